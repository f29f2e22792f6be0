package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The in-store merchants, recent or popular (apm-84).
 */
class MerchantStoreListResponse : GeneralResponse() {
    @SerializedName("data")
    var data: List<MerchantStoreDataBeen>? = null
}
