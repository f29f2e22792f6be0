// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path of the stand-in's
// tree (see FirebaseDatabase). See README, "Stand-ins".
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A path's key and value at the time it was read. */
public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    public String getKey() {
        return key;
    }

    /** The children of an object value, in the order of its keys; none for other values. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** The value as the given type (a primitive type gives its boxed value), or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value.isJsonNull()) {
            return null;
        }
        if (type == int.class || type == Integer.class) return (T) Integer.valueOf(value.getAsInt());
        if (type == long.class || type == Long.class) return (T) Long.valueOf(value.getAsLong());
        if (type == double.class || type == Double.class) return (T) Double.valueOf(value.getAsDouble());
        if (type == boolean.class || type == Boolean.class) return (T) Boolean.valueOf(value.getAsBoolean());
        if (type == String.class) return (T) value.getAsString();
        try {
            return new Gson().fromJson(value, type);
        } catch (RuntimeException e) {
            throw new DatabaseException("cannot convert " + value + " to " + type.getName());
        }
    }
}
