// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.resolvers

import android.content.Context
import android.graphics.Bitmap
import com.microblink.internal.OcrProduct
import com.microblink.internal.Sdk
import com.microblink.internal.merchant.TaxMatch
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.phone.PhoneMatch
import com.microblink.internal.services.merchants.MerchantLookupProcess

// The merchant lookups. Each asks what can't be had here (the maker's merchant list, its logo
// model, its merchant, store, product and tax-id services), so each finds no merchant.

class CsvMerchantResolver(private val merchantMatchName: String) {
    fun resolveMerchant(): Merchant? = null
}

class LogoMerchantResolver(private val bitmap: Bitmap, private val sdk: Sdk) {
    fun resolveMerchant(): Merchant? = null
}

class LongTailMerchantResolver(
    private val merchantMatchGuess: String?,
    private val storeAddress: String?,
    private val city: String?,
    private val state: String?,
    private val zip: String?,
    private val phoneNumber: String?
) {
    fun resolveMerchant(): Merchant.LongTailMerchant? = null
}

class PhoneMerchantResolver(
    private val phoneMatch: PhoneMatch,
    private val rawResults: ArrayList<String>,
    private val city: String?,
    private val state: String?,
    private val storeLookupProcess: MerchantLookupProcess
) {
    fun resolveMerchant(): Merchant? = null
}

class ProductLookupMerchantResolver(private val products: List<OcrProduct>) {
    fun resolveMerchant(): Merchant? = null
}

class TaxIdMerchantResolver(private val sdk: Sdk, private val taxMatch: TaxMatch, private val rawResults: ArrayList<String>) {
    fun resolveMerchant(): Merchant? = null
}

class TextBasedLookupMerchantResolver(private val combinedRaw: String, private val context: Context) {
    fun resolveMerchant(): Merchant.RawTextBasedLookup? = null
}
