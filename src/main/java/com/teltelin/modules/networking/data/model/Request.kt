package com.teltelin.modules.networking.data.model

import com.teltelin.swagbucksmobile.utils.GlobalUtility

/**
 * A request body that the server takes form-encoded: by default each non-null property, under its
 * JSON name, becomes one field.
 */
interface Request {
    fun getMapFormUrlEncodedRequest(): Map<String, String>? =
        GlobalUtility.getMapFormUrlEncodedRequest(this)
}
