package com.microblink.camera.ui.internal

import com.microblink.FrameResults
import com.microblink.MerchantRecognizerResult

/**
 * Reports, for each configured option, whether the current frame or merchant lookup has produced a
 * value for it.
 */
class ScanCharacteristicsOptionMapper(private val options: List<ScanCharacteristicsOption>) {

    private fun createReceiptDataItem(key: ScanCharacteristicsOption, frameResults: FrameResults?, merchantResults: MerchantRecognizerResult?): ScanCharacteristicItem {
        // Options with no entry in the map give null here, so they are always reported as not
        // found.
        val mappedData = map[key]?.invoke(frameResults, merchantResults)
        // Only nullness counts: any non-null value, even an empty one, marks the option as found,
        // and the enum constant's name becomes the item's label.
        return ScanCharacteristicItem(key.name, mappedData != null)
    }

    /**
     * Yields one item per entry in options, keeping its order and any duplicates; an empty options
     * list gives an empty result.
     */
    internal fun mapReceiptDataItemFromFrameResult(frameResults: FrameResults?, merchantResults: MerchantRecognizerResult?): List<ScanCharacteristicItem> =
        options.map { createReceiptDataItem(it, frameResults, merchantResults) }

    private companion object {
        /**
         * Shared by all instances; MERCHANT prefers the merchant recognizer's name and falls back
         * to the frame's merchant name only when that is null.
         */
        private val map: Map<ScanCharacteristicsOption, (FrameResults?, MerchantRecognizerResult?) -> Any?> = mapOf(
            ScanCharacteristicsOption.DATE to { frameResults, _ -> frameResults?.receiptDate() },
            ScanCharacteristicsOption.TOTAL to { frameResults, _ -> frameResults?.total() },
            ScanCharacteristicsOption.MERCHANT to { frameResult, merchantResult ->
                merchantResult?.name ?: frameResult?.merchantName()
            },
            ScanCharacteristicsOption.SUBTOTAL to { frameResults, _ -> frameResults?.subtotal() },
            ScanCharacteristicsOption.STORE_ADDRESS to { frameResults, _ -> frameResults?.storeAddress() },
            ScanCharacteristicsOption.STORE_CITY to { frameResults, _ -> frameResults?.storeCity() },
            ScanCharacteristicsOption.STORE_COUNTRY to { frameResults, _ -> frameResults?.storeCountry() },
            ScanCharacteristicsOption.STORE_STATE to { frameResults, _ -> frameResults?.storeState() },
            ScanCharacteristicsOption.STORE_ZIP to { frameResults, _ -> frameResults?.storeZip() },
            ScanCharacteristicsOption.STORE_PHONE to { frameResults, _ -> frameResults?.storePhone() },
            ScanCharacteristicsOption.TIME to { frameResults, _ -> frameResults?.receiptTime() }
        )
    }
}
