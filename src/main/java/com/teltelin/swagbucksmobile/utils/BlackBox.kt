/*
 * Gathers a fraud-detection blackbox string with the iovation FraudForce SDK and passes it to the
 * subclass. The SDK is configured and initialized on the calling thread in onPreExecute, the
 * blackbox is read in doInBackground, and onDataGathered receives it back on the main thread.
 */
package com.teltelin.swagbucksmobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager

abstract class BlackBox(private val context: Context) {

    abstract fun onDataGathered(blackbox: String?)

    /**
     * Each call creates a new task, because an AsyncTask instance can be executed only once.
     */
    fun analyze() {
        AnalyzeTask().execute()
    }

    @SuppressLint("StaticFieldLeak")
    inner class AnalyzeTask : AsyncTask<Void, Void, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Prepare the SDK before doInBackground requests the blackbox.
            val options: FraudForceConfiguration = FraudForceConfiguration.Builder()
                .subscriberKey("")
                .enableNetworkCalls(true)
                .build()

            FraudForceManager.getInstance().initialize(options, context)
        }

        override fun doInBackground(vararg voids: Void): String? {
            return FraudForceManager.getInstance().getBlackbox(context)
        }

        /**
         * Runs on the main thread, so subclasses get the result there.
         */
        override fun onPostExecute(blackbox: String) {
            onDataGathered(blackbox)
        }
    }

    companion object {
        val TAG = BlackBox::class.java.name
    }
}
