/*
 * Application entry point that starts Koin with koinModules, then sets up OneSignal push handling
 * each time the process starts.
 */
package net.velbedor.pollpay

import android.support.multidex.MultiDexApplication
import com.onesignal.OneSignal
import net.velbedor.pollpay.di.koinModules
import org.koin.android.ext.android.startKoin

class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        startKoin(this, koinModules)

        // Called before init, so the OneSignal SDK waits for the user's consent before it starts.
        OneSignal.setRequiresUserPrivacyConsent(true)
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(
            true
        ).init()

    }


}
