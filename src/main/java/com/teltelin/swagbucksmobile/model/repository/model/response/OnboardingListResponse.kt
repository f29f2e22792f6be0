/*
 * Holds an onboarding list reply: status, option name lists, unparsed JSON objects for available
 * options and offers, and a max count. getAllDoneOptions1 filters the done options against
 * optionsArray, and OnBoardingOffers describes one offer.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class OnboardingListResponse {

     var status: Int = 0

    var optionsArray : List<String>? = null

    var allDoneOptions : List<String>? = null



    var allAvailableOptions : JsonObject? = null

    var onboardingOffers : JsonObject? = null

    var maxCount = 0

    // Done options limited to the available options, without duplicates
    fun getAllDoneOptions1(): List<String>?{
        // Copies into a new list so retainAll below never changes allDoneOptions; if
        // allDoneOptions is null, mList is null and the method returns null.
        val mList : ArrayList<String>? = allDoneOptions?.let { ArrayList(it) }

        if(optionsArray != null){
            mList?.retainAll(optionsArray!!)
            // E.g. done [a, b, a, c] with options [a, c]: retainAll leaves [a, a, c], and the set
            // keeps first-seen order, giving [a, c].
            return mList?.toSet()?.toList()
        }
        else{
            // Without optionsArray the stored list itself is returned, duplicates and all.
            return allDoneOptions
        }
    }

    class OnBoardingOffers{

        @SerializedName("animated")
        var isAnimated : Boolean = false

        @SerializedName("complete")
        var isComplete : Boolean = false

        @SerializedName("expandable")
        var isExpandable : Boolean = false

        var optionName : String? = null

        var offerLabel : String? = null

        var earnDetail : String? = null

        var offerHeader : String? = null

        var offerSubHeader : String? = null

        var offerType : Int = 0

        var offerIndex : Int = 0

        var imageId : Int = 0

        var ctaId : String? = null

        var innerWrapperId : String? = null

        var wrapperId : String? = null

        var offerLink : String? = null

        var cta : String? = null

        var awardHeader : String? = null

        var awardSubHeader : String? = null

        var href : String? = null

        var iosLink : String? = null

        var androidLink : String? = null

        var onClick : String? = null

        var eventLabel : String? = null

        var desc : String? = null

        var earnSb : String? = null

        var targetBlank : String? = null

        var h2 : String? = null
    }
}
