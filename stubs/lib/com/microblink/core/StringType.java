// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.core;

/** A text the recognizer read. */
public final class StringType {
    private final String value;

    public StringType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
