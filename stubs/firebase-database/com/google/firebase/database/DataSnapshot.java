/*
 * Stand-in for the Realtime Database client's DataSnapshot (com.google.firebase:firebase-database
 * is not served here); see FirebaseDatabase. Values map as the real client maps them: getValue()
 * gives HashMap, ArrayList, Long, Double, Boolean or String; typed reads go through Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final DatabaseReference reference;
    private final JsonElement value;

    DataSnapshot(DatabaseReference reference, JsonElement value) {
        this.reference = reference;
        this.value = value;
    }

    public Object getValue() {
        return toObject(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(value, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        ParameterizedType type = (ParameterizedType) typeIndicator.getClass().getGenericSuperclass();
        return GSON.fromJson(value, type.getActualTypeArguments()[0]);
    }

    /** The children in the database's key order: index-like keys by number first, then the rest by name. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                JsonElement child = value.getAsJsonArray().get(i);
                if (!child.isJsonNull()) children.add(new DataSnapshot(reference.child(String.valueOf(i)), child));
            }
        } else if (value.isJsonObject()) {
            value.getAsJsonObject().keySet().stream().sorted((a, b) -> {
                boolean indexA = a.matches("0|-?[1-9]\\d{0,8}"), indexB = b.matches("0|-?[1-9]\\d{0,8}");
                return indexA && indexB ? Integer.compare(Integer.parseInt(a), Integer.parseInt(b))
                        : indexA ? -1 : indexB ? 1 : a.compareTo(b);
            }).forEach(key -> children.add(new DataSnapshot(reference.child(key), value.getAsJsonObject().get(key))));
        }
        return children;
    }

    private static Object toObject(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            element.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), toObject(e.getValue())));
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            element.getAsJsonArray().forEach(e -> list.add(toObject(e)));
            return list;
        }
        if (element.isJsonNull()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException e) {
            return number.doubleValue();
        }
    }
}
