package com.teltelin.swagbucksmobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import unnamed.ps0
import unnamed.qs0

abstract class BlackBox(private val context: Context) {

    abstract fun onDataGathered(blackbox: String?)

    fun analyze() {
        AnalyzeTask().execute()
    }

    @SuppressLint("StaticFieldLeak")
    inner class AnalyzeTask : AsyncTask<Void, Void, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Prepare the SDK before doInBackground requests the blackbox.
            val options: ps0 = ps0.a()
                .c("")
                .b(true)
                .a()

            qs0.d().e(options, context)
        }

        override fun doInBackground(vararg voids: Void): String? {
            return qs0.d().c(context)
        }

        override fun onPostExecute(blackbox: String) {
            onDataGathered(blackbox)
        }
    }

    companion object {
        val TAG = BlackBox::class.java.name
    }
}
