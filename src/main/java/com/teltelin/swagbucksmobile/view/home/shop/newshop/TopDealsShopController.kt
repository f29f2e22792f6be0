/*
 * Loads top-deals shop data for users whose saved country code is US and shows it as a fragment
 * inside a host screen's view. Callers must call initialize before loadTopDeals, because the load
 * path force-unwraps the stored preferences, activity, view model, lifecycle owner and fragment
 * manager. loadTopDeals either parses a JSON temp file, when AppUtility.isCacheTime accepts the
 * saved timestamp and the file exists, or observes the view model's LiveData. handleResource
 * writes a successful response back to that file and timestamp. Both paths end in showTopDeals,
 * which logs an impression chosen by screenTag and places FragmentTopDeals in the container.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.TopDealsShopResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import unnamed.ApiEndpoints
import unnamed.AppDialogManager
import timber.log.Timber as AppLogger
import unnamed.ShopNavigator

class TopDealsShopController {

    var topDealsView: View? = null

    var topDealsLiveData: LiveData<Resource<TopDealsShopResponse>>? = null
    var activity: Activity? = null
    var navigator: ShopNavigator? = null
    private var fragmentManager: FragmentManager? = null
    private var shopViewModel: ShopViewModel? = null
    private var logoutViewModel: LogoutViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null
    var preferenceManager: AppPreferenceManager? = null
    private val className: String = this::class.java.name
    var screenTag: String = ""

    var messageDialogs: AppDialogManager? = null

    /**
     * Kept as one field so that each removeObserver call detaches the exact instance that observe
     * attached.
     */
    private val topDealsObserver = Observer<Resource<TopDealsShopResponse>> { resource ->
        handleResource(resource)
    }


    fun initialize(
        activity: Activity?,
        view: View?,
        shopViewModel: ShopViewModel?,
        logoutViewModel: LogoutViewModel,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        preferenceManager: AppPreferenceManager?,
        tag: String,
        messageDialogs: AppDialogManager,
    ) {
        this.activity = activity
        this.topDealsView = view
        this.shopViewModel = shopViewModel
        this.logoutViewModel = logoutViewModel
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner
        this.preferenceManager = preferenceManager
        this.messageDialogs = messageDialogs
        this.screenTag = tag
    }

    fun loadTopDeals() {
        // Comparison ignores case, so "us" passes and "CA" returns early.
        if (!preferenceManager!!.getString("country_code").equals("US", true)) {
            return
        }
        if (GlobalUtility.isNetworkAvailable(activity)) {//apm-132.feature.json
            // Both checks must pass to skip the network. The temp file is read once for the null
            // check and again for parsing.
            if (AppUtility.isCacheTime(preferenceManager!!.getLong("delay_30_Cache_Time"), ApiEndpoints.DELAY_30_CACHE_TIME) &&
                AppUtility.getDataTempFile(activity!!, "/apm-132.feature.json") != null
            ) {
                val gson = GsonBuilder().create()
                val environmentModel = gson.fromJson(
                    AppUtility.getDataTempFile(activity!!, "/apm-132.feature.json"),
                    TopDealsShopResponse::class.java,
                )
                showTopDeals(environmentModel)
                return
            }
            // Detaches from the previous LiveData first, so a repeated load does not leave this
            // observer on an old source.
            topDealsLiveData?.removeObserver(topDealsObserver)
            topDealsLiveData = shopViewModel!!.getTopDealsShopData()
            // Adds this observer only when the returned LiveData has no observers at all.
            if (!topDealsLiveData!!.hasObservers()) {
                topDealsLiveData!!.observe(lifecycleOwner!!, topDealsObserver)
            }
        } else {
            messageDialogs?.showMessageDialog(
                activity!!,
                activity!!.getString(R.string.s_dialog_no_network))
        }
    }

    private fun handleResource(resource: Resource<TopDealsShopResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Stops observing after the first SUCCESS or ERROR. Any other status leaves the
                // observer attached for later updates.
                topDealsLiveData!!.removeObserver(topDealsObserver)
                // A body status other than 200 is dropped silently: no cache write and no display.
                if (resource.data!!.status == 200) {
                    //apm-132.feature.json
                    AppUtility.removeTempFile(activity, "/apm-132.feature.json")
                    val topDeals = resource.data
                    val gson = GsonBuilder().create()
                    val json = gson.toJson(topDeals)
                    AppUtility.setDataTempFile(activity, json, "/apm-132.feature.json")
                    if (preferenceManager != null) {
                        preferenceManager!!.save("delay_30_Cache_Time", System.currentTimeMillis())
                    }
                    showTopDeals(topDeals)
                }
            }

            Status.ERROR -> {
                topDealsLiveData!!.removeObserver(topDealsObserver)
                // Throws if an ERROR resource carries a null message.
                AppLogger.d(resource.message!!)
            }

            else -> {}
        }
    }

    private fun showTopDeals(response: TopDealsShopResponse?) {
        // A null response, data or category list becomes an empty list, so the check below skips
        // display and leaves the view's visibility as it was.
        val categoryArrayList =
            if (response?.data?.categories != null)
                response.data?.categories
            else
                ArrayList()
        if ((response != null) && (categoryArrayList!!.size != 0)) {
            topDealsView!!.visibility = View.VISIBLE
            // A tag matching none of the three screens logs no impression, but the deals are still
            // shown.
            if (screenTag == FragmentStores.TAG) {
                trackImpression("bb_impression_shoptab")
            } else if (screenTag == MerchantDetailActivity.TAG) {//bb_impression_mds
                trackImpression("bb_impression_mds")
            } else if (screenTag == ShopNowWebViewActivity.TAG) {//bb_impression_wvo
                trackImpression("bb_impression_wvo")
            }
            // Replacing the fragment in frame_top_deals swaps out any earlier top-deals fragment
            // instead of stacking a second one.
            val ft = fragmentManager!!.beginTransaction()
            ft.replace(
                R.id.frame_top_deals,
                FragmentTopDeals.newInstance(response)
            )
            ft.commit()
        }
    }

    private fun trackImpression(eventName: String) {
        // The event name is passed as both arguments.
        AppUtility.fireBaseCustomAnalytics(activity, eventName, eventName)
    }
}
