// Stand-in for DataFixerUpper 1.20.2: the outcome of a decode or encode, a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }
    public Optional<PartialResult<R>> error() { return Optional.ofNullable(message).map(m -> new PartialResult<>(m.get())); }
    public <U> DataResult<U> map(Function<? super R, ? extends U> function) { return message == null ? success(function.apply(value)) : error(message); }

    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> function) {
        return message == null ? function.apply(value) : error(message);
    }

    /**
     * allowPartial is ignored because this stub keeps no partial value; in DataFixerUpper an
     * allowed partial value is returned instead of throwing.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (message == null) return value;
        onError.accept(message.get());
        throw new RuntimeException(message.get());
    }

    public record PartialResult<R>(String message) {
    }
}
