/*
 * Holds one receipt's parsed data as mutable properties that Gson fills by their @SerializedName
 * keys, with each line item nested as a ReceiptItem in products. Every property starts at false,
 * 0f, an empty string or an empty list, so a key missing from the JSON keeps that default instead
 * of becoming null. Both classes implement Serializable, so a whole receipt can go into an Intent
 * or Bundle.
 */
package com.teltelin.swagbucksmobile.blinksdk

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class Receipt2 : Serializable {
    /**
     * JSON keys mix camelCase and snake_case, so each annotation must match the sender's spelling;
     * the Kotlin name does not matter.
     */
    @SerializedName("isDuplicate")
    var isDuplicate = false

    @SerializedName("is_fraudulent")
    var isFraudulent = false

    @SerializedName("is_screen")
    var isScreen = false

    @SerializedName("ocrConfidence")
    var ocrConfidence = 0f

    @SerializedName("serverLookupsCompleted")
    var isServerLookupsCompleted = false

    @SerializedName("subtotalMatches")

    var isSubtotalMatches = false

    @SerializedName("foundTopEdge")
    var isFoundTopEdge = false

    @SerializedName("foundBottomEdge")
    var isFoundBottomEdge = false

    // Receipt Level Data
    @SerializedName("blinkReceiptID")
    var blinkReceiptId = ""

    @SerializedName("registerId")
    var registerId = ""

    @SerializedName("transactionId")
    var transactionId = ""

    @SerializedName("cashierId")
    var cashierId = ""

    @SerializedName("merchantName")
    var merchantName = ""

    @SerializedName("storeAddress")
    var storeAddress = ""

    @SerializedName("storeCity")
    var storeCity = ""

    @SerializedName("storeState")
    var storeState = ""

    @SerializedName("storeZip")
    var storeZip = ""

    @SerializedName("storePhone")
    var storePhone = ""

    @SerializedName("receiptDate")
    var receiptDate = ""

    @SerializedName("receiptTime")
    var receiptTime = ""

    @SerializedName("subtotal")
    var subTotal:Float=0f

    @SerializedName("taxes")
    var taxes:Float=0f

    @SerializedName("total")
    var total:Float=0f

    @SerializedName("rawText")
    var rawText=""

    /**
     * Gson replaces this default list with ReceiptItem objects when the key is present; an absent
     * key leaves it empty.
     */
    @SerializedName("products")
    var products=ArrayList<ReceiptItem>()

    @SerializedName("duplicateBlinkReceiptIds")
    var duplicateBlinkReceiptIds=ArrayList<String>()


    /**
     * Must stay Serializable, or serializing a Receipt2 whose products list is non-empty throws
     * NotSerializableException.
     */
    @StabilityInferred(parameters = 0)
    class ReceiptItem : Serializable {
        // Nothing here links quantity, unitPrice and totalPrice; each price is stored as sent.
        @SerializedName("quantity")
        var quantity = 0f

        @SerializedName("unitPrice")
        var unitPrice = 0f

        @SerializedName("fullPrice")
        var fullPrice = 0f

        @SerializedName("priceAfterCoupons")
        var priceAfterCoupons = 0f

        @SerializedName("totalPrice")
        var totalPrice = 0f

        @SerializedName("productDescription")
        var productDescription = ""

        @SerializedName("productNumber")
        var productNumber = ""

        @SerializedName("brand")
        var brand = ""

        @SerializedName("size")
        var size = ""

        // Kept as a String, which preserves leading zeros a numeric type would drop.
        @SerializedName("upc")
        var upc = ""

        @SerializedName("productName")
        var productName = ""

        @SerializedName("category")
        var category = ""

        @SerializedName("imageUrl")
        var imageUrl = ""

    }
}
