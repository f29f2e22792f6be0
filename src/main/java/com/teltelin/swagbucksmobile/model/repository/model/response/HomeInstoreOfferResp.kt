/*
 * Response model for a list of in-store offers: a status code plus DataBean entries, each of which
 * may name RestrictToMerchants. @SerializedName maps JSON keys that lack the is prefix onto the
 * Boolean fields named with it. merchantList copies restrictToMerchants and relies on
 * RestrictToMerchants.equals, which compares only merchantID, to drop repeats.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeInstoreOfferResp {


    var status: Int = 0
    var data: List<DataBean>? = null

    class DataBean : Serializable {

        var detailUrl: String? = null
        var offerID: Int = 0
        var merchantID: Int = 0
        var merchantName: String? ="";
        var rectangleImageUrl: String? = null
        var squareImageUrl: String? = null
        var videoUrl: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var line4: String? = null
        var line5: String? = null
        var line6: String? = null
        var startDate: String? = null
        var expirationDate: String? = null
        var receiptChallengeID: Int = 0
        var shortDescription: String? = null
        var longDescription: String? = null
        var line7: String? = null
        var awardLookBack: Int = 0
        var categoryIDs: ArrayList<Int>? = null
        var eligibleMediums: ArrayList<String>? = null
        var restrictToMerchants: ArrayList<RestrictToMerchants>? = null
        var restrictToMerchantsOnline: ArrayList<RestrictToMerchants>? = null

        /**
         * Gson reads the JSON key restrictedToMerchants into this field, because its own name
         * carries the is prefix and would not match that key.
         */
        @SerializedName("restrictedToMerchants")
        var isRestrictedToMerchants: Boolean = false

        @SerializedName("anyReceiptEligible")
        var isAnyReceiptEligible: Boolean = false

        @SerializedName("clippedInReceiptChallenge")
        var isClippedInReceiptChallenge: Boolean = false

        @SerializedName("addedToList")
        var isAddedToList: Boolean = false

        @SerializedName("restrictedToMerchantsOnline")
        var isRestrictedToMerchantsOnline: Boolean = false

        @SerializedName("featured")
        var isFeatured: Boolean = false

        @SerializedName("notManyLeft")
        var isNotManyLeft: Boolean = false



        var purchaseQuantity: Int = 0


        // Same list as eligibleMediums, exposed as a read-only List
        val eligibleMediumsList: List<String>?
            get() = eligibleMediums

        /**
         * A new list is built on every read, so changes to it never reach restrictToMerchants, and
         * a null restrictToMerchants yields an empty list.
         */
        val merchantList:ArrayList<RestrictToMerchants>
            get() {
                var tempList = ArrayList<RestrictToMerchants>()
                // contains uses the overridden equals, so among entries sharing a merchantID only
                // the first is kept: IDs 5, 7, 5 give two items. Each check scans tempList, so the
                // work grows with the square of the list length.
                restrictToMerchants?.forEach { item ->
                    if (!tempList.contains(item))
                        tempList.add(item)
                }
                return tempList
            }



        class RestrictToMerchants : Serializable {

            var merchantID: Int = 0
            var merchantName: String? = null
            var logoUrl: String? = null
            var orderStatus: String? = null
            var mediums: ArrayList<String>? = null

            /**
             * Two merchants count as equal when their merchantID matches, whatever their names,
             * logos, order status or mediums.
             */
            override fun equals(other: Any?): Boolean {
                if (other is RestrictToMerchants)
                    return this.merchantID == other.merchantID
                return false
            }


        }
    }

}
