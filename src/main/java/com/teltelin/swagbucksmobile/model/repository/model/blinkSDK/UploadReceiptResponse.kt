package com.teltelin.swagbucksmobile.model.repository.model.blinkSDK

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The reply of an in-store receipt upload (apm-87): what the receipt's offers came to.
 */
class UploadReceiptResponse : GeneralResponse() {
    @SerializedName("data")
    var data: Response? = null
}
