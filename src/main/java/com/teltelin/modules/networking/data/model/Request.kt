package com.teltelin.modules.networking.data.model

import com.google.gson.Gson
import com.teltelin.swagbucksmobile.utils.GlobalUtilityMapFormUrlEncodedRequestType

/**
 * A request body that the server takes form-encoded: by default each non-null property, under its
 * JSON name, becomes one field.
 */
interface Request {
    fun getMapFormUrlEncodedRequest(): Map<String, String>? =
        Gson().fromJson(Gson().toJson(this), GlobalUtilityMapFormUrlEncodedRequestType().type)
}
