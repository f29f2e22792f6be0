// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

/** The SDK's set-up, which takes the maker's licence key; the app never makes it, so it is never done. */
public final class BlinkReceiptSdk {

    private BlinkReceiptSdk() {
    }

    public static boolean initialized() {
        return false;
    }
}
