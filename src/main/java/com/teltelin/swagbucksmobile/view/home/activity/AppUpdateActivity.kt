/*
 * Prompts the user either to update the app or, when this version is no longer supported, to visit
 * the store, based on an "app_update_code" intent extra. setBinding reads the extra, and code "2"
 * selects the not-supported text while anything else selects the update text. The button then
 * opens the Play Store app, falling back to the web store page when no app handles the market URI.
 * Code "1" opens this app's listing, code "2" a developer page, and any other code makes the tap
 * do nothing.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Lg

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActivityAppUpdateBinding
import androidx.databinding.ViewDataBinding as BindingBase
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class AppUpdateActivity : Hilt_AppUpdateActivity() {
    private val TAG = AppUpdateActivity::class.java.name
    private var binding: ActivityAppUpdateBinding? = null
    /**
     * Stays null when the extra is missing, which shows the update text and leaves the button
     * without an action.
     */
    private var appUpdateCode: String? = null
    override fun setBinding(binding: BindingBase?) {
        this.binding = binding as ActivityAppUpdateBinding
        readUpdateCode()
    }

    private fun readUpdateCode() {
        appUpdateCode = intent.getStringExtra("app_update_code")
        // The ignoreCase equals accepts a null receiver, so a missing extra yields false instead
        // of a crash.
        showUpdateMessage(appUpdateCode.equals("2", true))
    }

    /**
     * Compares exactly with "1" and "2"; for digits this matches the case-insensitive check in
     * readUpdateCode.
     */
    fun openStore() {
        if (appUpdateCode == "1") {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + AppUtility.packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // market URIs need a store app; without one startActivity throws
                // ActivityNotFoundException and the https page is opened instead.
                Lg.i(TAG, "PlayStore App not found! Opening Browser!")
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtility.packageName)
                    )
                )
            }
        } else if (appUpdateCode == "2") {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=ExampleDeveloper")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                Lg.i(TAG, "PlayStore App not found! Opening Browser!")
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                    )
                )
            }
        }
    }

    /**
     * Decides which labels show: the not-supported message hides label 2, the update message hides
     * label 3. The click listener is set again on every call, replacing any earlier one.
     */
    fun showUpdateMessage(noLongerSupportedApp: Boolean) {
        if (noLongerSupportedApp) {
            ViewInstrumentation.setText(binding!!.updateLabel1, getString(R.string.lbl_app_no_longer_supported))
            // INVISIBLE rather than GONE keeps the label's space, so the rest of the layout does
            // not shift.
            binding!!.updateLabel2.visibility = View.INVISIBLE
            ViewInstrumentation.setText(binding!!.updateLabel3, getString(R.string.lbl_app_update_msg_3))
            ViewInstrumentation.setText(binding!!.updateButton, getString(R.string.lbl_go_to_app_store))
        } else {
            ViewInstrumentation.setText(binding!!.updateLabel1, getString(R.string.lbl_app_update_msg_1))
            ViewInstrumentation.setText(binding!!.updateLabel2, getString(R.string.lbl_app_update_msg_2))
            binding!!.updateLabel3.visibility = View.INVISIBLE
            ViewInstrumentation.setText(binding!!.updateButton, getString(R.string.lbl_update))
        }
        binding!!.updateButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            openStore()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_app_update
}
