package com.teltelin.swagbucksmobile.viewmodel

import androidx.room.Room
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.ShopRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.model.response.ForgetPasswordRequest
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The view models of MAIN's member screens, against the server stand-in, for a signed-up member. */
@RunWith(RobolectricTestRunner::class)
class MemberAnswersTest {
    private lateinit var prefs: AppPreferenceManager
    private lateinit var appService: AppService
    private lateinit var db: SBMobildDB

    @get:Rule
    val member = AppServices.signedUpMember(StubServer(0)) { AppPreferenceManager(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // The service is built over prefs made after the rule has run.
        appService = AppServices.appService(prefs)
        // The database is only reached through the swagcode repository's push-alert DAO.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SBMobildDB::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * The preference manager is set on both the repository and the view model.
     */
    private fun dailyPoll() = DailyPollViewModel(DailyPollRepository(AppExecutors(), appService).also {
        it.preferenceManager = prefs
    }).also { it.preferenceManager = prefs }

    private fun discover() = DiscoverViewModel(
        DiscoverRepository_Factory.newInstance(appService, AppModule().provideThirdPartyAppService(prefs), AppExecutors(), prefs)
    ).also { it.preferenceManager = prefs }

    private fun redeem(code: String) =
        AppServices.await(SwagcodeViewModel(SwagcodeRepository(appService, AppExecutors(), db.pushAlertDao()).also {
            it.preferenceManager = prefs
        }).redeemSwagcode(code))

    @Test
    fun forgotPasswordIsAnsweredWithItsMessage() {
        // Built the way Hilt builds it, with the delete-db use case over the in-memory database.
        val login = LoginViewModel_Factory.create(
            UserRepository_Factory.create({ appService }, { AppExecutors() }, { prefs }),
            { AppServices.apmRepository() }, { prefs }, { AppModule().provideDeleteDb(db) }
        ).get()
        login.setForgetPasswordRequest(ForgetPasswordRequest().apply {
            // Inside apply, emailAddress is the field set just before, so the signature is made
            // from the same address.
            emailAddress = "member@mail.example"; signature = GlobalUtility.sig(emailAddress)
        })

        // The request must be set before forgetPasswordResponse is awaited.
        val reset = AppServices.await(login.forgetPasswordResponse)

        assertEquals(Status.SUCCESS, reset.status)
        // The message doubles as the failure text, so a mismatch shows what came back.
        assertTrue(reset.data!!.message!!, reset.data!!.message!!.contains("member@mail.example"))
    }

    @Test
    fun theSurveysCarryTheirLengthsAndLinks() {
        val surveys = AppServices.await(discover().getSurveyData()).data!!.getSurveys()!!

        // The lengths must come back in this order: 10, 20, 5.
        assertEquals(listOf(10, 20, 5), surveys.map { it.loi })
        assertTrue(surveys.all { it.survey_id != null && it.survey_link != null })
    }

    @Test
    fun aHomeOfferOpensItsDetail() {
        val offers = AppServices.await(discover().getDiscoverOffers(1, 50)).data!!
        val first = offers.offers!![0]

        // The detail is asked for by the first offer's placementID as text, and its header must
        // match that offer's header.
        val detail = AppServices.await(discover().getOfferDetails(first.placementID.toString(), false)).data!!

        assertEquals(200, offers.httpStatus)
        assertEquals(200, detail.httpStatus)
        assertEquals(first.header, detail.offer!!.header)
    }

    @Test
    fun aMerchantDetailCarriesItsSwagCode() {
        val shop = ShopViewModel(ShopRepository_Factory.newInstance(appService, AppExecutors(), prefs))
        // The request only starts the fetch; merchantDetails is awaited for the result.
        shop.getMerchantDetailsRequest("102")

        val detail = AppServices.await(shop.merchantDetails).data!!

        assertEquals("Blue Shoes", detail.merchant!!.merchantName)
        assertTrue(detail.swagcode!!, detail.swagcode!!.contains("SUMMER10"))
    }

    @Test
    fun aJoinedDailyGoalCountsTheStreakOnceTheGoalIsReached() {
        // This read, with activate "false", happens before the member joins.
        val before = AppServices.await(dailyPoll().getDailyGoalData(mapOf("activate" to "false", "token" to "session"))).data!!
        AppServices.await(dailyPoll().getDailyGoalData(mapOf("activate" to "true", "token" to "session")))
        // Redeeming the code between the join and the second read is what makes the goal count.
        redeem("BONUS50")
        val after = AppServices.await(dailyPoll().getDailyGoalData(mapOf("activate" to "false", "token" to "session"))).data!!

        assertFalse(before.isActive)
        assertTrue(after.isActive)
        assertEquals(1, after.consecutiveDays)
        // One day of streak and a month bonus of 500 after the single redemption.
        assertEquals(500, after.currentMonthBonus)
    }

    @Test
    fun aPhoneCodeIsSentAndAWrongOneRefused() {
        val phone = mapOf<String, Any?>("token" to "session", "phone" to "+1 5551234567")
        // toMap converts the key type to String? for getSMSCode; verifySMSCode takes the same map
        // plus the code.
        val sent = AppServices.await(dailyPoll().getSMSCode(phone.toMap<String?, Any?>())).data!!
        // "000000" is sent as a code that must be refused.
        val wrong = AppServices.await(dailyPoll().verifySMSCode(phone + ("code" to "000000"))).data!!

        assertTrue(sent.isSuccess)
        assertFalse(wrong.isSuccess)
    }
}
