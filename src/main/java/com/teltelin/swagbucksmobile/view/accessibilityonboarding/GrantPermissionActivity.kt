/*
 * Asks the user to turn on the app's accessibility service and overlay permission, or to decline.
 * Grant sends the user to the system accessibility settings while the service is off, and
 * otherwise to the overlay settings while drawing over other apps is denied. No thanks records a
 * preference flag and opens HomeActivity with this intent's extras. setBinding reads the extras,
 * wires both buttons and starts observing the merchant list. onResume closes the screen once both
 * permissions are on.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity
import com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.GrantPermissionBinding
import androidx.databinding.ViewDataBinding as LayoutBinding
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class GrantPermissionActivity : Hilt_GrantPermissionActivity() {

    /**
     * Filled by Hilt injection; used here only to store the no-thanks choice.
     */
    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager

    /**
     * True when OpenPermissionFragment found the service on but overlay permission still denied;
     * false when the service was off.
     */
    var fromPermission = false

    private val accessibilityViewModel: AccessibilityViewModel by viewModels()
    var binding: GrantPermissionBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_grant_permission_neww
    }

    /**
     * OpenPermissionFragment adds the "permission" extra; HomeActivity's prompt starts the screen
     * without extras, and a missing key reads as false.
     */
    private fun readIntentExtras() {
        intent.extras?.apply {
            fromPermission = this.getBoolean("permission")
        }
    }

    private fun bindClickListeners() {
        binding!!.noThanksButton.setOnClickListener(View.OnClickListener { ViewInstrumentation.onViewClicked(it); onNoThanksClicked(this@GrantPermissionActivity, it) })
            binding!!.grantButton.setOnClickListener(View.OnClickListener { ViewInstrumentation.onViewClicked(it); onEnableClicked(this@GrantPermissionActivity, it) })
    }

    fun onNoThanksClicked(mContext: GrantPermissionActivity, v: View?) {
        // The decline is stored as true under this key before any navigation happens.
        appPreferenceManager.save("acc_no_thanks_clicked_cashback", true)
        val i = Intent(mContext, HomeActivity::class.java)
        if (intent != null && intent.extras != null) {
            // Forwarding the extras passes on everything this screen was started with, including
            // the permission flag.
            i.putExtras(intent.extras!!)
        }
        startActivity(i)
        finish()
        // The app's current activity is also closed when it is a WelcomeActivity.
        if (SBmobileApplication.getInstance().getCurrentActivity() is WelcomeActivity) {
            SBmobileApplication.getInstance().getCurrentActivity()?.finish()
        }
    }

    fun onEnableClicked(mContext: GrantPermissionActivity, view: View?) {
        // run with mContext as the receiver calls requestNextPermission on the activity passed in,
        // which bindClickListeners sets to this same activity.
        mContext.run { requestNextPermission() }
    }

    override fun setBinding(binding: LayoutBinding?) {
        this.binding = binding as GrantPermissionBinding?
        readIntentExtras()
        bindClickListeners()
        // The popular merchants fill the table that the accessibility service looks sites up in.
        accessibilityViewModel.getMerchantOfferList().observe(this) {}
    }

    override fun onResume() {
        super.onResume()
        // When the user returns from Settings with the service on and overlay allowed, the screen
        // closes; if either is still missing, the screen stays.
        if (AppUtility.isAccessibilitySettingsOn(applicationContext) &&
            AppUtility.iscanDrawOverlays(this)
        )
            finish()
    }

    /**
     * Asks for one permission per call, service first. For example, with the service on but
     * overlay denied, the overlay settings for this package open. The activity finishes in all
     * three branches, including when nothing is missing.
     */
    fun requestNextPermission() {
        if (!AppUtility.isAccessibilitySettingsOn(applicationContext)) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            finish()
        } else {
            if (!AppUtility.iscanDrawOverlays(this)) {
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                )
                finish()
            } else {
                finish()
            }
        }
    }

}
