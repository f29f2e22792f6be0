/*
 * Login request carrying a Google ID token plus opt-in and first-visit-modal flags.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep

@Keep
data class GoogleLoginRequest(
    var idToken: String? = null,
    var emailOptIn: Int? = null,
    var acceptedFirstVisitModal: Int? = null
) : Request {

    /**
     * Returns Request's default form map unchanged; this class adds no fields.
     */
    override fun getMapFormUrlEncodedRequest(): Map<String, String>? {
        val map = super.getMapFormUrlEncodedRequest()
        return map
    }
}
