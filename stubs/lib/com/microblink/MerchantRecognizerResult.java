// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

/** The merchant that logo detection recognized: its name. */
public final class MerchantRecognizerResult {
    private final String name;

    public MerchantRecognizerResult(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
