package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The account (if any) that the device's advertiser id belongs to (apm-72).
 */
class AdvertiserResponseBean : GeneralResponse() {
    @SerializedName("emailaddress")
    var emailaddress: String? = null
}
