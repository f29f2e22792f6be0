// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal;

/** Checks of the normalized (0 to 1) values that place a view port. */
public final class Validate {

    private Validate() {
    }

    /** A value outside 0 to 1 throws IllegalArgumentException naming it. */
    public static void validateParamValues(float value, String name) {
        if (value < 0f || value > 1f) {
            throw new IllegalArgumentException(name + " must be between 0 and 1, was " + value);
        }
    }

    /** A start at or past its end (an empty or reversed view port) throws IllegalArgumentException. */
    public static void validateParamPairs(float start, float end, String name) {
        if (start >= end) {
            throw new IllegalArgumentException("The view port's " + name + " is empty: " + start + " to " + end);
        }
    }
}
