/*
 * Shows a permission prompt with two buttons and acts on the choice. Both choices log a
 * parameterless Firebase Analytics event, and "play and earn" also opens the Adjoe offerwall. Both
 * close the hosting activity afterwards. `getLayoutId` supplies the layout, and
 * `onViewsInitialized` receives the resulting binding and wires the click listener. Clicks must
 * therefore arrive only after that step, because `onClick` reads the binding with `!!`.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import io.adjoe.sdk.Adjoe
import io.adjoe.sdk.AdjoeException
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentAppusagePermissionBinding
import androidx.databinding.ViewDataBinding as ViewBinding
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class AppUsagePermissionFragment :
    Hilt_AppUsagePermissionFragment(),
    View.OnClickListener {
    companion object {
        val TAG: String = AppUsagePermissionFragment::class.java.name
        fun newInstance() = AppUsagePermissionFragment()
        fun getTagName() = TAG
    }

    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager
    /**
     * Null until `onViewsInitialized` assigns it.
     */
    var binding: FragmentAppusagePermissionBinding? = null

    /**
     * Adjoe failures are caught here and shown as a long toast instead of propagating, so
     * `onClick` still finishes the activity.
     */
    private fun openOfferwall() {
        // launch offerwall
        try {
            val intent: Intent = Adjoe.getOfferwallIntent(this@AppUsagePermissionFragment.requireActivity())
            this@AppUsagePermissionFragment.requireActivity().startActivity(intent)
        } catch (e: AdjoeException) {
            e.printStackTrace()
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appusage_permission
    }

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        // Throws ClassCastException if the layout from `getLayoutId` produces a different binding
        // type.
        this.binding = binding as FragmentAppusagePermissionBinding
        this.binding!!.btnNoThanks.setOnClickListener(this)
        this.binding!!.btnPlayAndEarn.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        ViewInstrumentation.onViewClicked(v)
        // Matches on view id against the two bound buttons; any other id skips both branches but
        // still reaches `finish()`.
        when (v.id) {
            binding!!.btnNoThanks.id -> {
                try {
                    // A null context means the fragment is detached, so the event is silently
                    // skipped.
                    this.context?.let {
                        FirebaseAnalytics.getInstance(it).logEvent(
                            "playtime_nothanks",
                            Bundle()
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
            // This branch has no try/catch, so an analytics exception would skip both
            // `openOfferwall` and `finish()`.
            binding!!.btnPlayAndEarn.id -> {
                this.context?.let {
                    FirebaseAnalytics.getInstance(it).logEvent(
                        "playtime_playandearn",
                        Bundle()
                    )
                }
                openOfferwall()
            }
        }
        // the screen closes whichever button was pressed
        requireActivity().finish()
    }
}
