// Stand-in for DataFixerUpper 1.20.2: DynamicOps over gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }

    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    public JsonElement createMap(Map<String, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach(object::add);
        return object;
    }

    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    /**
     * DataFixerUpper also reads a JSON boolean as 1 or 0 here, but this stub accepts only JSON
     * numbers.
     */
    public DataResult<Number> getNumberValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
    }

    /**
     * DataFixerUpper also reads a JSON number as a boolean here, but this stub accepts only JSON
     * booleans.
     */
    public DataResult<Boolean> getBooleanValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + input);
    }

    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input instanceof JsonArray a ? DataResult.success(a.asList().stream()) : DataResult.error(() -> "Not a json array: " + input);
    }

    public DataResult<Map<String, JsonElement>> getMapValues(JsonElement input) {
        if (!(input instanceof JsonObject object)) return DataResult.error(() -> "Not a JSON object: " + input);
        Map<String, JsonElement> map = new LinkedHashMap<>();
        object.entrySet().forEach(e -> map.put(e.getKey(), e.getValue()));
        return DataResult.success(map);
    }
}
