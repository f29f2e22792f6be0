/*
 * Forwards discover, offer-detail, RevU, survey and AdGem requests to DiscoverRepository as
 * LiveData, and keeps in-memory offer lists that screens read and replace. Only the survey request
 * builds a query string from the stored token. When no token is stored, it clears preferences and
 * restarts the current activity's task at LoginActivity, yet still sends the request with an empty
 * string. AdGem results arrive as raw text and must be handed to setAdGemsOffersList, which
 * rebuilds the AdGem list on each call. The preference manager is field-injected, so token lookups
 * work only after injection has run.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.AdGemOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.RevUOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import javax.inject.Inject

class DiscoverViewModel @Inject constructor(private val discoverRepository: DiscoverRepository) :
    ViewModel() {

    /**
     * Set by field injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private var mOffersList: MutableList<RevUOfferResponse.OffersBean>? = ArrayList()

    private var mSponsorOffersList: MutableList<OfferResponse.OffersBean>? = ArrayList()
    private val mAdGemOffersList: MutableList<AdGemOfferResp>? = ArrayList()
    private val mAdJoeRewardList: MutableList<AdGemOfferResp> = ArrayList()


    /**
     * Get Token for User
     */
    private fun getToken(): String? {
        return preferenceManager.getString("token")
    }


    /**
     * Append Access Token API Request; without a token the user is sent back to login
     */
    private fun getAddToken(buffer: StringBuffer): StringBuffer {

        // A null and an empty token both take the logout branch; for a stored token abc the buffer
        // becomes token=abc&pagesize=10.
        if (getToken() != null && getToken()?.isNotEmpty()!!) {
            buffer.append("token=").append(getToken())
                .append("&pagesize=10")
        } else {
            // If no activity is current, preferences are still cleared but no screen opens,
            // because startActivity and finish are null-safe calls.
            val activity: Activity? = SBmobileApplication.getInstance().currentActivity
            preferenceManager.clearSharedPreference()
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK is set first and NEW_TASK is OR-ed in, because CLEAR_TASK only takes
            // effect together with NEW_TASK; the login screen then replaces the whole task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(intent)
            activity?.finish()
        }
        // On the logout path the buffer comes back unchanged.
        return buffer
    }

    /**
     * Get Discover Offers List
     */
    fun getDiscoverOffers(
        pageNumber: Int,
        pageSize: Int
    ): LiveData<Resource<OfferResponse>> {
        // Every discover request uses the fixed placement type 800.
        return discoverRepository.getDiscoverOffers(
            pageNumber,
            pageSize,
            HOME_OFFER_PLACEMENT_TYPE
        )
    }

    /**
     * Get DISCOVER OFFER DETAIL
     */
    fun getOfferDetails(
        offerId: String?,
        isPlacementId: Boolean?
    ): LiveData<Resource<OfferDetailResponse>> {
        return discoverRepository.getOfferDetails(offerId, isPlacementId)
    }


    /**
     * Get REVU OFFERS FROM API
     */
    fun getRevuOffers(): LiveData<Resource<RevUOfferResponse>> {
        return discoverRepository.getRevuOffers()
    }

    /**
     * Get Survey Data.
     */
    fun getSurveyData(): LiveData<Resource<SurveyResponseBean>> {
        val buffer = StringBuffer()
        // A fresh buffer is used, so when no token is stored the repository receives an empty
        // query string.
        return discoverRepository.getSurveysApi(getAddToken(buffer).toString())
    }

    /**
     * Get AdGem Offers
     */
    fun getAdGemOffers(): LiveData<Resource<String>> {
        // The body is raw text; pass it to setAdGemsOffersList to fill the list that
        // getmAdGemOffersList returns.
        return discoverRepository.getAdGemOffers()
    }

    /**
     * Returns the held list itself, not a copy, so later rebuilds show through to the caller.
     */
    fun getmAdGemOffersList(): MutableList<AdGemOfferResp>? {
        return mAdGemOffersList
    }

    fun getmAdJoeRewardList(): MutableList<AdGemOfferResp> {
        return mAdJoeRewardList
    }

    fun getoffersList(): MutableList<RevUOfferResponse.OffersBean>? {
        return mOffersList
    }

    /**
     * Clearing first also empties the old list for anyone still holding it from getoffersList; the
     * passed list, which may be null, is then stored as is.
     */
    fun setoffersList(offersList: MutableList<RevUOfferResponse.OffersBean>?) {
        mOffersList?.clear()
        mOffersList = offersList
    }

    fun setAdGemsOffersList(result: String?) {
        mAdGemOffersList?.clear()
        // Any parse failure is swallowed, which leaves the list with whatever offers were added
        // before the failure.
        try {
            val json = JSONTokener(result).nextValue()
            // If the value is neither an object nor an array, this stays empty, no data key is
            // found and the list ends empty.
            var jsonObject = JsonObject()
            if (json is JSONObject) {
                jsonObject = JsonParser().parse(json.toString()).asJsonObject
            } else if (json is JSONArray) {
                // A top-level array is ignored, so the list stays empty.
                return
            }
            // If data is not an object, getAsJsonObject throws and the catch below ends parsing.
            if ( jsonObject.has("data") && jsonObject.getAsJsonObject("data") != null && !jsonObject.getAsJsonObject(
                    "data"
                ).isJsonNull ) {
                // Each key under data holds one offer, and the key names themselves are dropped;
                // for example, {"data":{"a":{…},"b":{…}}} yields two offers in key order.
                val keys: Iterator<String> =
                    jsonObject.getAsJsonObject("data").keySet().iterator()
                val gson = Gson()
                while (keys.hasNext()) {
                    val currentKey = keys.next()
                    val adGem =
                        gson.fromJson(
                            jsonObject.getAsJsonObject("data").asJsonObject
                                .getAsJsonObject(currentKey), AdGemOfferResp::class.java
                        )

                    mAdGemOffersList!!.add(adGem!!)
                }
            }
        } catch (exp: Exception) {
        }
    }


    companion object {
        /**
         * Placement type sent with every discover request.
         */
        const val HOME_OFFER_PLACEMENT_TYPE = 800
    }

}
