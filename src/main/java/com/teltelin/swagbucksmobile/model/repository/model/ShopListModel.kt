/*
 * One shop-list row holding an integer view type, an alphabet label and one merchant entry.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse

class ShopListModel {
    var viewType: Int = 0
    var alphabetName: String? = null
    var arraylist: MerchantListResponse.MerchantsBean? = null
}
