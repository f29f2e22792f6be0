// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import com.microblink.core.StringType;

/** The receipt the recognizer reads while it scans: its text, all lines joined (none here). */
public final class Receipt {
    private final StringType combinedRaw;

    public Receipt(StringType combinedRaw) {
        this.combinedRaw = combinedRaw;
    }

    public StringType combinedRaw() {
        return combinedRaw;
    }
}
