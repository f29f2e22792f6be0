package com.teltelin.swagbucksmobile.view

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import unnamed.ApiEndpoints

/**
 * A rule: a member signed up on the server stand-in, whose session the app holds, as after a
 * sign-up; the stand-in stops after the test.
 */
class MemberSession : ExternalResource() {
    val server = StubServer(0)
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    override fun before() {
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
        val signUp = post("apm-4", "emailAddress" to "member@mail.example", "pswd" to "secret12")
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
    }

    override fun after() {
        // A home screen left resumed would keep its deep-link receiver in the process-wide
        // LocalBroadcastManager and answer the next test's broadcasts. Its loading settles first:
        // answers arriving after the test would run on the next test's main looper.
        if (homes.isNotEmpty()) settle()
        homes.forEach { it.pause().stop().destroy() }
        // Closing posts the screens' last Compose dispatches: they run now, not lost when the next
        // test's looper starts afresh (a lost one leaves Compose's dispatcher waiting for it).
        if (homes.isNotEmpty()) shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Runs the main looper until nothing has been posted to it for a while (10 s at most). */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(40)
            if (looper.isIdle) quiet++ else { quiet = 0; looper.idle() }
        }
    }

    /** The stand-in's answer to a command, with the member's session when it has one. */
    fun post(cmd: String, vararg fields: Pair<String, String>, cookie: String? = null): okhttp3.Response {
        val form = FormBody.Builder()
        fields.forEach { form.add(it.first, it.second) }
        val request = Request.Builder().url(server.url() + "/?cmd=" + cmd).post(form.build())
        cookie?.let { request.header("Cookie", it) }
        return OkHttpClient().newCall(request.build()).execute()
    }

    /** The member's home screen, opened with [intent]; it is closed before the stand-in stops. */
    fun openHome(intent: Intent? = null): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        homes += controller
        return controller.get()
    }

    /** The member's home screen with [fragment] shown over it, as its tabs show their pages. */
    fun <T : Fragment> showInHome(fragment: T): T {
        val home: FragmentActivity = openHome()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    val cookie: String
        get() = AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("cookies")!!
}
