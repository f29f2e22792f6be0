// Stand-in for Urban Airship's JSON values (com.urbanairship.json), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** A JSON value: a string, a list of values, or another JSON value kept as it came. */
public class JsonValue {

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Wraps a value as org.json parses it; an array becomes a list. */
    public static JsonValue wrap(Object value) {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<JsonValue> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                try {
                    list.add(wrap(array.get(i)));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return new JsonValue(new JsonList(list));
        }
        return new JsonValue(value);
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    /** The string, or "" when the value is none. */
    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    public JsonList getList() {
        return value instanceof JsonList ? (JsonList) value : null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
