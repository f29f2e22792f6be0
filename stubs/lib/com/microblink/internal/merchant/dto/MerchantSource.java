// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.dto;

/** The merchant lookups, one pending lookup each. */
public enum MerchantSource {
    CSV, LONG_TAIL_MERCHANT_LOOKUP, LOGO, PHONE, PRODUCT_LOOKUP_MERCHANT, RAW_TEXT_RETAILER, ABN
}
