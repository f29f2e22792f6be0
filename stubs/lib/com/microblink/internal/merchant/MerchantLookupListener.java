// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant;

import com.microblink.internal.merchant.dto.Merchant;

/** Hears the merchant that the lookups settled on. */
public interface MerchantLookupListener {
    void onMerchantFound(Merchant merchant);
}
