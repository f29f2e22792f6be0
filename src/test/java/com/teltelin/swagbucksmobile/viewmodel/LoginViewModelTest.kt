package com.teltelin.swagbucksmobile.viewmodel

import android.os.Looper
import androidx.room.Room
import com.teltelin.modules.networking.data.model.EmailExistenceCheckRequest
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckBean
import com.teltelin.swagbucksmobile.model.repository.model.SignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import com.teltelin.swagbucksmobile.utils.EncryptionUtils
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel.LoginPageState
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = MockWebServer()

    /**
     * The rule ties the app's server address to this MockWebServer for the length of each test.
     */
    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var db: SBMobildDB

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Every AppPreferenceManager is built over the same Application, so values saved by the
        // view model can be read back here.
        prefs = AppPreferenceManager(app)
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
        // What the global settings (apm-15) leave for the country check.
        prefs.setSharedPrefGlobalStringData("video_supported_countries", "US,CA")
        prefs.setSharedPrefGlobalStringData("device_locale_restriction", "0")
    }

    @After
    fun tearDown() {
        // Closing the in-memory database drops its rows along with it.
        db.close()
    }

    /**
     * The view model as Hilt makes it: UserRepository over the app's AppService, and the APM
     * repository as AppComponent makes it, against the app.baseUrl of the moment.
     */
    private fun viewModel(): LoginViewModel {
        // Each call builds a fresh view model. The providers return these same instances, so the
        // repository and the view model share one set of prefs.
        val executors = AppExecutors()
        val appService = AppServices.appService(prefs)
        val apmRepository = AppServices.apmRepository()
        return LoginViewModel_Factory.create(
            UserRepository_Factory.create({ appService }, { executors }, { prefs }),
            { apmRepository }, { prefs }, { AppModule().provideDeleteDb(db) }
        ).get()
    }

    /** Logs in by e-mail and gives the states loginState passes through once the reply is in. */
    private fun logIn(viewModel: LoginViewModel, email: String, password: String): List<LoginPageState> {
        val states = mutableListOf<LoginPageState>()
        // Observing a LiveData that already holds a value delivers that value at once, which is
        // why the first state seen is Init.
        viewModel.loginState.observeForever { states += it }
        viewModel.loginWithEmail(email, password)
        val end = System.currentTimeMillis() + 10_000
        // Robolectric's main looper only runs posted work when idled, so the loop idles it and
        // sleeps briefly to let the network reply arrive. It stops at three states (Init, the
        // result, Init again) or after 10 seconds.
        while (states.size < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states
    }

    /**
     * Any status can be put in the body while the HTTP status stays 200. The default country US is
     * in the supported list saved in setUp, and FR is not.
     */
    private fun member(status: Int, country: String = "US") =
        """{"status": $status, "message": "m-$status", "token": "t-9", "member_id": 1001,
           "to_win": 5, "isBonus": true, "country_code": "$country", "zip": "10001"}"""

    private fun RecordedRequest.cmd() = requestUrl!!.queryParameter("cmd")

    /** The form body's fields. */
    private fun RecordedRequest.field(name: String) =
        "http://form/?${body.clone().readUtf8()}".toHttpUrl().queryParameter(name)

    @Test
    fun anEmailLogInSendsTheSignedCredentialsAsApm1AndKeepsTheMember() {
        // A saved hasOffersId should be sent along with this log-in.
        prefs.save("hasOffersId", "ho-1")
        server.enqueue(MockResponse().setBody(member(200)))

        val states = logIn(viewModel(), "a@b.example", "pw-1")

        assertEquals(LoginPageState.Init, states[0])
        assertEquals(1001, (states[1] as LoginPageState.Success).response!!.member_id)
        assertEquals(LoginPageState.Init, states[2])
        val request = server.takeRequest()
        assertEquals("apm-1", request.cmd())
        assertEquals("a@b.example", request.field("emailAddress"))
        assertEquals("pw-1", request.field("pswd"))
        // The signature is the MD5 of the e-mail and the password joined by a colon.
        assertEquals(EncryptionUtils.getHashMd5FromString("a@b.example:pw-1"), request.field("sig"))
        // The MD5 of all of a text's UTF-8 bytes, as the server checks it.
        assertEquals("0a86da0ca6319327eea6e10fdd8b0963", EncryptionUtils.getHashMd5FromString("a@b.example:pw-ü"))
        assertEquals("on", request.field("persist"))
        // The install's first log-in carries its hasOffersId.
        assertEquals("ho-1", request.field("hasOffersId"))
        // A successful log-in copies the member's id, token, to_win and zip into prefs.
        assertEquals("1001", prefs.getString("member_id_key"))
        assertEquals("t-9", prefs.getString("token"))
        assertEquals(5, prefs.getInt("key_to_win"))
        assertEquals("10001", prefs.getString("pref_key_zip"))
    }

    @Test
    fun aRefusalInTheBodyIsALoginErrorAndAFailedCallANetworkError() {
        // The first reply refuses in its body under HTTP 200; the second fails at the HTTP level.
        server.enqueue(MockResponse().setBody(member(400)))
        server.enqueue(MockResponse().setResponseCode(503).setBody("Service down"))

        val refused = logIn(viewModel(), "a@b.example", "wrong")
        // The second log-in uses a new view model over the same prefs, so it also shows that the
        // refused attempt stored no token.
        val failed = logIn(viewModel(), "a@b.example", "pw-1")

        assertEquals("m-400", (refused[1] as LoginPageState.LoginError).response!!.message)
        assertEquals("", prefs.getString("token"))
        assertEquals(LoginPageState.NetworkError, failed[1])
        assertEquals(LoginPageState.Init, failed[2])
    }

    @Test
    fun aMemberOfAnUnsupportedCountryIsSignedOutAgain() {
        // FR is not in the "US,CA" list saved in setUp.
        server.enqueue(MockResponse().setBody(member(200, country = "FR")))

        val states = logIn(viewModel(), "a@b.example", "pw-1")

        assertEquals(LoginPageState.SupportCountry(R.string.unsupported_country_msg), states[1])
        // The member's token is cleared again after the unsupported-country result.
        assertEquals("", prefs.getString("token"))
    }

    @Test
    fun theEmailCheckIsApm31OnBothPaths() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status": 200, "email_exists": true}"""))
        server.enqueue(MockResponse().setBody("""{"status": 200, "email_exists": false}"""))
        val viewModel = viewModel()

        val checked = viewModel.isSSOCredentialExistsNew(EmailExistenceCheckRequest("a@b.example", "sig-1"))
        val legacy = AppServices.await(viewModel.isSSOCredentialExists(
            EmailExistanceCheckBean().apply { emailaddress = "c@d.example"; sig = "sig-2" }))

        assertTrue(checked.data!!.email_exists)
        val request = server.takeRequest()
        assertEquals("apm-31", request.cmd())
        // The exact body fixes the field order and the encoding of "@" as %40.
        assertEquals("emailaddress=a%40b.example&sig=sig-1", request.body.readUtf8())
        assertEquals(Status.SUCCESS, legacy.status)
        assertEquals(false, legacy.data!!.email_exists)
        val legacyRequest = server.takeRequest()
        assertEquals("apm-31", legacyRequest.cmd())
        assertEquals("c@d.example", legacyRequest.field("emailaddress"))
    }

    @Test
    fun anEmailSignUpIsApm4() {
        // The sign-up reply carries success and memberId rather than status and member_id.
        server.enqueue(MockResponse().setBody("""{"success": true, "memberId": 77, "newUser": true}"""))

        val result = AppServices.await(viewModel().getUserSignupData(SignupRequestBean().apply {
            emailAddress = "a@b.example"; pswd = "pw-1"; sig = "sig-1"
        }))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(77, result.data!!.memberId)
        val request = server.takeRequest()
        assertEquals("apm-4", request.cmd())
        assertEquals("a@b.example", request.field("emailAddress"))
        assertEquals("pw-1", request.field("pswd"))
    }

    @Test
    fun aFacebookLogInIsApm42WithTheFirstVisitAnswers() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status": 400, "message": "missing-email"}"""))
        val viewModel = viewModel()

        val result = viewModel.getFacebookLoginData("fb-tok", seenFirstModal = true, acceptedEmails = true, emailAddress = "a@b.example")

        // LoginFragment reads the body's status and message to show the missing-email modal.
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("missing-email", result.data!!.message)
        // This call hands its result back directly and leaves loginState at Init.
        assertEquals(LoginPageState.Init, viewModel.loginState.value)
        val request = server.takeRequest()
        assertEquals("apm-42", request.cmd())
        assertEquals("fb-tok", request.field("accessToken"))
        // Both boolean answers go out as "1".
        assertEquals("1", request.field("acceptedFirstVisitModal"))
        assertEquals("1", request.field("emailOptIn"))
        assertEquals("a@b.example", request.field("email"))
    }

    @Test
    fun aGoogleLogInIsApm86AndKeepsTheSessionCookieAndAGoogleSignUpApm85() = runBlocking {
        // Only the first reply sets a session cookie, so the Cookie header on the second request
        // can only have come from prefs.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "SBSESSION=s-1; Path=/").setBody(member(200)))
        server.enqueue(MockResponse().setBody("""{"status": 200, "member_id": 7, "token": "t-7"}"""))
        server.enqueue(MockResponse().setBody("""{"status": 200, "member_id": 8, "token": "t-8"}"""))
        val viewModel = viewModel()

        val logIn = viewModel.getGoogleLoginDataNew(GoogleLoginRequestBean().apply { idToken = "id-tok"; emailOptIn = 1 })
        val signUp = viewModel.getGoogleSignUpDataNew(GoogleSignupRequestBean().apply { idToken = "id-2"; emailAddress = "a@b.example" })
        val legacySignUp = AppServices.await(viewModel.getGoogleSignupData(GoogleSignupRequestBean().apply { idToken = "id-3" }))

        assertEquals(1001, logIn.data!!.member_id)
        val logInRequest = server.takeRequest()
        assertEquals("apm-86", logInRequest.cmd())
        assertEquals("71", logInRequest.requestUrl!!.queryParameter("appid"))
        assertEquals(ApiConstants.USER_AGENT_VALUE, logInRequest.getHeader("User-Agent"))
        // The Google log-in sends exactly these two fields, in this order.
        assertEquals("idToken=id-tok&emailOptIn=1", logInRequest.body.readUtf8())
        // The cookie is stored as its name and value, without the Path attribute.
        assertEquals("SBSESSION=s-1", prefs.getString("cookies"))
        assertEquals(7, signUp.data!!.member_id)
        val signUpRequest = server.takeRequest()
        assertEquals("apm-85", signUpRequest.cmd())
        assertEquals("idToken=id-2&emailAddress=a%40b.example", signUpRequest.body.readUtf8())
        assertEquals("SBSESSION=s-1", signUpRequest.getHeader("Cookie"))
        assertEquals(8, legacySignUp.data!!.member_id)
        // The legacy sign-up sends the same command as the suspend version.
        assertEquals("apm-85", server.takeRequest().cmd())
    }

    @Test
    fun theServerStandInLogsInTheMemberThatSignedUpByEmail() {
        val stub = StubServer(0)
        stub.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, stub.url())
        try {
            // The sign-up goes out without a sig, and the log-ins below depend on the member it
            // creates.
            AppServices.await(viewModel().getUserSignupData(SignupRequestBean().apply {
                emailAddress = "new@b.example"; pswd = "pw-1"
            }))
            // The wrong password is tried first, so the right one succeeds after a refusal.
            val wrong = logIn(viewModel(), "new@b.example", "pw-2")
            val right = logIn(viewModel(), "new@b.example", "pw-1")

            assertTrue(wrong[1] is LoginPageState.LoginError)
            val member = (right[1] as LoginPageState.Success).response!!
            assertEquals("new@b.example", member.email_address)
            assertEquals("${member.member_id}", prefs.getString("member_id_key"))
        } finally {
            stub.stop()
        }
    }
}
