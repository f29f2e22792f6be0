/*
 * Holds the parsed body of a top-deals shop reply: the fields inherited from GeneralResponse plus
 * an optional Data block that Gson fills from the "data" key. Both classes are Serializable, so
 * the whole object can be passed around as one value.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import java.io.Serializable
import java.util.ArrayList

class TopDealsShopResponse : GeneralResponse(), Serializable {
    @SerializedName("data")
     var data: TopDealsShopResponse.Data? = null

    class Data : Serializable {
        var title: String? = null
        var detailsLink: String? = null
        var bonusDetails: String? = null
        /**
         * Points, spend amounts and the flat-payout flag are kept as strings, not numbers. Any
         * field absent from the reply stays null.
         */
        var origPoints: String? = null
        var points: String? = null
        var seeAllLink: String? = null
        var spendAmount: String? = null
        var spendBonus: String? = null
        var showUpTo: String? = null
        var weeklyAdUrl: String? = null
        var isFlatPayout: String? = null
        var categories: ArrayList<CategoriesTopModel>? = null

    }


}
