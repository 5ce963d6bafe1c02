// Stand-in for DataFixerUpper 1.20.2: grouped record fields, applied to a constructor.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder.Instance;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * This stub has groups of only one to six fields, and each apply ignores the instance and returns
 * a MapCodec directly. In DataFixerUpper, apply works through the instance and returns an App, and
 * groups go up to sixteen fields.
 */
@SuppressWarnings("unchecked")
public final class Products {
    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public MapCodec<O> apply(Instance<O> i, Function<A, O> f) { return RecordCodecBuilder.build(List.of(a), v -> f.apply((A) v[0])); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) {
            return RecordCodecBuilder.build(List.of(a, b), v -> f.apply((A) v[0], (B) v[1]));
        }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> i, Function3<A, B, C, O> f) {
            return RecordCodecBuilder.build(List.of(a, b, c), v -> f.apply((A) v[0], (B) v[1], (C) v[2]));
        }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public MapCodec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) {
            return RecordCodecBuilder.build(List.of(a, b, c, d), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
        }
    }

    public record P5<O, A, B, C, D, E>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                                       RecordCodecBuilder<O, E> e) {
        public MapCodec<O> apply(Instance<O> i, Function5<A, B, C, D, E, O> f) {
            return RecordCodecBuilder.build(List.of(a, b, c, d, e), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]));
        }
    }

    public record P6<O, A, B, C, D, E, F>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                                          RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) {
        public MapCodec<O> apply(Instance<O> i, Function6<A, B, C, D, E, F, O> fn) {
            return RecordCodecBuilder.build(List.of(a, b, c, d, e, f), v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5]));
        }
    }
}
