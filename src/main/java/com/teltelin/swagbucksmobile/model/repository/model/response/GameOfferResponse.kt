/*
 * Holds the Offer list read from the JSON key "offers", empty by default. Because the class is
 * Serializable, Java serialization also needs Offer and GeneralResponse to be serializable.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import java.io.Serializable

data class GameOfferResponse(

        @SerializedName(value = "offers")
        var offers: ArrayList<Offer> = ArrayList()) : GeneralResponse(), Serializable {}
