// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.core.internal;

import com.microblink.core.StringType;

/** Reads the SDK's typed values. */
public final class TypeValueUtils {
    private TypeValueUtils() {
    }

    /** The text, or "" when nothing was read. */
    public static String value(StringType type) {
        return type == null || type.value() == null ? "" : type.value();
    }
}
