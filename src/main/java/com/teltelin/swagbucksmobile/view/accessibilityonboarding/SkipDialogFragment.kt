/*
 * Shows a translucent dialog that warns the user about skipping the permission step. Back closes
 * it. Skip anyway logs an analytics event, then opens the home screen and passes on any extras
 * held in AppUtility.bundle.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import timber.log.Timber

class SkipDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translucent theme without a title bar, so the screen underneath stays visible around the
        // layout.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.skip_dialog_layout, container, false)
        val textview: TextView = view.findViewById<View>(R.id.msg) as TextView
        // The string resource holds HTML markup, which fromHtml turns into styled text.
        textview.text = Html.fromHtml(getString(R.string.click_permission_or_app_wont_automatically_activate))

        view.findViewById<TextView>(R.id.back).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.skip_anyway).setOnClickListener {
            try {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT, "OnClick Skip Button")
                // Logging runs only while attached. Any failure is caught and logged, so the
                // navigation below still happens.
                if (activity != null) {
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                        "AS_OB_PermissionSkipped_Clicked",
                        bundle
                    )
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
            val intent = Intent(activity, HomeActivity::class.java)
            // The shared bundle is handed over once and then cleared, so a later launch of
            // HomeActivity does not receive the same extras again.
            if (AppUtility.bundle != null) {
                intent.putExtras(AppUtility.bundle!!)
                AppUtility.bundle = null
            }
            startActivity(intent)
        }
        return view
    }

}
