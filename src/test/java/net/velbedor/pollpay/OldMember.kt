package net.velbedor.pollpay

import android.view.View
import com.google.gson.JsonArray
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.activities.ActivitySplash
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.util.DefaultDialog
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.old.OldServer

/** OLD's servers' stand-in on a free port, the app pointed at it; its members get no messages. */
fun startOldServer(): OldServer {
    val server = OldServer(0)
    server.start()
    for (setting in listOf("old.backendUrl", "old.lucidUrl", "firebase.functionsUrl")) {
        System.setProperty(setting, server.url())
    }
    server.data().add("messages", JsonArray())
    return server
}

val oldPreferences: ServicePreferences get() = StandAloneContext.koinContext.get(ServicePreferences::class)

/**
 * The main screen of a member who agreed to the terms and signed in with this token, reached as
 * the program goes (Firebase started as the manifest's provider does): the splash checks the account (auth/check) and opens it. The start dialog
 * (the invite code) counts as seen.
 */
fun openMainScreen(token: String): ActivityMain {
    StartApp.startFirebase()
    oldPreferences.apply {
        gdprConsent = true
        legalVersion = Int.MAX_VALUE
        shownStartCode = true
        authToken = token
    }
    Robolectric.buildActivity(ActivitySplash::class.java).setup()
    return Robolectric.buildActivity(ActivityMain::class.java, StartApp.nextStartedActivity()).setup().get()
}

/** The view of this id in the dialog shown last. */
fun <T : View> dialogView(id: Int): T = (ShadowDialog.getLatestDialog() as DefaultDialog).layout.findViewById(id)
