package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * Whether an account exists for the given single sign-on credential (apm-31).
 */
class EmailExistanceCheckResponse : GeneralResponse() {
    @SerializedName("email_exists")
    var email_exists: Boolean = false
}
