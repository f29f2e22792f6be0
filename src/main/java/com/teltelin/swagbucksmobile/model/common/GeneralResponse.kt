/*
 * Base shape for JSON responses that Gson fills by these serialized names; subclasses can override
 * status, and httpStatus has no SerializedName, so it maps by its own name.
 */
package com.teltelin.swagbucksmobile.model.common

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose as ApiField

open class GeneralResponse {

    @SerializedName("success")
    var isSuccess = false
    @SerializedName("errors")
    @ApiField
    var errors = arrayOf<String>()
    @SerializedName("status")
    @ApiField
    open var status = 0
    @SerializedName("errorCode")
    var errorCodes = 0
    @SerializedName("message")
    @ApiField
    var message: String? = null

    var httpStatus: Int = 0
}
