// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal;

/** The SDK's set-up that the merchant lookups are given (its licence key and services, which the app never sets up). */
public final class Sdk {
}
