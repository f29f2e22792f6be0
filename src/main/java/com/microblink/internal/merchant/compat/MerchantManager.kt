/*
 * Declares the merchant lookups. Each one starts from a different receipt signal: phone, CSV name,
 * raw text, long-tail address fields, tax id, products or logo bitmap. Each returns a
 * MerchantDeferred, and only the long-tail and logo lookups promise a non-null one.
 */
package com.microblink.internal.merchant.compat

import android.content.Context
import android.graphics.Bitmap
import com.microblink.Receipt
import com.microblink.internal.OcrProduct
import com.microblink.internal.merchant.TaxMatch
import com.microblink.internal.phone.PhoneMatch

interface MerchantManager {

    fun findMerchantByPhone(phoneMatch: PhoneMatch, city: String?, state: String?, rawResults: ArrayList<String>): MerchantDeferred?

    fun findMerchantByCSVLookup(merchantMatchName: String): MerchantDeferred?

    fun findMerchantByRawTextLookup(
        context: Context,
        receipt: Receipt
    ): MerchantDeferred?

    fun findMerchantByLongTailLookup(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?
    ): MerchantDeferred

    fun findMerchantByTaxId(taxMatch: TaxMatch, rawResults: ArrayList<String>): MerchantDeferred?

    fun findMerchantByProducts(octProducts: List<OcrProduct>): MerchantDeferred?

    fun findMerchantByLogo(bitmap: Bitmap): MerchantDeferred

    /**
     * Registers a callback that receives integer codes; MerchantManagerCompat treats the value 1
     * as the end of merchant parsing.
     */
    fun listener(listener:(Int) -> Unit)

    fun cancel()

    fun clearListener()
}
