// Stand-in for DataFixerUpper 1.20.2: decodes values from and encodes them to any DynamicOps format.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

/**
 * decode here returns just the value, while DataFixerUpper's decode returns the value paired with
 * the remaining input, so parse here simply forwards to decode instead of taking the first half of
 * a pair.
 */
public interface Codec<A> {
    <T> DataResult<A> decode(DynamicOps<T> ops, T input);

    <T> DataResult<T> encode(A input, DynamicOps<T> ops);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops); }
    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return DataResult.success(value == null ? Optional.empty() : self.decode(ops, value).result());
            }

            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> prefix) {
                if (input.isEmpty()) return DataResult.success(prefix);
                return self.encode(input.get(), ops).map(v -> { prefix.put(name, v); return prefix; });
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                  Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, T input) { return self.decode(ops, input).flatMap(a -> to.apply(a).<S>map(s -> s)); }
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops) { return from.apply(input).flatMap(a -> self.encode(a, ops)); }
        };
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<List<A>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> list = new ArrayList<>();
                    for (T element : (Iterable<T>) stream::iterator) {
                        DataResult<A> result = self.decode(ops, element);
                        if (result.error().isPresent()) return DataResult.error(() -> result.error().get().message());
                        list.add(result.result().orElse(null));
                    }
                    return DataResult.success(list);
                });
            }

            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops) {
                List<T> out = new ArrayList<>();
                for (A a : input) {
                    DataResult<T> result = self.encode(a, ops);
                    if (result.error().isPresent()) return result;
                    out.add(result.result().orElseThrow());
                }
                return DataResult.success(ops.createList(out.stream()));
            }
        };
    }

    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<String> decode(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
        public <T> DataResult<T> encode(String input, DynamicOps<T> ops) { return DataResult.success(ops.createString(input)); }
    };
    Codec<Integer> INT = new Codec<>() {
        public <T> DataResult<Integer> decode(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::intValue); }
        public <T> DataResult<T> encode(Integer input, DynamicOps<T> ops) { return DataResult.success(ops.createNumeric(input)); }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<Boolean> decode(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }
        public <T> DataResult<T> encode(Boolean input, DynamicOps<T> ops) { return DataResult.success(ops.createBoolean(input)); }
    };
}
