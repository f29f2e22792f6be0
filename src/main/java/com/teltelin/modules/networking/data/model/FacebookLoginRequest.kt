/*
 * Login request carrying a Facebook access token, email, and opt-in and first-visit-modal flags.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep

@Keep
data class FacebookLoginRequest(
    var accessToken: String? = null,
    var emailOptIn:  Int? = null,
    var acceptedFirstVisitModal: Int? = null,
    var email: String? = null
): Request  {
    /**
     * Returns the inherited Request mapping unchanged, with no extra entries.
     */
    override fun getMapFormUrlEncodedRequest(): Map<String, String>? {
        val map = super.getMapFormUrlEncodedRequest()
        return map
    }
}
