// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.phone;

/** A phone number read on a receipt (no text recognition here, so none is made). */
public final class PhoneMatch {
}
