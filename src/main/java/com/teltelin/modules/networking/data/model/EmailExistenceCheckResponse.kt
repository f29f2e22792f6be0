/*
 * Reply to the email check; email_exists defaults to false, status to 0.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep

@Keep
data class EmailExistenceCheckResponse(
    var message: String? = null,
    var status: Int =0,
    var email_exists: Boolean = false
)
