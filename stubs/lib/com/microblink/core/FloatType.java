// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.core;

/** A number the recognizer read. */
public final class FloatType {
    private final float value;

    public FloatType(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }
}
