// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.properties;

import java.util.HashMap;
import java.util.Map;

/** The SDK's store of its options, kept in memory here. */
public final class PropertyStore {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void putInteger(String key, Integer value) {
        values.put(key, value);
    }
}
