/*
 * Holds the detail of one merchant plus a swagcode string, on top of the fields inherited from
 * GeneralResponse. Every class that ends up in the object graph implements Serializable, so the
 * whole response can pass through Java serialization. Every property starts as null, false or 0
 * until it is filled.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import java.io.Serializable

class MerchantDetailResponse : GeneralResponse(), Serializable{
    var merchant: MerchantDetail? = null
    var swagcode: String? = null
    /**
     * This class is nested rather than inner, so a MerchantDetail carries no hidden reference to
     * the outer response and can be serialized on its own.
     */
    class MerchantDetail : Serializable{
        var merchantID: String?=null
        var merchantName: String?=null
        val isButtonMerchant = false
        var isFavorite = false

        var clickUrl:String?=null

        val logoImageUrl:String?=null

        val bannerUrl:String?=null

        val colorLogoImageUrl:String?=null

        val bgImageUrl : String? = null

        val bannerImageUrl : String? = null

        var description:String?=null

        var terms:Array<String>?=null

        /**
         * This type is Serializable so that the ArrayList fields holding it keep MerchantDetail
         * serializable.
         */
        class Coupons: Serializable
        {
            val couponID:Int =0
            val couponCode:String?=null
            val description:String?=null
            val restrictions:String?=null
            val clickUrl:String?=null
            val endDate:String?=null
        }
        class Deals: Serializable
        {
            val couponID:Int =0
            val description:String?=null
            val restrictions:String?=null
            val clickUrl:String?=null
            val endDate:String?=null
        }
        var deals:ArrayList<Coupons>?=null

        var coupons:ArrayList<Coupons>?=null

        inner class Term
        {
            private val terms = ""
        }

        var payoutFormatted: String?=null

        var payoutCashback:String?=null

        var saleFormatted: String?=null

        var saleCashback:String?=null
    }
}
