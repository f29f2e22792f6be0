/*
 * Gson fills swagbucks_earned from the reply. The value stays as text, is read only through its
 * getter, and is null when the reply leaves it out.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The outcome of redeeming a Swag Code (apm-11).
 */
class SwagCodeResponse : GeneralResponse() {
    @SerializedName("swagbucks_earned")
    private var swagbucks_earned: String? = null

    fun getSwagbucks_earned(): String? {
        return swagbucks_earned
    }
}
