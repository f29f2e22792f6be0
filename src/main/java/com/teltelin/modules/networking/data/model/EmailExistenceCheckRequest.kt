/*
 * Request holding an email address and sig, used to check whether that address already exists.
 */
package com.teltelin.modules.networking.data.model

import androidx.annotation.Keep

@Keep

data class EmailExistenceCheckRequest(
    var emailaddress: String? = null,
    var sig: String? = null,


    ) : Request {

    /**
     * Returns the map from Request's default unchanged; this class adds no entries of its own.
     */
    override fun getMapFormUrlEncodedRequest(): Map<String, String>? {
        val map = super.getMapFormUrlEncodedRequest()
        return map
    }
}
