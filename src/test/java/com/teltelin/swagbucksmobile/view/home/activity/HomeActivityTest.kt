package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.answer.AnswerActivity
import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment
import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopRootFragmentNew
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog
import java.util.Collections
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.ApiEndpoints
import unnamed.ToDoListAdapter

/**
 * A signed-up member's home screen against the server stand-in. The stand-in sits behind a
 * MockWebServer that records each command and answers the to-do check-off, the rating and the
 * surveys with the answers given here.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * The StubServer holds the member's account. The app never talks to it directly, only through
     * the MockWebServer below, which forwards every command that has no canned answer.
     */
    private val stub = StubServer(0)
    private val server = MockWebServer()
    private val client = OkHttpClient()
    /**
     * Each entry is the command and the raw form body, such as "apm-21 pollID=301&answerID=1". The
     * dispatcher adds entries from MockWebServer's threads while tests read them on the test
     * thread, hence the synchronized list.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Canned bodies by command, checked before forwarding; tests add or replace entries, as the
     * failed to-do and not-logged-in cases do with apm-91.
     */
    private val answers = mutableMapOf(
        "apm-113" to """{"status":200,"message":"success"}""",
        "apm-50" to """{"status":200,"message":"success"}""",
        "apm-48" to """{"status":200,"profile_complete":true,
            "surveys":[{"survey_id":"9001","survey_link":"https://surveys.example/9001","sb":60,"loi":10}]}"""
    )

    @Before
    fun setUp() {
        stub.start()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every app request is expected to carry the cmd query parameter, which both keys
                // the canned answers and labels the record.
                val cmd = request.requestUrl!!.queryParameter("cmd")!!
                // The body is read once and reused for both the record and the forwarded request,
                // because reading it consumes it.
                val body = request.body.readByteArray()
                requests.add(cmd + " " + String(body))
                // A canned answer wins, and the StubServer never sees that command.
                answers[cmd]?.let { return MockResponse().setBody(it) }
                val forward = Request.Builder().url(stub.url() + request.path)
                    .post(body.toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull()))
                // Forwarding the Cookie keeps the member's session, so the StubServer answers as
                // it would for the signed-in member.
                request.getHeader("Cookie")?.let { forward.header("Cookie", it) }
                // use closes the forwarded response; its status and body are copied, but its
                // headers are not.
                client.newCall(forward.build()).execute().use {
                    return MockResponse().setResponseCode(it.code).setBody(it.body!!.string())
                }
            }
        }
        server.start()
        // Signs up directly against the StubServer to create the member and obtain its session
        // cookie.
        val signUp = client.newCall(
            Request.Builder().url(stub.url() + "/?cmd=apm-4")
                .post(FormBody.Builder().add("emailAddress", "member@mail.example").add("pswd", "secret12").build())
                .build()
        ).execute()
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        // Only the part of the cookie before the first ';', its name=value pair, is saved, which
        // is the form sent back in Cookie headers.
        prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
        // The app is pointed at the MockWebServer rather than the StubServer, so every command it
        // sends is recorded.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.shutdown()
        stub.stop()
    }

    /**
     * Each round advances the main looper's clock 200 ms so that posted and delayed work runs, and
     * the short sleep lets network threads deliver; after 60 s of wall time it fails and names
     * what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what within 60 s")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun startHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home is ready once the to-do list has rows, which needs the to-do answer to have arrived
        // and been bound.
        waitFor("to-do rows") { (home.findViewById<RecyclerView>(R.id.todoListRecyclerview)?.adapter?.itemCount ?: 0) > 0 }
        // Drains the activities home started while loading, so that startedActivity later sees
        // only those a test's action starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        return home
    }

    private fun startedActivity(name: String): Intent {
        var started: Intent? = null
        // Each poll takes the next started activity and drops it if it isn't the one named, so
        // earlier ones are skipped.
        waitFor(name) {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started?.component?.className == name
        }
        // Non-null, because the wait only ends once the named activity has been seen.
        return started!!
    }

    /**
     * The page a tab shows is the nav host's primary navigation fragment.
     */
    private fun shownPage(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun tapTab(home: HomeActivity, tab: Int) {
        home.findViewById<View>(tab).performClick()
        // Idles the looper so that work posted by the click has run before the page is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(home: HomeActivity, label: String): View {
        val list = home.findViewById<RecyclerView>(R.id.todoListRecyclerview)
        // Only rows laid out as children are searched; first throws if no shown row has this
        // title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.row_todo_title_tv).text.toString() == label }
    }

    @Test
    fun theBottomTabsSwitchThePage() {
        val home = startHome()

        tapTab(home, R.id.shopTab)
        assertTrue(shownPage(home) is ShopRootFragmentNew)
        tapTab(home, R.id.answerTab)
        assertTrue(shownPage(home) is AnswerMainFragment)
    }

    /** An in-store link opens the shop's in-store page, also when the shop is already shown. */
    @Test
    fun theShopOpensOnThePageThatTheRouteAsksFor() {
        // As the log-in saves it: the in-store page is for members in the US and Canada.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("country_code", "US")
        val home = startHome()

        // Page 1 is asked for while the shop is not yet shown. The second call comes while the
        // same fragment is shown, and it must move that fragment's pager back to 0 with no looper
        // pass in between.
        home.navigateToTab(R.id.nav_shop_root, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val shop = shownPage(home) as ShopRootFragmentNew
        assertEquals(1, shop.binding!!.viewPager.currentItem)
        home.navigateToTab(R.id.nav_shop_root, 0)
        assertEquals(0, shop.binding!!.viewPager.currentItem)
    }

    /** A to-do row shown for a done task and then reused for an open one loses its check mark. */
    @Test
    fun aToDoRowReusedForAnOpenTaskShowsNoCheckMark() {
        val list = startHome().findViewById<RecyclerView>(R.id.todoListRecyclerview)
        // A fresh holder from the real adapter is bound twice by hand, as RecyclerView does when
        // it reuses a row.
        val holder = (list.adapter as ToDoListAdapter).onCreateViewHolder(list, 0)
        holder.bind(ToDoListResponse.ActivitiesBean().apply { label = "Done"; imageId = R.drawable.ic_daily_poll; complete = true; animated = true })
        assertNotNull(holder.mOffersBinding.todoCheckIcon.drawable)

        holder.bind(ToDoListResponse.ActivitiesBean().apply { label = "Open"; imageId = R.drawable.ic_daily_poll })
        // The second item sets neither complete nor animated, so binding it must clear the icon
        // left by the first.
        assertNull(holder.mOffersBinding.todoCheckIcon.drawable)
    }

    /** A to-do answer that can't be read leaves the summary as it was, and home open. */
    @Test
    fun aFailedToDoListAnswerLeavesTheSummaryAsItWas() {
        // An empty body can't be read as the to-do answer.
        answers["apm-91"] = ""
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("the to-do request") { requests.any { it.startsWith("apm-91 ") } }
        // Gives the answer about half a second to arrive and be handled before checking that
        // nothing changed.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

        // An empty count shows that the failed answer was not applied.
        assertEquals("", home.findViewById<TextView>(R.id.todoTotalCount).text.toString())
        assertTrue(!home.isFinishing)
    }

    @Test
    fun discoverAndMoreAreTabsThatTheAppsRoutesReach() {
        val home = startHome()

        home.navigateToTab(R.id.navigation_discover_tab, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownPage(home) is DiscoverFragment)
        tapTab(home, R.id.nav_more)
        assertTrue(shownPage(home) is MoreFragment)
    }

    @Test
    fun theDrawerOpensSettingsAboutAndReferAndEarn() {
        val home = startHome()

        // Each row's activity is awaited in turn, because startedActivity skips any activity
        // started before the one named.
        home.findViewById<View>(R.id.settings_icon).performClick()
        home.findViewById<View>(R.id.settingsTv).performClick()
        startedActivity(SettingsActivity::class.java.name)
        home.findViewById<View>(R.id.aboutTv).performClick()
        startedActivity(AboutActivity::class.java.name)
        home.findViewById<View>(R.id.inviteTv).performClick()
        startedActivity(ReferEarnActivity::class.java.name)
    }

    @Test
    fun aTaskThatReportsItsClickIsCheckedOffAtTheServer() {
        val home = startHome()

        // Clicking the task's title is what reports the click; the wait then looks for the
        // check-off command carrying bit=16.
        row(home, "Search the Web").findViewById<View>(R.id.row_todo_title_tv).performClick()

        waitFor("apm-113") { requests.any { it.startsWith("apm-113") && it.contains("bit=16") } }
    }

    /** The summary names the award still to earn, and once every task is done what was awarded. */
    @Test
    fun theToDoSummaryNamesTheAwardToEarnAndThenTheAwarded() {
        val home = startHome()
        val summary = home.findViewById<TextView>(R.id.moreTaskUntilTv)
        // Two tasks remain at the start. After three commands sent with the member's cookie, the
        // refreshed summary must name 15.0 SB awarded.
        assertEquals("2 more to go Earn 5.0 SB", summary.text.toString())

        val cookie = AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("cookies")!!
        // These go straight to the StubServer and bypass the canned apm-113 answer, so the
        // StubServer itself records the completions.
        for ((cmd, form) in listOf("apm-11" to "pcode=WELCOME25", "apm-21" to "pollID=301&answerID=1", "apm-113" to "bit=16")) {
            client.newCall(Request.Builder().url(stub.url() + "/?cmd=" + cmd).header("Cookie", cookie)
                .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())).build()).execute().close()
        }
        home.refreshHomeFragment(true)

        waitFor("the congratulations") { summary.text.toString() == "Congrats! You earned 15.0 SB today. " }
    }

    @Test
    fun theDailyPollTakesTheVoteAndShowsTheResult() {
        val home = startHome()
        // The to-do list may be bound again while the poll loads: the row is looked up afresh.
        waitFor("the poll's answers") { row(home, "Vote in the Daily Poll").findViewById<RecyclerView>(R.id.answers_recycler).childCount > 0 }
        val poll = row(home, "Vote in the Daily Poll")
        val answersList = poll.findViewById<RecyclerView>(R.id.answers_recycler)
        // The poll's answers were loaded through apm-20, which passed through the recorder.
        assertTrue(requests.any { it.startsWith("apm-20") })

        // Picking the first answer and pressing vote must send apm-21 with that poll and answer.
        answersList.getChildAt(0).performClick()
        poll.findViewById<View>(R.id.vote_text).performClick()

        waitFor("the result") {
            poll.findViewById<TextView>(R.id.vote_text).text.toString() == home.getString(R.string.vote_got_it)
        }
        assertTrue(requests.any { it.startsWith("apm-21") && it.contains("pollID=301&answerID=1") })

        // Pressing the button again once it reads got-it completes the poll's task and raises the
        // current count to 1.
        poll.findViewById<View>(R.id.vote_text).performClick()
        waitFor("the poll's task checked off") { home.findViewById<TextView>(R.id.todoCurrentCount).text.toString() == "1" }
    }

    @Test
    fun aSurveyChosenOnTheHomePageOpensTheAnswerScreenOnItsLink() {
        val home = startHome()
        val surveys = home.findViewById<RecyclerView>(R.id.surveyRecyclerView)
        waitFor("the surveys") { surveys.childCount > 0 }

        surveys.getChildAt(0).performClick()

        val answer = startedActivity(AnswerActivity::class.java.name)
        val url = answer.getBundleExtra(home.getString(R.string.key_tag))!!.getString("url")
        // The intent's bundle, under the key_tag string, carries the chosen survey's link, which
        // home keeps in selectedSurvey.
        assertEquals(HomeActivity.selectedSurvey!!.survey_link, url)
        val screen = Robolectric.buildActivity(AnswerActivity::class.java, answer).setup().get()
        // The answer screen passes the same url on as its container fragment's argument.
        assertEquals(url, screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireArguments().getString("url"))
    }

    @Test
    fun aPushesDeepLinkOpensItsScreen() {
        val home = startHome()

        // Home receives deep links as local broadcasts with action deepLinkAction; the url's
        // swagcode parameter must reach the started screen as an extra.
        LocalBroadcastManager.getInstance(home).sendBroadcast(
            Intent("deepLinkAction").putExtra("deeplink_url", "https://app.example/swagcode?swagcode=SPRING")
        )

        val swagcode = startedActivity(SwagcodeInputActivity::class.java.name)
        assertEquals("SPRING", swagcode.getStringExtra("swagcode"))
    }

    @Test
    fun theMembersOwnLogOutEndsTheSessionOnTheLogInScreen() {
        val home = startHome()

        home.findViewById<View>(R.id.logoutTv).performClick()

        startedActivity(LoginActivity::class.java.name)
        assertTrue(requests.any { it.startsWith("apm-2 ") })
        // An absent cookie and an empty cookie both count as cleared.
        assertNull(AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("cookies")?.ifEmpty { null })
    }

    @Test
    fun theServersNotLoggedInEndsTheSessionOnTheLogInScreen() {
        val home = startHome()
        // Set after startup so that home loads normally; the refresh then gets the not-logged-in
        // answer.
        answers["apm-91"] = """{"status":400,"message":"Not Logged In"}"""

        home.refreshHomeFragment(true)

        startedActivity(LoginActivity::class.java.name)
        assertNull(AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("token")?.ifEmpty { null })
    }

    @Test
    fun aMemberAskedForARatingRatesTheAppAtTheServer() {
        // Setting rate_app before home starts makes home show the rating dialog, which is then
        // looked up by its tag.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("rate_app", true)
        val home = startHome()
        val dialog = home.supportFragmentManager.findFragmentByTag(RateAppCustomDialog.TAG) as RateAppCustomDialog
        // No store application is installed here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        // With checkActivities on, starting an activity that nothing resolves throws, so the
        // rating request awaited below must be sent even then.
        dialog.requireView().findViewById<View>(R.id.rate_app_now).performClick()

        waitFor("apm-50") { requests.any { it.startsWith("apm-50") && it.contains("rated=true") } }
        waitFor("the dialog to close") { home.supportFragmentManager.findFragmentByTag(RateAppCustomDialog.TAG) == null }
    }

    @Test
    fun joiningTheDailyGoalShowsTheEnrolledPanel() {
        val home = startHome()
        // The enroll button may not exist while the daily goal loads, so the test waits for it
        // before clicking.
        waitFor("the daily goal") { home.findViewById<View>(R.id.enrollBtn) != null }

        home.findViewById<View>(R.id.enrollBtn).performClick()

        waitFor("the enrolled panel") { home.findViewById<View>(R.id.enrolledDailyGoalCL).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.unEnrolledDailyGoalCL).visibility)
        assertTrue(requests.any { it.startsWith("apm-28") && it.contains("activate=true") })
    }
}
