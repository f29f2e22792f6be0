// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

/** The receipt-edge detection's settings; the app takes the defaults (this stand-in reads no edges). */
public final class EdgeDetectionConfiguration {

    public static final class Builder {
        public EdgeDetectionConfiguration build() {
            return new EdgeDetectionConfiguration();
        }
    }
}
