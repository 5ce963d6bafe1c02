// Stand-in for DataFixerUpper 1.20.2: builds a record codec from fields with getters.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products.*;
import com.mojang.serialization.*;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    /**
     * Here the builder returns a MapCodec, which create wraps as a Codec. In DataFixerUpper the
     * builder returns an App, which create first turns into a MapCodec through build.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> result = fields.get(i).codec.decode(ops, input);
                    if (result.error().isPresent()) return DataResult.error(() -> result.error().get().message());
                    values[i] = result.result().orElse(null);
                }
                return DataResult.success(constructor.apply(values));
            }

            public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                for (RecordCodecBuilder<O, ?> field : fields) {
                    DataResult<Map<String, T>> result = field.encodeField(input, ops, prefix);
                    if (result.error().isPresent()) return result;
                }
                return DataResult.success(prefix);
            }
        };
    }

    private <T> DataResult<Map<String, T>> encodeField(O input, DynamicOps<T> ops, Map<String, T> prefix) {
        return codec.encode(getter.apply(input), ops, prefix);
    }

    /**
     * This Instance offers group only for one to six fields, while DataFixerUpper's reaches
     * sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                                                    RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                                                          RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return new P5<>(a, b, c, d, e);
        }

        public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                                                                RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) {
            return new P6<>(a, b, c, d, e, f);
        }
    }
}
