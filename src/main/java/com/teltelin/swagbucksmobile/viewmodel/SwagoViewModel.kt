/*
 * Prepares data for a Swago board screen: it adds the stored session token to each request map
 * before handing it to SwagoRepository, and turns a SwagoResponse into a sorted list of activity
 * tiles. getSupportedActivityList marks each tile complete from the fulfilled-bit mask and orders
 * tiles by a column-first index. It decides which tiles animate using a comma-separated flag list
 * kept in AppPreferenceManager under "supported_activity_flags", which addAnimatedTask appends to.
 * imagesMap maps lowercased pattern names to drawable ids and is filled once at construction.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.SwagoRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoClaimResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import androidx.lifecycle.ViewModel

@HiltViewModel
class SwagoViewModel @Inject constructor(
    private val repository: SwagoRepository
) : ViewModel() {
    /**
     * Field-injected after the constructor runs, so init must not touch it; every method that
     * reads preferences depends on it being set.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * Appends the flag to the stored CSV only if it is not already there, so repeated calls leave
     * one entry per flag; an empty or missing value starts a fresh list.
     */
    private fun addAnimatedTask(activityBit: Int) {
        var supportedActivities = preferenceManager.getString("supported_activity_flags")
        val list = if (TextUtils.isEmpty(supportedActivities)) {
            arrayListOf()
        } else {
            ArrayList(supportedActivities!!.split(","))
        }
        if (!list.contains(activityBit.toString())) {
            list.add(activityBit.toString())
            supportedActivities = TextUtils.join(",", list)
            preferenceManager.save("supported_activity_flags", supportedActivities)
        }
    }

    /**
     * Throws if no token has been saved, so both request methods fail before reaching the
     * repository.
     */
    private fun getToken(): String {
        return preferenceManager.getString("token")!!
    }


    fun claimSwago(request: MutableMap<String, Any>): LiveData<Resource<SwagoClaimResponse>> {
        val params = request
        // Writes into the caller's map, because params is the same object as request, so the
        // caller sees the token key afterwards.
        params["token"] = getToken()
        return repository.claimSwago(params)
    }

    /**
     * Returns 0 for an empty pattern list or one whose amounts are all zero or negative; throws if
     * supportedPatterns is null.
     */
    fun getMaxValue(data: SwagoResponse): Int {
        var max = 0
        for (value in data.supportedPatterns!!) {
            if (value.sbAmount > max) {
                max = value.sbAmount
            }
        }
        return max
    }

    fun getSupportedActivityList(data: SwagoResponse): ArrayList<SwagoResponse.SupportedActivity> {
        val completedActivityBit = data.fulfilledActivityBits
        val supportedActivities = preferenceManager.getString("supported_activity_flags")

        // Example for the completion test: with fulfilled bits 10 (binary 1010) and flag 2, 10 and
        // 2 equals 2, so the tile is complete; with flag 4 it is not.
        for (i in data.supportedActivity!!.indices) {
            data.supportedActivity!![i].isComplete =
                (completedActivityBit and data.supportedActivity!![i].flag) == data.supportedActivity!![i].flag
            if (data.supportedActivity!![i].activityPlacements == 4) {
                isContainShortCode(data.supportedActivity!![i])

            }
            // A non-negative placement below 4 turns the dot on; placement 4 or more turns it off;
            // negative placements leave isDotEnable untouched.
            if (data.supportedActivity!![i].activityPlacements >= 0) {
                data.supportedActivity!![i].isDotEnable =
                    data.supportedActivity?.get(i)?.activityPlacements!! < 4
            }
            val position = AppUtility.log2(data.supportedActivity!![i].flag)

            // Turns a row-major grid slot into a 1-based column-first index: if log2 gives 6, (6 %
            // 5) * 5 + (6 / 5 + 1) = 5 + 2 = 7, so tiles sort down columns of five.
            data.supportedActivity!![i].indexValue = (position % 5) * 5 + (position / 5 + 1)
            // Do it only for completed tasks, not for all tasks
            if (TextUtils.isEmpty(supportedActivities) && data.supportedActivity!![i].isComplete) {
                data.supportedActivity!![i].isAnimated = true
                addAnimatedTask(data.supportedActivity!![i].flag)
            } else if (!TextUtils.isEmpty(supportedActivities)) {
                // On later runs a tile animates only if its flag text exactly matches one stored
                // entry, whether or not it is complete now.
                data.supportedActivity!![i].isAnimated =
                    ArrayList(supportedActivities!!.split(",")).contains(data.supportedActivity!![i].flag.toString())
            }
        }
        data.supportedActivity?.let { activities ->
            Collections.sort(activities) { a, b -> a.indexValue.compareTo(b.indexValue) }
        }
        // The cast requires the response's list to be an ArrayList at runtime; the caller gets the
        // same list, now mutated and sorted.
        return data.supportedActivity as ArrayList<SwagoResponse.SupportedActivity>
    }

    /**
     * Declared above init so it already exists when putImagesToMap runs; moving it below init
     * would fill a map that is not yet initialized.
     */
    val imagesMap: HashMap<String, Int> = HashMap()

    init {
        putImagesToMap()
    }

    fun getSwagoData(request: MutableMap<String, Any>): LiveData<Resource<SwagoResponse>> {
        val params = request
        params["token"] = getToken()
        return repository.getSwagoResponse(params)
    }

    /**
     * Keys are lowercased with the default locale, so lookups must lowercase the same way; several
     * names share one drawable, such as X and Cross, or Top Row and First Row.
     */
    private fun putImagesToMap() {
        imagesMap["Any Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_anycolumn
        imagesMap["First Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_anycolumn
        imagesMap["Any Diagonal".lowercase(Locale.getDefault())] = R.drawable.ic_pt_anydiagonal
        imagesMap["Any Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_anyrow
        imagesMap["Fifth Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_fifthcolumn
        imagesMap["Fifth Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_fifthrow
        imagesMap["Full Board".lowercase(Locale.getDefault())] = R.drawable.ic_pt_fullboard
        imagesMap["Middle Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_middlecolumn
        imagesMap["Middle Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_middlerow
        imagesMap["Perimeter".lowercase(Locale.getDefault())] = R.drawable.ic_pt_perimeter
        imagesMap["X".lowercase(Locale.getDefault())] = R.drawable.ic_pt_cross
        imagesMap["Cross".lowercase(Locale.getDefault())] = R.drawable.ic_pt_cross
        imagesMap["Top Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_toprow
        imagesMap["First Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_toprow
        imagesMap["Plus".lowercase(Locale.getDefault())] = R.drawable.ic_pt_plus
        imagesMap["Second Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_secondcolumn
        imagesMap["Second Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_secondrow
        imagesMap["Top Left To Bottom Right".lowercase(Locale.getDefault())] =
            R.drawable.ic_pt_topleftto
        imagesMap["Top Right To Bottom Left".lowercase(Locale.getDefault())] =
            R.drawable.ic_pt_toprightto

        imagesMap["All Except Center Square".lowercase(Locale.getDefault())] =
            R.drawable.ic_pt_allexceptcentre
        imagesMap["Fourth Column".lowercase(Locale.getDefault())] = R.drawable.ic_pt_fourthcolumn
        imagesMap["Fourth Row".lowercase(Locale.getDefault())] = R.drawable.ic_pt_fouthrow
    }




    /**
     * Returns true only when the app URL, with the site host text removed, is exactly one of the
     * listed paths; an empty or null URL returns false.
     */
    fun isContainShortCode(supportedActivity: SwagoResponse.SupportedActivity): Boolean {

         if (TextUtils.isEmpty(supportedActivity.activityAppURL)) {
            return false
         }

        val removedHost = supportedActivity.activityAppURL!!.replace("https://www.survey-rewards.example", "")
        if (removedHost == "/shop/in-store" || removedHost == "/shop" || removedHost == "/home" ||
            removedHost == "/surveys" ||
            removedHost == "/answer" ||
            removedHost == "/invite" ||
            removedHost == "/swagcode" ||
            removedHost == "/watch"
        ) {
            return  true
        }
        return false
    }
}
