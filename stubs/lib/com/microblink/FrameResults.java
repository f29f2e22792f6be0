// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import com.microblink.core.FloatType;
import com.microblink.core.StringType;

/** What the recognizer read from one frame; without text recognition, no field. */
public final class FrameResults {
    public StringType receiptDate() { return null; }
    public StringType receiptTime() { return null; }
    public FloatType total() { return null; }
    public FloatType subtotal() { return null; }
    public StringType merchantName() { return null; }
    public StringType storeAddress() { return null; }
    public StringType storeCity() { return null; }
    public StringType storeCountry() { return null; }
    public StringType storeState() { return null; }
    public StringType storeZip() { return null; }
    public StringType storePhone() { return null; }
}
