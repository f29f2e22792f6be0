/*
 * Shows the welcome screen and, when continue is pressed, a consent dialog; only a ticked checkbox
 * plus the agree button stores consent with the current legal version, calls
 * ActivitySplash.giveConsent and moves on to ActivityLogin.
 */
package net.velbedor.pollpay.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.CheckBox
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServiceGlobals
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.redirectActivity
import org.koin.android.ext.android.inject

class ActivityWelcome : AppCompatActivity() {
    internal val globals: ServiceGlobals by inject()
    internal val preferences: ServicePreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_welcome)

        onClick(R.id.bWelcomeContinue) { showGDPRDialog() }
    }

    private fun showGDPRDialog() {
        DefaultDialog.show(this, R.layout.dialog_user_consent_basic) {
            val checkBox = findViewById<CheckBox>(R.id.checkBox)

            onClick(R.id.bUserConsentAgree) {
                // With the box unticked the agree press does nothing, so consent is never recorded
                // without it.
                if (checkBox.isChecked) {
                    preferences.gdprConsent = true
                    preferences.legalVersion = globals.legalVersion
                    // Preferences are written before giveConsent and the redirect, so the stored
                    // flag and version are already set when those run.
                    ActivitySplash.giveConsent(applicationContext)
                    redirectActivity(ActivityLogin::class)
                }
            }
        }
    }
}
