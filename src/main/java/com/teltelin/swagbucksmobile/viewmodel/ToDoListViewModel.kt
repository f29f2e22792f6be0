/*
 * Backs a to-do list screen and an onboarding checklist: it forwards requests to the repository
 * and keeps the latest onboarding response in LiveData. It rebuilds option objects from that
 * response's JSON maps and decides which items to list, mark complete or animate. Those decisions
 * compare the current data with comma-joined key lists stored in AppPreferenceManager.
 * putImagesToMap should run before any onboarding parsing, or every available option falls back to
 * the default icon. onBoardingApiCall fills onboardingRespData, which getTotalItemCount and
 * sortedData then read. The first sortedData call records completed keys, and later calls hide
 * items that are both completed and recorded.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.ToDoListRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse.OnBoardingOffers
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class ToDoListViewModel @Inject constructor(private val repository: ToDoListRepository) :
    ViewModel() {
    /**
     * Holds the to-do response only through setMutableLiveData; getToDoList returns its result to
     * the caller and never writes here.
     */
    private val mutableLiveData = MutableLiveData<ToDoListResponse>()
    /**
     * Latest onboarding response, null until onBoardingApiCall succeeds or a caller sets it
     * through getOnboardingRespData. getAvailableOption, getOnBoardingOffer, getTotalItemCount and
     * sortedData all read its current value.
     */
    private val onboardingRespData = MutableLiveData<OnboardingListResponse>()

    /**
     * Field-injected after construction, so onBoardingApiCall, setToDoListTask, sortedData and
     * isAnimated throw UninitializedPropertyAccessException if called before injection.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * getToDoListTask returns this same instance and setToDoListTask refills it in place, so a
     * caller holding the reference sees each new sorted list.
     */
    private var toDoListTask = ArrayList<ToDoListResponse.ActivitiesBean>()

    /**
     * Keys are the activity bit values of to-do items, each a power of two, and values are
     * drawable resource ids.
     */
    private val imagesMap: HashMap<Int, Int> = HashMap()
    /**
     * Keys are option names from allAvailableOptions; getAvailableOption uses the default icon for
     * any name not present here.
     */
    private val onBoardingImagesMap: HashMap<String, Int> = HashMap()


    fun setMutableLiveData(mutableLiveData: ToDoListResponse) {
        this.mutableLiveData.value = mutableLiveData
    }

    fun getMutableLiveData(): MutableLiveData<ToDoListResponse> {
        return mutableLiveData
    }

    fun getToDoList(request: Map<String, String>?): LiveData<Resource<ToDoListResponse>> {
        return repository.getToDoList(request) as LiveData<Resource<ToDoListResponse>>
    }


    /**
     * Calling this again overwrites the same keys, so the only value that can change between calls
     * is the activateSwagupRow icon chosen by currencyCode.
     */
    fun putImagesToMap(currencyCode: String) {
        imagesMap[4] = R.drawable.ic_daily_poll
        imagesMap[16] = R.drawable.ic_daily_search
        imagesMap[64] = R.drawable.ic_todo_discover
        imagesMap[128] = R.drawable.todo_attempt_survey
        imagesMap[256] = R.drawable.ic_daily_deal
        imagesMap[512] = R.drawable.todo_complete_survey
        imagesMap[8192] = R.drawable.ic_daily_activity
        imagesMap[262144] = R.drawable.ic_add_an_offer
        imagesMap[524288] = R.drawable.ic_add_an_offer

        //load images on onboarding call from here for preferences.
        onBoardingImagesMap["swagButtonRow"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["swagButtonRowNew"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["defaultSearchRow"] =
            R.drawable.ic_daily_search
        onBoardingImagesMap["defaultSearchRowNew"] =
            R.drawable.ic_daily_search
        onBoardingImagesMap["emailSignUpRow"] =
            R.drawable.ic_emailsignuprow
        onBoardingImagesMap["surveyRow"] =
            R.drawable.ic_attempt_survey
        onBoardingImagesMap["discoverGreatContentRow"] =
            R.drawable.ic_daily_watch
        onBoardingImagesMap["takeThisSurveyRow"] =
            R.drawable.ic_tak_survey
        onBoardingImagesMap["mobileAppsRow"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["referFriendRow"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["swagstakesRow"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["answerSurveyRow"] =
            R.drawable.ic_attempt_survey
        // With "P" the pounds icon is used, with "E" the euro icon, and any other code, including
        // an empty one, gets the plain shop bonus icon.
        if (currencyCode == "P") {
            onBoardingImagesMap["activateSwagupRow"] =
                R.drawable.ic_shop_bonus_pounds
        } else if (currencyCode == "E") {
            onBoardingImagesMap["activateSwagupRow"] =
                R.drawable.ic_shop_bonus_euro
        } else {
            onBoardingImagesMap["activateSwagupRow"] =
                R.drawable.ic_shop_bonus
        }
        onBoardingImagesMap["encraveRow"] =
            R.drawable.ic_daily_watch
        onBoardingImagesMap["webPushOptinRow"] =
            R.drawable.ic_to_do_default
        onBoardingImagesMap["activateDailyGoalRow"] =
            R.drawable.ic_active_daily_goal
        onBoardingImagesMap["verifyEmailRow"] =
            R.drawable.ic_verify_account
        onBoardingImagesMap["joinMemberRecognitionRow"] =
            R.drawable.ic_active_daily_goal
        onBoardingImagesMap["completeDailyPollRow"] =
            R.drawable.ic_voteanswerpoll
        onBoardingImagesMap["surveyAttemptRow"] =
            R.drawable.ic_attempt_survey
        onBoardingImagesMap["surveyCompleteRow"] =
            R.drawable.ic_complete_survey
        onBoardingImagesMap["phoneVerificationRow"] =
            R.drawable.ic_verify_account
        onBoardingImagesMap["offerRow"] =
            R.drawable.ic_add_an_offer
    }

    fun updateToDoListItem(request: Map<String, String>?): LiveData<Resource<GeneralResponse>> {
        return repository.updateToDoCompleteStatus(request) as LiveData<Resource<GeneralResponse>>
    }


    /**
     * Counts entries of optionsArray that match a key in either rebuilt map, so a duplicated entry
     * counts twice and an unknown one not at all. Example: options ["surveyRow","offerRow12","x"],
     * with surveyRow available and offer "12" present, gives 2. The result is 0 when no response
     * is stored.
     */
    fun getTotalItemCount(): Int {
        val onboardingListResponse: OnboardingListResponse? = onboardingRespData.value
        val onBoardingOffers: HashMap<String, OnBoardingOffers?> = getAvailableOption()
        val offerRow: HashMap<String, OnBoardingOffers?> = getOnBoardingOffer()
        var totalItems = 0
        if (onboardingListResponse != null) {
            val optionsArray = onboardingListResponse.optionsArray
            if (optionsArray != null) {
                for (ansKey in optionsArray) {
                    if (onBoardingOffers.containsKey(ansKey)) {
                        totalItems++
                    } else if (offerRow.containsKey(ansKey)) {
                        totalItems++
                    }
                }
            }
        }
        return totalItems
    }

    /**
     * The token is read with !!, so a missing token throws before any request is made. The
     * observer stays attached for the owner's lifetime, and each SUCCESS emission with data
     * refreshes both LiveData values; other statuses are ignored.
     */
    fun onBoardingApiCall(owner: LifecycleOwner) {
        val params: MutableMap<String, String> = HashMap()
        params["token"] = preferenceManager.getString("token")!!
        val liveData = repository.getOnBoardingList(params)
        liveData.observe(owner) { listsApiResponseResource ->
            if (listsApiResponseResource.status == Status.SUCCESS) {
                val respData = listsApiResponseResource.data
                if (respData != null) {
                    //set here the details for onboarding screen depending upon the response.
                    getOnboardingRespData().value = respData
                    val totalOptionsRec = getTotalItemCount()

                    // A null allDoneOptions counts as 0. Example: 5 matched options against 2 done
                    // gives true.
                    val totalItemsEnabled = totalOptionsRec > (respData.allDoneOptions?.size ?: 0)
                    // Both sizes null compare equal, which makes this true and the validity flag
                    // false; 3 done of 3 options also gives true.
                    val isAllToDoCompleted = respData.allDoneOptions?.size ==
                            respData.optionsArray?.size

                    getOnboardingDataValid().value = totalItemsEnabled &&
                            !isAllToDoCompleted
                }
            }
        }
    }

    fun getToDoListTask(): ArrayList<ToDoListResponse.ActivitiesBean> {
        return toDoListTask
    }

     /**
      * The argument list itself is also mutated: its items get their animated flags set and it is
      * sorted in place before being copied in.
      */
     fun setToDoListTask(toDoListTask: ArrayList<ToDoListResponse.ActivitiesBean>) {
        this.toDoListTask.clear()
        this.toDoListTask.addAll(sortingListAccordingToAnimate(toDoListTask))
    }


    fun getImagesMap(): java.util.HashMap<Int, Int> {
        return imagesMap
    }

    fun getOnboardingDataValid(): MutableLiveData<Boolean> {
        return onboardingDataValid
    }

    /**
     * Set only by onBoardingApiCall: true when more options matched than are done and not every
     * option is done.
     */
    private val onboardingDataValid = MutableLiveData<Boolean>()

    /**
     * Unlike onBoardingApiCall, this neither observes the result nor updates onboardingRespData.
     */
    fun getOnBoardingList(request: Map<String, String>?): LiveData<Resource<OnboardingListResponse>> {
        return repository.getOnBoardingList(request) as LiveData<Resource<OnboardingListResponse>>
    }

    fun getOnboardingRespData(): MutableLiveData<OnboardingListResponse> {
        return onboardingRespData
    }

    /**
     * The "activity_bits" preference holds the comma-joined bits of tasks that were complete when
     * first seen. A task is animated only if its bit is stored and it is still complete. The list
     * is then ordered with non-animated tasks first.
     */
    private fun sortingListAccordingToAnimate(toDoListTask: ArrayList<ToDoListResponse.ActivitiesBean>): ArrayList<ToDoListResponse.ActivitiesBean> {
        val activityBits = preferenceManager.getString("activity_bits")
        // With nothing stored, only the very first call, before "isFirstTimeCall" is saved, seeds
        // the list; later calls with an empty list leave each animated flag as received.
        if (activityBits == null || activityBits.length == 0) {
            if (!preferenceManager.getBoolean("isFirstTimeCall")) {
                val activityBitList = ArrayList<String>()
                for (activitiesBean in toDoListTask) {
                    activitiesBean.animated = activitiesBean.complete
                    if (activitiesBean.complete) activityBitList.add(activitiesBean.activityBit.toString())
                }
                preferenceManager.save(
                    "activity_bits",
                    TextUtils.join(",", activityBitList)
                )
            }
        } else {
            // Every split piece is kept, even empty ones.
            val bitStringArray: MutableList<String?> =
                ArrayList(activityBits.split(",")
                    .toTypedArray().toMutableList())


            for (activitiesBean in toDoListTask) {
                var isMatched = false
                // Bits of tasks completed after seeding are never added, so they stay not
                // animated.
                if (bitStringArray.contains(activitiesBean.activityBit.toString())) {
                    isMatched = true
                    if (!activitiesBean.complete) {
                        bitStringArray.remove(activitiesBean.activityBit.toString())
                        // A stored bit whose task is no longer complete is dropped and the
                        // shortened list saved at once. Example: stored "4,16" with task 16
                        // incomplete saves "4".
                        preferenceManager.save(
                            "activity_bits",
                            TextUtils.join(",", bitStringArray)
                        )
                    }
                }
                // Example: stored "4,16"; complete task 4 is animated, incomplete 16 is not, and
                // complete 64, never stored, is not.
                activitiesBean.animated = isMatched && activitiesBean.complete
            }
        }
        // Compares the strings "false" and "true", so non-animated tasks sort before animated
        // ones; the sort is stable, so order within each group is kept.
        toDoListTask.sortWith { left: ToDoListResponse.ActivitiesBean, right: ToDoListResponse.ActivitiesBean ->
            left.animated.toString().compareTo(
                right.animated.toString()
            )
        }
        // Saved on every call, so the seeding branch runs at most once while the preference
        // persists.
        preferenceManager.save("isFirstTimeCall", true)
        return toDoListTask
    }

    /**
     * Builds new objects on each call, so flags set on them by sortedData last only in that call's
     * returned list. Each value must be a JSON object, or asJsonObject throws.
     */
    private fun getAvailableOption(): HashMap<String, OnBoardingOffers?> {
        val onboardingListResponse: OnboardingListResponse? = onboardingRespData.value
        val onBoardingOffersList: HashMap<String, OnBoardingOffers?> =
            HashMap<String, OnBoardingOffers?>()
        if (onboardingListResponse?.allAvailableOptions != null) {
            val ansList = onboardingListResponse.allAvailableOptions?.keySet()
            for (ansKey in ansList!!) {
                val build = Gson()
                val onBoardingOffers =
                    build.fromJson(
                        onboardingListResponse.allAvailableOptions?.get(ansKey)!!.asJsonObject.toString(),
                        OnBoardingOffers::class.java
                    )
                // Type 1 marks an entry from allAvailableOptions, as against 2 for onboarding
                // offers.
                onBoardingOffers.offerType = 1
                onBoardingOffers.optionName = (ansKey)
                onBoardingOffers.imageId =
                    if (onBoardingImagesMap.containsKey(ansKey)) onBoardingImagesMap[ansKey]!! else R.drawable.ic_to_do_default
                onBoardingOffersList[ansKey] = onBoardingOffers
            }
        }
        return onBoardingOffersList
    }

    /**
     * Keys are stored as "offerRow" plus the response key, so optionsArray must hold that prefixed
     * form to match. Example: offer "12" becomes "offerRow12". Every offer gets the add-an-offer
     * icon and type 2.
     */
    private fun getOnBoardingOffer(): HashMap<String, OnBoardingOffers?> {
        val onboardingListResponse: OnboardingListResponse? = onboardingRespData.value
        val onBoardingOffersList: HashMap<String, OnBoardingOffers?> =
            HashMap<String, OnBoardingOffers?>()
        if (onboardingListResponse != null) {
            if (onboardingListResponse.onboardingOffers?.keySet() != null) {
                for (ansKey in onboardingListResponse.onboardingOffers!!.keySet()) {
                    val build = Gson()
                    val onBoardingOffers =
                        build.fromJson(
                            onboardingListResponse.onboardingOffers?.get(ansKey)!!.asJsonObject.toString(),
                            OnBoardingOffers::class.java
                        )
                    onBoardingOffers.offerType = (2)
                    onBoardingOffers.optionName = String.format(
                        Locale.ENGLISH,
                        "offerRow%s",
                        ansKey
                    )
                    onBoardingOffers.imageId = R.drawable.ic_add_an_offer
                    onBoardingOffersList[String.format(
                        Locale.ENGLISH,
                        "offerRow%s", ansKey
                    )] = onBoardingOffers
                }
            }
        }
        return onBoardingOffersList
    }

    /**
     * Builds the list shown on the onboarding screen in optionsArray order, with options found in
     * neither rebuilt map skipped. The first call runs the seeding branch, and every later call
     * runs the filtering branch.
     */
    fun sortedData(): ArrayList<OnBoardingOffers> {
        // The value read here is discarded.
        preferenceManager.getString("categories_id")
        val onboardingListResponse: OnboardingListResponse? = onboardingRespData.value
        val onBoardingOffers: HashMap<String, OnBoardingOffers?> = getAvailableOption()
        val offerRow: HashMap<String, OnBoardingOffers?> = getOnBoardingOffer()
        val onBoardingOffersList = ArrayList<OnBoardingOffers>()
        // The first call, before the flag is saved, requires a stored response or the !! throws.
        if (!preferenceManager.getBoolean("FIRST_TIME_ON_BOARDING_CALL")) {
            // Nothing is listed or saved unless all three parts of the response are present.
            if (onboardingListResponse!!.getAllDoneOptions1() != null && onboardingListResponse.allAvailableOptions != null && onboardingListResponse.optionsArray != null) {
                val categoryIds = java.util.ArrayList<String?>()
                for (ansKey in onboardingListResponse.optionsArray!!) {
                    // Options that are done get isAnimated and isComplete true and have their keys
                    // recorded, but are left out of the list. Options not done are listed with
                    // both flags false.
                    if (onBoardingOffers.containsKey(ansKey)) {
                        onBoardingOffers[ansKey]!!.isAnimated =
                            (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                        onBoardingOffers[ansKey]!!.isComplete =
                            (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                        if (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey)) {
                            categoryIds.add(ansKey)
                            continue
                        }
                        onBoardingOffersList.add(onBoardingOffers[ansKey]!!)
                    } else {
                        if (offerRow.containsKey(ansKey)) {
                            offerRow[ansKey]!!.isAnimated =
                                (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                            offerRow[ansKey]!!.isComplete =
                                (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                            if (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey)) {
                                categoryIds.add(ansKey)
                                continue
                            }
                            onBoardingOffersList.add(offerRow[ansKey]!!)
                        }
                    }
                }
                // Example: done options surveyRow and offerRow12 save "surveyRow,offerRow12".
                preferenceManager.save(
                    "categories_id",
                    TextUtils.join(",", categoryIds)
                )
            }
        } else {
            // Later calls hide only options that are both done and recorded on the first call. A
            // done option not recorded then is still listed, with isComplete true.
            if (onboardingListResponse!!.optionsArray != null && onboardingListResponse.getAllDoneOptions1() != null) {
                for (ansKey in onboardingListResponse.optionsArray!!) {
                    if (onBoardingOffers.containsKey(ansKey)) {
                        // allDoneOptions1 is checked for null above, so nothing is listed if it is
                        // missing.
                        if (onboardingListResponse.getAllDoneOptions1()!!
                                .contains(ansKey) && isAnimated(ansKey)
                        ) {
                            continue
                        }
                        // isAnimated is not set in this branch, so it keeps whatever value the
                        // freshly parsed object has.
                        if (onBoardingOffers[ansKey] != null) onBoardingOffers[ansKey]!!.isComplete =
                            (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                        onBoardingOffersList.add(onBoardingOffers[ansKey]!!)
                    } else {
                        if (offerRow.containsKey(ansKey)) {
                            if (onboardingListResponse.getAllDoneOptions1()!!
                                    .contains(ansKey) && isAnimated(ansKey)
                            ) {
                                continue
                            }
                            if (offerRow[ansKey] != null) offerRow[ansKey]!!.isComplete =
                                (onboardingListResponse.getAllDoneOptions1()!!.contains(ansKey))
                            onBoardingOffersList.add(offerRow[ansKey]!!)
                        }
                    }
                }
            }
        }
        // Saved even when nothing was listed, so the seeding branch never runs again once the flag
        // is stored.
        preferenceManager.save("FIRST_TIME_ON_BOARDING_CALL", true)
        return onBoardingOffersList
    }

    /**
     * Despite the parameter name, callers pass option keys, which are checked against the list
     * saved as "categories_id". Example: stored "surveyRow,offerRow12" makes "offerRow12" true. A
     * missing or empty preference gives false.
     */
    private fun isAnimated(activityBit: String): Boolean {
        val categoryIds = preferenceManager.getString("categories_id")
        val bitStringArray: MutableList<String?>
        if (TextUtils.isEmpty(categoryIds)) bitStringArray =
            ArrayList<String?>() else bitStringArray = ArrayList<String?>(
            listOf(
                *categoryIds!!.split(",")
                    .toTypedArray()))
        return bitStringArray.contains(activityBit)
    }
}
