/*
 * Drives pushes through MyFirebaseMessagingService and checks three results: the posted
 * notification, the PushAlertBean stored under the member, and the screen that a tap opens through
 * Airship's NotificationProxyActivity. State is shared through the real application. Its
 * preferences hold the session, its database the alerts, and the shadow NotificationManager the
 * posted notifications. setUp clears stored alerts, resets LocalBroadcastManager and turns
 * notifications on, so every test starts from the same place. A test may turn notifications off
 * afterward. Each test chains receive, which delivers the intent and waits for it, with open,
 * which taps a notification and follows the proxy.
 */
package com.teltelin.swagbucksmobile.urbanairship

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationProxyActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** A push as Firebase hands it to the manifest's messaging service, through Airship to the app. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /** The stand-in that the home screen a push opens asks. */
    @get:Rule
    val member = MemberSession()

    /**
     * These getters re-read on each access, so they always reach the current application, its
     * database and its posted notifications.
     */
    private val app get() = SBmobileApplication.getInstance()
    private val alerts get() = app.getOrCreateDatabase().pushAlertDao()
    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        // LocalBroadcastManager is one static instance for the whole test JVM: screens that other
        // tests left resumed would still hear this test's deep-link broadcast.
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
        // Alerts are stored per process, so rows from earlier tests are removed first.
        alerts.deleteAllPush()
        // Notifications are on by default. The test that checks the no-consent path turns them off
        // itself.
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }

    /**
     * A non-empty token counts as signed in. The member id is the key the push alert is stored
     * under and later queried by.
     */
    private fun signIn(memberId: String) {
        app.preferenceManager.save("token", "session")
        app.preferenceManager.save("member_id_key", memberId)
    }

    /** Firebase's message intent, handled on a worker thread as Firebase's executor does. */
    private fun receive(vararg data: Pair<String, String>) {
        // A fresh message id is used on each call, because Firebase's service skips a message id
        // it has already handled.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-" + System.nanoTime())
            .putExtra("from", "1234")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // join blocks until handling ends, so the alert and notification already exist when the
        // asserts run.
        val worker = Thread { service.handleIntent(intent) }
        worker.start()
        worker.join()
    }

    private fun open(notification: Notification): Intent? {
        // Sending the content intent starts Airship's proxy first. Creating the proxy then starts
        // the app's target screen, which the second read returns, or null if nothing was started.
        notification.contentIntent.send()
        val proxy = shadowOf(app).nextStartedActivity
        assertEquals(NotificationProxyActivity::class.java.name, proxy.component?.className)
        Robolectric.buildActivity(NotificationProxyActivity::class.java, proxy).create()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aPushIsPostedWithItsTitleAndTextAndItsOpenGoesHomeWithTheDeepLink() {
        signIn("7")
        val deepLinks = mutableListOf<String?>()
        // Collects the deeplink_url extra of every deepLinkAction broadcast on the freshly reset
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                deepLinks += intent.getStringExtra("deeplink_url")
            }
        }, IntentFilter("deepLinkAction"))

        receive(
            "com.urbanairship.push.ALERT" to "Enter today's code for 5 SB",
            "com.urbanairship.title" to "Swag code",
            "com.urbanairship.actions" to """{"^d":"https://app.example/swagcode"}"""
        )

        val notification = notifications.single()
        assertEquals("Swag code", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Enter today's code for 5 SB", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val stored = alerts.getAllPushAlerts("7")!!.single()!!
        // A deep link to /swagcode is stored as type 6.
        assertEquals(6, stored.swagcode_alert_type)
        assertEquals("https://app.example/swagcode", stored.deeplinkUrl)

        val screen = open(notification)!!
        assertEquals(HomeActivity::class.java.name, screen.component?.className)
        assertEquals("https://app.example/swagcode", screen.getStringExtra("deeplink"))
        assertEquals("Enter today's code for 5 SB", screen.getStringExtra("mess"))
        // Idling delivers the broadcast queued when home opened. The list holding exactly one
        // entry shows it was sent once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://app.example/swagcode"), deepLinks)
    }

    @Test
    fun aSignedOutMembersPushIsKeptUnderMemberZeroAndOpensTheLogIn() {
        // An empty token counts as signed out. The alert is then stored under member 0, and
        // opening it leads to LoginActivity with the web link.
        app.preferenceManager.save("token", "")

        receive("com.urbanairship.push.ALERT" to "Come back", "com.urbanairship.actions" to """{"^u":"https://web.example"}""")

        val stored = alerts.getAllPushAlerts("0")!!.single()!!
        assertEquals(5, stored.swagcode_alert_type)
        val screen = open(notifications.single())!!
        assertEquals(LoginActivity::class.java.name, screen.component?.className)
        assertEquals("https://web.example", screen.getStringExtra("weblink"))
    }

    /** The first action present wins (^s, ^p, ^d, ^u); a deep link's first known segment sets the type. */
    @Test
    fun theFirstActionPresentAndTheDeepLinksFirstKnownSegmentSetTheStoredType() {
        signIn("8")
        // With notifications off, nothing is posted, but the alerts must still be stored.
        UAirship.shared().pushManager.userNotificationsEnabled = false

        // ^p comes before ^u in the action order, so this alert is stored as type 9, not as a web
        // link.
        receive("com.urbanairship.push.ALERT" to "a", "com.urbanairship.actions" to """{"^u":"https://web.example","^p":"<p>page</p>"}""")
        // shop is a known first segment, giving 8. The unknown path and the push with no actions
        // both give -1, and discovertab gives 11.
        receive("com.urbanairship.push.ALERT" to "b", "com.urbanairship.actions" to """{"^d":"app://x/shop/offer"}""")
        receive("com.urbanairship.push.ALERT" to "c", "com.urbanairship.actions" to """{"^d":"app://x/unknown"}""")
        receive("com.urbanairship.push.ALERT" to "d")
        receive("com.urbanairship.push.ALERT" to "e", "com.urbanairship.actions" to """{"^d":"app://x/discovertab"}""")
        // This push has no Airship alert key, so it is not stored, leaving five entries.
        receive("title" to "not from Airship")

        // No consent: nothing is posted, yet each Airship push is recorded.
        assertTrue(notifications.isEmpty())
        val types = alerts.getAllPushAlerts("8")!!.associate { it!!.message to it.swagcode_alert_type }
        assertEquals(mapOf("a" to 9, "b" to 8, "c" to -1, "d" to -1, "e" to 11), types)
    }

    /** A deep-link push opened while no screen is resumed (the app in the background) opens its screen from home, once. */
    @Test
    fun homeOpenedByADeepLinkPushOpensItsScreenOnce() {
        signIn("10")
        receive("com.urbanairship.push.ALERT" to "Code", "com.urbanairship.actions" to """{"^d":"https://app.example/swagcode"}""")

        // openHome starts home with the opened intent. idleFor then runs 100 ms of main-looper
        // work so that any delayed start happens.
        member.openHome(open(notifications.single()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // generateSequence stops at the first null and so drains every started activity. Filtering
        // on SwagcodeInputActivity counts its launches, which must be exactly one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(SwagcodeInputActivity::class.java.name), started.filter { it == SwagcodeInputActivity::class.java.name })
    }

    /** Home, opened by a push, opens its web page and sets its tags, or offers its share text. */
    @Test
    fun homeOpenedByAPushOpensItsPageSetsItsTagsAndOffersItsShareText() {
        signIn("9")
        // The tag is removed first, so finding it afterward shows that this push added it.
        UAirship.shared().channel.editTags().removeTag("gamer").apply()
        receive("com.urbanairship.push.ALERT" to "Visit", "com.urbanairship.actions" to """{"^u":"https://web.example/offer","^+t":["gamer"]}""")
        receive("com.urbanairship.push.ALERT" to "Share", "com.urbanairship.actions" to """{"^s":"Join me"}""")

        // Each notification is found by its text, because the order in which they were posted is
        // not relied on.
        val (web, share) = listOf("Visit", "Share").map { text ->
            notifications.single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text }
        }
        member.openHome(open(web))
        // The ^u action must open its URL with ACTION_VIEW, and the ^+t action must add gamer to
        // the channel tags.
        assertEquals("https://web.example/offer", startedWith(Intent.ACTION_VIEW).dataString)
        assertTrue("gamer" in UAirship.shared().channel.tags)
        member.openHome(open(share))
        // ^s must offer its text through ACTION_SEND.
        assertEquals("Join me", startedWith(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Drains started activities until one has the given action. If none does, first throws and the
     * test fails.
     */
    private fun startedWith(action: String): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == action }
}
