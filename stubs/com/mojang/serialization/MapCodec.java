// Stand-in for DataFixerUpper 1.20.2: a codec for some named fields of a map-shaped value.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * In this stub, fields live in a String-keyed Map, where DataFixerUpper uses MapLike for decoding
 * and a RecordBuilder for encoding. So encode here writes into the given prefix map and returns
 * it.
 */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);

    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix);

    public static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                if (!input.containsKey(name)) return DataResult.error(() -> "No key " + name + " in " + input);
                DataResult<A> result = codec.decode(ops, input.get(name));
                return result.error().isPresent() ? DataResult.error(() -> name + ": " + result.error().get().message()) : result;
            }

            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return codec.encode(input, ops).map(v -> { prefix.put(name, v); return prefix; });
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) { return self.decode(ops, input).map(to); }

            public <T> DataResult<Map<String, T>> encode(S input, DynamicOps<T> ops, Map<String, T> prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }
        };
    }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) { return ops.getMapValues(input).flatMap(map -> self.decode(ops, map)); }
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops) { return self.encode(input, ops, new LinkedHashMap<>()).map(ops::createMap); }
        };
    }
}
