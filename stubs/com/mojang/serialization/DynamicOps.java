// Stand-in for DataFixerUpper 1.20.2: the primitive operations of one serialized format.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

/**
 * Map keys are plain strings here; DataFixerUpper uses T keys.
 */
public interface DynamicOps<T> {
    T empty();
    T createString(String value);
    T createNumeric(Number value);
    T createBoolean(boolean value);
    T createList(Stream<T> values);
    T createMap(Map<String, T> map);
    DataResult<String> getStringValue(T input);
    DataResult<Number> getNumberValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Map<String, T>> getMapValues(T input);
}
