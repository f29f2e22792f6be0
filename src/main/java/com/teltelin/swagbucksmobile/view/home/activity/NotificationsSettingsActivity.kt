/*
 * Lets the user turn push notifications on or off and subscribe to topic categories. The switches
 * are kept in step with a stored preference, the system notification permission and the Urban
 * Airship channel tags. onStart loads that state into the switches and then attaches this activity
 * as their listener. onCheckedChanged detaches every switch listener, applies the change and
 * reattaches them. The master switch writes the "pref_key_ua_notification" preference and toggles
 * Airship push and analytics, while each topic switch adds or removes one channel tag. If the
 * system blocks notifications, turning the master switch on is reverted and a dialog offers the
 * app's system notification settings.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.Lg
import com.urbanairship.UAirship
import javax.inject.Inject
import unnamed.ActivityNotificationSettingsBinding
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.app.NotificationManagerCompat

@AndroidEntryPoint
class NotificationsSettingsActivity  : Hilt_NotificationsSettingsActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Assigned in setBinding; every later use dereferences it with !!, so setBinding must run
     * before onStart and the listeners.
     */
    var binding: ActivityNotificationSettingsBinding? = null
    /**
     * Snapshot of the channel tags taken in onStart and used only to set the initial topic switch
     * states; it is not updated when a switch later edits the tags.
     */
    private var tags: MutableSet<String>? = null

    @Inject
    lateinit var msgDialog: AppDialogManager
    /**
     * Set to this in setBinding; the permission dialog is shown only while it is non-null.
     */
    var activity:Activity?=null
    /**
     * Acts on the shared Airship instance, so turning the master switch off also turns off Airship
     * analytics, and turning it on re-enables both.
     */
    private fun setPushEnabled(status: Boolean) {
        UAirship.shared().pushManager.userNotificationsEnabled = status
        UAirship.shared().pushManager.userNotificationsEnabled = status
        UAirship.shared().analytics.isEnabled = status
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_settings
    }

    override fun onEmptyCallback() {
    }

    override fun getToolbar(): Toolbar {
        return null!!
    }

    override fun onDialogNeutral(data: Bundle?, dialogTag: String?) {
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Detach listeners so that changing switch states here does not re-enter this callback
        clearListeners()
        when (buttonView.id) {
            R.id.switch_notification -> {
                // Example: notifications are blocked in system settings and the user flips the
                // master switch on. That takes this branch, so nothing is stored and push stays
                // off; only a later onStart can bring the switch on.
                if (isChecked && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    activity?.let {
                        // Reverting while listeners are detached keeps this from re-entering
                        // onCheckedChanged with false, which would store false and disable push.
                        binding!!.switchNotification.isChecked=false
                        bindListeners()
                        msgDialog.showConfirmDialog(
                            activity!!, activity!!.getString(R.string.dialog_title_message),
                            getString(R.string.permission_denied_by_user_msg_notification),
                            getString(R.string.btn_ok),
                            { dialog, _ ->
                                dialog.dismiss()
                                // Opens this app's page in the system notification settings; the
                                // last string key is the value of Settings.EXTRA_APP_PACKAGE,
                                // passed alongside the package and uid extras.
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra("app_package", packageName)
                                intent.putExtra(
                                    "app_uid",
                                    applicationInfo.uid
                                );
                                intent.putExtra(
                                    "android.provider.extra.APP_PACKAGE",
                                    packageName
                                );
                                startActivity(intent);
                            },
                            { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }

                        )
                    }
                } else {
                    Lg.e("Switch toggle", "switch_notification:$isChecked")
                    // The hint is shown exactly when the master switch is off; onStart applies the
                    // same rule from the stored preference.
                    binding!!.notificationsDisabledHint.visibility = if (isChecked) View.GONE else View.VISIBLE
                    // onStart reads this preference back to set the master switch, so it is the
                    // persisted state of the switch.
                    preferenceManager.setSharedPrefGlobalBooleanData(
                        "pref_key_ua_notification",
                        isChecked
                    )
                    setPushEnabled(isChecked)
                }
            }
            // Topic switches only edit channel tags and do not depend on the master switch being
            // on.
            R.id.switch_offers -> {
                Lg.e("Switch toggle", "switch_offers:$isChecked")
                updateTagSubscription(
                    AppConstants.NotificationSegmentation.offers, isChecked
                )
            }
            R.id.switch_swag_codes -> {
                Lg.e("Switch toggle", "switch_swag_codes:$isChecked")
                updateTagSubscription(
                    AppConstants.NotificationSegmentation.swagCodes, isChecked
                )
            }
            R.id.switch_swagbucks_live -> {
                updateTagSubscription(
                    AppConstants.NotificationSegmentation.swagbucksLive, isChecked
                )
                Lg.e("Switch toggle", "switch_swagbucks_live:$isChecked")
            }
            R.id.switch_sales -> {
                updateTagSubscription(
                    AppConstants.NotificationSegmentation.sales, isChecked
                )
                Lg.e("Switch toggle", "switch_sales:$isChecked")
            }
            R.id.switch_promotional_launches -> {
                Lg.e("Switch toggle", "switch_promotional_launches:$isChecked")
                updateTagSubscription(
                    AppConstants.NotificationSegmentation.promotionalLaunches, isChecked
                )
            }
        }
        // Runs after every branch; in the blocked-permission case bindListeners already ran before
        // the dialog, and calling it again just sets the same listeners.
        bindListeners()
    }

    override fun onClick(v: View) {

    }

    /**
     * The toolbar up arrow finishes the screen, with the fade from finish; super is still called
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // Returning from the system settings page restarts this activity, so a permission turned
        // off there forces the stored flag and push off before the switches are filled.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            preferenceManager.setSharedPrefGlobalBooleanData("pref_key_ua_notification", false)
            setPushEnabled(false)
        }
        // bindListeners comes last, so on the first start these assignments fire no
        // onCheckedChanged callbacks.
        binding!!.notificationsDisabledHint.visibility = if (preferenceManager.getSharedPrefGlobalBooleanData("pref_key_ua_notification")) View.GONE else View.VISIBLE
        binding!!.switchNotification.isChecked =
            preferenceManager.getSharedPrefGlobalBooleanData("pref_key_ua_notification")
        // Tags are read fresh on every start, so each topic switch reflects whether its tag is
        // currently on the channel.
        tags = UAirship.shared().channel.tags
        binding!!.switchOffers.isChecked = tags!!.contains(AppConstants.NotificationSegmentation.offers)
        binding!!.switchSwagCodes.isChecked = tags!!.contains(AppConstants.NotificationSegmentation.swagCodes)
        binding!!.switchSwagbucksLive.isChecked = tags!!.contains(AppConstants.NotificationSegmentation.swagbucksLive)
        binding!!.switchSales.isChecked = tags!!.contains(AppConstants.NotificationSegmentation.sales)
        binding!!.switchPromotionalLaunches.isChecked =
            tags!!.contains(AppConstants.NotificationSegmentation.promotionalLaunches)
        bindListeners()
    }

    private fun bindListeners() {
        binding!!.notificationsDisabledHint.setOnClickListener (this)
        binding!!.switchOffers.setOnCheckedChangeListener(this)
        binding!!.switchSwagCodes.setOnCheckedChangeListener(this)
        binding!!.switchSales.setOnCheckedChangeListener(this)
        binding!!.switchSwagbucksLive.setOnCheckedChangeListener(this)
        binding!!.switchPromotionalLaunches.setOnCheckedChangeListener(this)
        binding!!.switchNotification.setOnCheckedChangeListener(this)
    }

    private fun clearListeners() {
        binding!!.switchOffers.setOnCheckedChangeListener(null)
        binding!!.switchSwagCodes.setOnCheckedChangeListener(null)
        binding!!.switchSales.setOnCheckedChangeListener(null)
        binding!!.switchSwagbucksLive.setOnCheckedChangeListener(null)
        binding!!.switchPromotionalLaunches.setOnCheckedChangeListener(null)
        binding!!.switchNotification.setOnCheckedChangeListener(null)
    }
    /**
     * Each call makes one tag edit and applies it; for example, switch_sales turned on adds
     * AppConstants.NotificationSegmentation.sales to the channel.
     */
    private fun updateTagSubscription(tag: String, isChecked: Boolean) {
        if (isChecked) {
            UAirship.shared().channel.editTags().addTag(tag).apply()
        } else {
            UAirship.shared().channel.editTags().removeTag(tag).apply()

        }

    }

    /**
     * Switches hidden by feature flags still get their states in onStart and their listeners in
     * bindListeners; the offers, promotional launches and master switches have no visibility flag
     * here.
     */
    override fun setBinding(binding: ViewDataBinding?) {
        GlobalUtility.changeStatusColor(this)
        activity=this
        this.binding = binding as ActivityNotificationSettingsBinding
        setSupportActionBar(this.binding!!.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.notifications))
        this.binding!!.toolbarLayout.headerLogo.visibility =
            if (FeatureFlag.hasFeature(Features.HEADER_LOGO)) View.VISIBLE else View.GONE
        this.binding!!.switchSwagbucksLive.visibility =
            if (FeatureFlag.hasFeature(Features.NOTIFICATION_OPTION_LIVE)) View.VISIBLE else View.GONE
        this.binding!!.switchSales.visibility =
            if (FeatureFlag.hasFeature(Features.NOTIFICATION_OPTION_SALES)) View.VISIBLE else View.GONE
        this.binding!!.switchSwagCodes.visibility =
            if (FeatureFlag.hasFeature(Features.SWAG_CODES_POINT_PERKS_WINIT)) View.VISIBLE else View.GONE
    }

    override fun onDialogCancelled(data: Bundle?, dialogTag: String?) {
    }
}
