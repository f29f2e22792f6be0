/*
 * Looks up the Play services advertising ID on a CustomThread, then handles the result on the
 * current activity's UI thread. doRun stores the lookup result in the shared googleAdId field, and
 * the callback's onComplete reads it. A null result shows the Play services error dialog. A found
 * ID is saved to preferences, passed to setDeepLink and reported through the listener.
 */
package com.teltelin.swagbucksmobile.utils

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import java.io.IOException
import javax.inject.Inject
import unnamed.AdvertiserIdListener as AdvertiserListener

class GoogleAdvertisersId @Inject constructor() {

    /**
     * Field-injected, so it stays null until injection runs, and the save in onComplete
     * dereferences it with !!.
     */
    @JvmField
    @Inject
    var preferenceManager : AppPreferenceManager? = null
    private var googleAdId: GoogleAdId? = null
    /**
     * Replaced on each advertiserId call, so only the latest listener is notified.
     */
    private var advertiserListener: AdvertiserListener? = null


    fun advertiserId(listner: AdvertiserListener?) {
        advertiserListener = listner

        val callBack = object : CustomThread.CustomThreadCallBack {

            override fun onComplete(success: Boolean) {
                // If there is no current activity, the safe call skips the block and nothing is
                // handled.
                SBmobileApplication.instance.currentActivity?.runOnUiThread {
                    try {
                        // Null when getGoogleAdvertiserId caught one of its three exceptions.
                        if (googleAdId==null){
                            Lg.e(TAG,"Google advertiser id not found. Checking google play services")
                            with(GoogleApiAvailability.getInstance()){
                                // Shows the dialog for the availability status code, with request
                                // code 2342.
                                showErrorDialogFragment(
                                    SBmobileApplication.instance.currentActivity!!,
                                    isGooglePlayServicesAvailable(SBmobileApplication.instance.currentActivity!!),
                                    2342
                                )
                            }
                        }else{

                            var deepLinkUrl: String? = ""
                            if (googleAdId != null) {
                                deepLinkUrl = googleAdId!!.google_ad_id
                            }
                            // Saved under this key even when the ID itself is null, while the deep
                            // link below is set only for a non-null ID.
                            preferenceManager!!.save("google_advertiser_id", deepLinkUrl)
                            deepLinkUrl?.let {
                                SBmobileApplication.instance.setDeepLink(it)
                            }
                            advertiserListener!!.onAdvertiserIdReady()

                        }

                    } catch (throwable: Throwable) {
                        // Any failure in this block, including a null preferenceManager or
                        // listener reached through !!, is printed and not rethrown.
                        throwable.printStackTrace()
                    }
                }
            }
        }

        object : CustomThread(callBack) {
            override fun doRun() {
                googleAdId = getGoogleAdvertiserId()
            }
        }
    }

    companion object {

        val TAG: String = GoogleAdvertisersId::class.java.name

        /**
         * Runs from doRun on the worker, since the Play services call blocks. Returns null when
         * any of the three caught exceptions occurs, and other exceptions propagate.
         */
        private fun getGoogleAdvertiserId(): GoogleAdId? {
            var adInfo: AdvertisingIdClient.Info? = null
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SBmobileApplication.instance.currentActivity!!)
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            if (adInfo == null) return null

            val advertisingId = adInfo.id
            val isLAT = adInfo.isLimitAdTrackingEnabled
            val adIdModal = GoogleAdId()
            adIdModal.google_ad_id = advertisingId
            // Stores the limit-ad-tracking flag, so true means the user limited tracking.
            adIdModal.isIs_tracking_enabled = isLAT

            return adIdModal
        }
    }
}
