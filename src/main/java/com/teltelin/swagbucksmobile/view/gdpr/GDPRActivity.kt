package com.teltelin.swagbucksmobile.view.gdpr

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NavigationController

/**
 * The GDPR screen: the consent page that a member whose status needs GDPR consent sees. Its
 * binding holds no views, so they are read through its root. AppComponent injects only
 * BaseActivity's members.
 */
@AndroidEntryPoint
class GDPRActivity : Hilt_GDPRActivity() {
    override fun getLayoutId(): Int = R.layout.activity_gdpr

    override fun setBinding(binding: ViewDataBinding?) {
        val root = binding?.root ?: return
        // The privacy policy opens as About's link opens it.
        root.findViewById<View>(R.id.privacyTv).setOnClickListener {
            NavigationController().openPrivacyPolicy(this, preferenceManager)
        }
        // Accepting records the consent, which HomeFragment waits for before the onboarding list.
        root.findViewById<View>(R.id.confirm_button).setOnClickListener {
            preferenceManager.save(PreferenceConstant.IS_GDPR_DONE, true)
            finish()
        }
    }

    companion object {
        /** Opens the consent page over [activity]'s screens. */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GDPRActivity::class.java))
        }
    }
}
