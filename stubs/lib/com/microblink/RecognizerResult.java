// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

/** What the recognizer read from one confirmed frame: here no text, so no field. */
public final class RecognizerResult {
}
