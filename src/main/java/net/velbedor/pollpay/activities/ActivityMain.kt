/*
 * Runs the main screen, which shows a balance carousel, a horizontal "more" list and one survey
 * card whose layout follows country support, language settings and the results of a SurveyManager
 * request. onCreate builds the views and the SurveyManager, then runs the startup dialog promise
 * chain. Each onResume checks the session timeout, re-initialises PollFish, refreshes the
 * Freshchat unread badge and polls the balance once. Balance polling repeats every second until
 * the server balance differs from the stored one or the time window runs out. A received PollFish
 * survey is held in pollFishSurvey and turned into a card only when no other survey is open, and
 * that state is shared through noOpenSurveys.
 */
package net.velbedor.pollpay.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.freshchat.consumer.sdk.UnreadCountCallback
import com.peanutlabs.plsdk.PeanutLabsManager
import com.pollfish.classes.SurveyInfo
import com.pollfish.interfaces.PollfishClosedListener
import com.pollfish.interfaces.PollfishReceivedSurveyListener
import com.pollfish.interfaces.PollfishSurveyCompletedListener
import com.pollfish.main.PollFish
import com.yarolegovich.discretescrollview.DiscreteScrollView

import kotlin.math.abs
import kotlin.random.Random

import net.velbedor.pollpay.R
import net.velbedor.pollpay.adapters.AdapterMainBalance
import net.velbedor.pollpay.adapters.AdapterMainMore
import net.velbedor.pollpay.di.ServiceCache
import net.velbedor.pollpay.di.ServiceGlobals
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceThreading
import net.velbedor.pollpay.di.ServiceTracking
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.di.TrackNoSurveys
import net.velbedor.pollpay.dialogs.DialogConsent
import net.velbedor.pollpay.dialogs.DialogSettings
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.mapping.SurveyRequest
import net.velbedor.pollpay.mapping.networks.SurveyLink
import net.velbedor.pollpay.mapping.networks.lucid.LucidNetwork
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.Promise
import net.velbedor.pollpay.util.async
import net.velbedor.pollpay.util.asyncCombined
import net.velbedor.pollpay.util.displayError
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.redirectActivity
import net.velbedor.pollpay.util.setCurrency
import net.velbedor.pollpay.util.setGone
import net.velbedor.pollpay.util.setVisible

import org.koin.android.ext.android.inject

/**
 * The main activity of the app after the splash screen.
 * Displays available surveys and the user's balance.
 */
class ActivityMain : AppCompatActivity() {

    private val cache: ServiceCache by inject()
    private val server: ServiceServer by inject()
    private val tracking: ServiceTracking by inject()
    /**
     * Re-reads the Freshchat unread count whenever the local broadcast arrives. It is registered
     * in onResume and unregistered in onPause, so it only reacts while the activity is in the
     * foreground.
     */
    private val freshchatUnreadCountListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            syncFreshchatUnreadCount()
        }
    }
    /**
     * Last known unread state from Freshchat, which is passed to the settings dialog when it
     * opens.
     */
    private var hasNewConversation: Boolean = false
    /**
     * Assigned in initSurveyManager during onCreate and disposed in onDestroy. Reading it before
     * initViews has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var surveyManager: SurveyManager
    internal val globals: ServiceGlobals by inject()
    internal val preferences: ServicePreferences by inject()
    internal val threading: ServiceThreading by inject()
    internal val user: ServiceUser by inject()
    private lateinit var adapterMain: AdapterMainBalance
    /**
     * Guard that keeps only one polling loop alive, because startBalanceSync returns early while
     * this is true.
     */
    private var balanceIsSyncing = false
    /**
     * Start of the current polling window, which retryBalanceSync compares against
     * BALANCE_SYNC_DURATION.
     */
    private var balanceSyncStartTime = 0L
    /**
     * Holds the latest survey received from PollFish until showPollFishCard turns it into a card
     * and clears it.
     */
    private var pollFishSurvey: SurveyInfo? = null
    private lateinit var recyclerMain: DiscreteScrollView
    /**
     * Set when a sync produced no survey, so a PollFish survey that arrives later is shown at
     * once.
     */
    private var noOpenSurveys = false
    /**
     * Dismissed and nulled by onComplete; onException only replaces the card with the fallback
     * when this is null.
     */
    internal var loadingDialog: Dialog? = null
    /**
     * Compared with the current time in requestSurveys, where a value within RELOAD_TIMEOUT yields
     * a delayed fallback card instead of a new request.
     */
    private var lastReload = 0L
    /**
     * A value of 0 means the activity has not paused yet, which checkSession treats as not timed
     * out.
     */
    private var lastOnPause = 0L
    private lateinit var surveyList: LinearLayout
    internal var surveyRequest: SurveyRequest? = null
    /**
     * While true, onOpenBonusQuestion shows the bonus intro dialog instead of the question.
     */
    internal var showBonusIntroDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        tracking.trackInstall()
        initViews()
        // The dialog chain built by ShowDialogsStep is started by execute(), and OnCreateHandler
        // runs once it resolves.
        showDialogs().onResolve(
            OnCreateHandler(this)
        ).execute()
    }

    override fun onResume() {
        super.onResume()
        // Redirects to the splash screen when the session has expired or the splash was never
        // completed.
        checkSession()
        // Re-initialised on every resume, so a fresh PollFish survey can be received with the
        // current user UUID.
        initPollFish()
        syncFreshchatUnreadCount()

        // Paired with the unregister call in onPause so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            freshchatUnreadCountListener,
            IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        )

        // Single mode makes one balance request rather than polling for 20 seconds.
        startBalanceSync(true)
    }

    override fun onPause() {
        super.onPause()
        // Read by checkSession on the next resume to measure how long the app was away.
        lastOnPause = System.currentTimeMillis()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(
            freshchatUnreadCountListener
        )
    }

    /**
     * Check if the current session is still valid.
     */
    private fun checkSession() {
        // Example: paused at 1000000 and resumed at 1200000, the gap of 200000 is at least 180000,
        // so the user is sent back to the splash screen.
        if (
            (lastOnPause > 0 && System.currentTimeMillis() - lastOnPause >= SESSION_TIMEOUT) ||
            !globals.completedSplashscreen
        ) {
            redirectActivity(ActivitySplash::class)
        }
    }

    /**
     * Initializes the PollFish Module.
     */
    private fun initPollFish() {
        // The request UUID ties PollFish surveys to this user, and the three listeners feed the
        // card, re-initialisation and balance polling.
        val paramsBuilder = PollFish.ParamsBuilder(getString(R.string.pollfish_sdk_key))
            .requestUUID(user.uuid)
            .releaseMode(true)
            .customMode(true)
            .pollfishReceivedSurveyListener(object : PollfishReceivedSurveyListener {
                override fun onPollfishSurveyReceived(surveyInfo: SurveyInfo) {
                    pollFishSurvey = surveyInfo
                    // If the card area already shows "no surveys", the PollFish card replaces it
                    // now; otherwise the survey waits for a later empty sync.
                    if (noOpenSurveys) {
                        showPollFishCard()
                    }
                }
            })
            .pollfishClosedListener(object : PollfishClosedListener {
                override fun onPollfishClosed() {
                    // Initialising again after the PollFish view closes lets a new survey be
                    // received.
                    initPollFish()
                }
            })
            .pollfishSurveyCompletedListener(object : PollfishSurveyCompletedListener {
                override fun onPollfishSurveyCompleted(completed: Boolean, position: Int) {
                    // Uses the polling mode, not single mode, so a credit that reaches the server
                    // a few seconds later still appears.
                    startBalanceSync()
                }
            })

        PollFish.initWith(this@ActivityMain, paramsBuilder.build())
        // Hides PollFish's own view, so the survey is offered only through the app's card.
        PollFish.hide()
    }

    /**
     * Opens the PeanutLabs Rewards Center dialog.
     */
    private fun openPeanutLabs() {
        // Fetches the PeanutLabs user id from the server before opening the rewards center; a
        // failure is shown through displayError.
        server.getPLUId().asyncCombined({
            PeanutLabsManager.getInstance().let { peanutLabs ->
                peanutLabs.setUserId(it.body()?.data)
                peanutLabs.openRewardsCenter(this)
            }
        }, { _, exception ->
            displayError(Exception(exception))
        })
    }

    /**
     * Displays the PollFish card in the survey card list.
     */
    private fun showPollFishCard() {
        if (pollFishSurvey == null) {
            return
        }

        pollFishSurvey?.let {
            // Example: a surveyCPA of 100 gives a partnerPayout of 50 and a ppPayout of 0.5, which
            // becomes the card's payout.
            val partnerPayout = it.surveyCPA * 0.5
            val ppPayout = partnerPayout * 0.01

            // The Survey gets -1 as its id, the PollFish length of interview as its length,
            // ppPayout as its payout, and empty lists and strings elsewhere.
            val fallbackSurvey = Survey(
                -1,
                "",
                0.0,
                1,
                it.surveyLOI,
                ppPayout,
                emptyList(),
                emptyList(),
                "",
                ""
            )

            // A zero payout passes 1 as the qualification count; any other payout passes 0.
            onSurveySync(fallbackSurvey, if (ppPayout == 0.0) 1 else 0)
            preferences.logSurveyOpening(fallbackSurvey)
        }
        // Cleared so the same PollFish survey is not turned into a card twice.
        pollFishSurvey = null
    }

    override fun onDestroy() {
        super.onDestroy()
        surveyManager.dispose()
    }

    /**
     * Initializes the view of the main screen.
     */
    private fun initViews() {
        // initSurveyManager must finish before the settings click can run, because the click hands
        // surveyManager to the dialog.
        initMainBalance()
        initMore()
        initSurveyManager()

        onClick(R.id.ivMainSettings) {
            DialogSettings.show(this@ActivityMain, surveyManager, hasNewConversation)
        }
    }

    /**
     * Starts a balance sync with the server via a polling approach.
     */
    fun startBalanceSync(single: Boolean = false) {
        // A call made while polling is already running is dropped, even a single-mode call.
        if (balanceIsSyncing) {
            return
        }

        balanceIsSyncing = true
        balanceSyncStartTime = System.currentTimeMillis()
        if (single) {
            // Moving the start back by 40000 ms makes the elapsed time exceed 20000 at the first
            // retry. Example: a start of 100000 becomes 60000, so a retry at 100500 sees 40500 and
            // stops after one request.
            balanceSyncStartTime -= (BALANCE_SYNC_DURATION * 2)
        }
        syncBalance()
    }

    /**
     * Syncs the balance with the server.
     */
    private fun syncBalance() {
        server.getBalance().asyncCombined({
            val newBalance = it.body()?.data

            // Only a change larger than 0.001 counts as a new balance. Example: stored 1.50 and
            // server 1.50 leads to a retry, while server 1.75 updates the balance. A null value
            // and a failed call also retry.
            if (newBalance != null && abs(newBalance - user.balance) > 0.001) {
                updateBalance(newBalance)
                balanceIsSyncing = false
            } else {
                retryBalanceSync()
            }
        }, { _, _ ->
            retryBalanceSync()
        })
    }

    /**
     * Retries a balance sync if the new balance is not available yet.
     */
    private fun retryBalanceSync() {
        // Ends the loop and clears the flag once the window has passed, so a later
        // startBalanceSync can begin again.
        if (System.currentTimeMillis() - balanceSyncStartTime > BALANCE_SYNC_DURATION) {
            balanceIsSyncing = false
            return
        }

        // Polls once per second on the UI thread until the balance changes or the window ends.
        threading.ui.postDelayed({
            syncBalance()
        }, 1000)
    }

    /**
     * Updates the user's balance in the view.
     */
    private fun updateBalance(newBalance: Double) {
        tracking.onBalanceSync(newBalance)
        user.balance = newBalance
        // maxBalance only ever rises. It is stored as a Float, so the stored value can lose
        // precision.
        if (user.balance > preferences.maxBalance) {
            preferences.maxBalance = user.balance.toFloat()
        }
        try {
            // Passes currentItem * 240 and 2400 to the adapter; at carousel item 2 the first
            // argument is 480. The carousel then scrolls back to the first item.
            adapterMain.updateBalance(
                recyclerMain.currentItem * 240L,
                2400
            )
            if (recyclerMain.currentItem != 0) {
                recyclerMain.smoothScrollToPosition(0)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Initializes the main carousel with available balance options.
     */
    private fun initMainBalance() {
        // Fills the lateinit carousel fields that updateBalance depends on.
        recyclerMain = findViewById(R.id.svMainBalance)
        adapterMain = AdapterMainBalance(this)
        recyclerMain.adapter = adapterMain
    }

    /**
     * Initializes the more card carousel.
     */
    private fun initMore() {
        // This local variable shadows the field of the same name and only configures the
        // horizontal "more" list.
        val recyclerMain = findViewById<RecyclerView>(R.id.svMainMore)
        recyclerMain.adapter = AdapterMainMore(this)
        recyclerMain.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * Initializes the SurveyManager.
     */
    private fun initSurveyManager() {
        surveyList = findViewById(R.id.llMainSurveys)

        val lucidNetwork = LucidNetwork(1)

        // Question 8213 is answered with whether the device is a tablet
        lucidNetwork.answerResolver.addSingle("8213") {
            resources.getBoolean(R.bool.isTablet)
        }

        // Question 8214 is answered through QuestionFilter.
        lucidNetwork.answerResolver.addSingle("8214", QuestionFilter)

        surveyManager = SurveyManager.create(this)
        // The tablet flag is read from the same resource as the 8213 answer, so both agree.
        surveyManager.onTablet = resources.getBoolean(R.bool.isTablet)
        surveyManager.addNetwork(lucidNetwork)
    }

    /**
     * Checks if dialogs have to be shown and executes the callback when all
     * preconditions are met.
     */
    private fun showDialogs(): Promise<Any?> {
        return Promise(ShowDialogsStep(this))
    }

    /**
     * Shows the start dialog with the ability to earn the bonus.
     *
     * @return The promise of whether the dialog has been successfully resolved.
     */
    internal fun showStartDialog(): Promise<Any?> {
        return Promise(ShowStartDialogAction(this))
    }

    /**
     * Shows a basic loading card in the survey list until
     * the surveys can be retrieved.
     */
    private fun showLoadingCard() {
        // The card is inflated without attaching it, then added after removeAllViews, so the list
        // always holds exactly one card.
        val layout = LayoutInflater.from(this@ActivityMain).inflate(
            R.layout.card_main_loading, surveyList, false
        )

        surveyList.removeAllViews()
        surveyList.addView(layout)
    }

    /**
     * Checks whether the application language or market has to be set.
     *
     * @return Whether the language has to be set.
     */
    private fun shouldUpdateLanguageSettings(): Boolean {
        // Example: with a main language set, a last country of "DE" and a current country of "AT",
        // this returns true.
        return preferences.mainLanguage == null || (
            user.country != preferences.lastCountry
        )
    }

    /**
     * Requests the surveys from the SurveyManager.
     */
    internal fun requestSurveys() {
        // Passing a null survey here makes onSurveySync draw the not-supported or language card,
        // because those cases are checked before the null-survey case.
        if (!user.isCountrySupported || shouldUpdateLanguageSettings()) {
            onSurveySync(null, 0)
            return
        } else if (System.currentTimeMillis() - lastReload < RELOAD_TIMEOUT) {
            showLoadingCard()

            // Random.nextLong(2000) returns 0 to 1999, so the fallback card appears after 1000 to
            // 2999 ms.
            val delay = (1000 + Random.nextLong(2000))
            threading.ui.postDelayed({ onSurveySync(null, 0) }, delay)
            return
        }

        // Reset so a PollFish survey arriving mid-request waits for the result instead of
        // replacing the loading card.
        noOpenSurveys = false
        showLoadingCard()

        // The four callbacks route surveys, qualification questions, errors and the end of
        // qualification back into this activity.
        surveyRequest = surveyManager.newSurveyRequest()
            .onSurvey(::onSurveySync)
            .onQuestion(::onOpenQuestion)
            .onError(::onException)
            .onQualificationEnd {
                onComplete()
            }

        // Until the bonus has been shown, the same request is switched to FetchBonusSurveys and
        // uses the bonus question and completion handlers. This must happen before start().
        if (!preferences.shownBonusSurvey) {
            showBonusIntroDialog = true

            surveyRequest?.apply {
                setAccessor(FetchBonusSurveys)
                onQuestion(::onOpenBonusQuestion)
                onQualificationEnd {
                    onBonusComplete()
                }
            }
        }

        surveyRequest?.start()
    }

    /**
     * Handles callbacks from the SurveyManager and sets up the view accordingly.
     */
    internal fun onSurveySync(survey: Survey?, qualificationQuestions: Int) {
        // The layout is chosen in order: unsupported country, language update, no survey, fallback
        // survey, pending qualification questions, then a plain survey. Example: a supported
        // country, a set language and 3 questions give the qualifications card.
        val isFallback = survey?.id == "-1"
        val needsLanguageUpdate = shouldUpdateLanguageSettings()
        val templateID = when {
            !user.isCountrySupported -> R.layout.card_main_not_supported
            needsLanguageUpdate -> R.layout.card_main_language_select
            survey == null -> R.layout.card_main_fallback
            isFallback -> R.layout.card_main_start_bonus
            qualificationQuestions > 0 -> R.layout.card_main_qualifications
            else -> R.layout.card_main_survey
        }

        val layout = LayoutInflater.from(this@ActivityMain).inflate(
            templateID, surveyList, false
        )

        surveyList.removeAllViews()
        surveyList.addView(layout)

        // The unsupported card only shows the country text and gets no click handler.
        if (!user.isCountrySupported) {
            layout.findViewById<TextView>(R.id.tvMainSurveyNotSupportedContent).text = getString(
                R.string.country_forbidden_description, user.country
            )
            return
        }

        if (needsLanguageUpdate) {
            // The language card's button runs SurveySyncClickListener and nothing else on the card
            // is filled in.
            layout.findViewById<View>(R.id.buttonPrimary)?.setOnClickListener(SurveySyncClickListener(this))
            return
        }

        if (survey == null) {
            noOpenSurveys = true
            // Reports the used-survey count from the database on the background thread, off the UI
            // thread.
            threading.background.post {
                server.trackNoSurveys(
                    TrackNoSurveys(surveyManager.db.usedSurveys().count())
                ).async()
            }

            // showPollFishCard calls back into onSurveySync with a non-null survey, which replaces
            // this fallback card.
            if (pollFishSurvey != null) {
                showPollFishCard()
            } else {
                tracking.trackNoSurveysFallback()

                layout.findViewById<View>(R.id.buttonPrimary)?.setOnClickListener {
                    openPeanutLabs()
                }
            }
            return
        }

        // These views differ between templates, so each one is used through a null-safe let.
        val cpiView = layout.findViewById<TextView>(R.id.tvMainSurveyCPI)
        val descriptionView = if (!isFallback) {
            layout.findViewById<TextView>(R.id.tvMainSurveyDescription)
        } else {
            null
        }
        val betaView = layout.findViewById<View>(R.id.betaTag)

        val totalSurveys = layout.findViewById<TextView>(R.id.totalSurveyCount)
        val button = layout.findViewById<View>(R.id.buttonPrimary)

        // Payout, beta tag and description are filled in only for a direct or fallback survey; a
        // qualifications card only gets its button.
        if (qualificationQuestions == 0 || isFallback) {
            cpiView?.let {
                it.setCurrency(survey.payoutValue)
            }
            betaView?.let {
                it.setGone(!survey.isBeta)
            }

            // A length of 0 is shown as "?".
            val lengthInfo = if (survey.length == 0) "?" else "${survey.length}"
            descriptionView?.let {
                it.text = getString(
                    R.string.main_survey_card_description_survey,
                    survey.openSlots,
                    lengthInfo
                )
            }

            if (!isFallback) {
                // Comes from the current request, or 0 without one, and the "more" label is hidden
                // when it is 0.
                val remainingSurveys = surveyRequest?.remainingSurveyCount() ?: 0

                totalSurveys?.let {
                    it.text = getString(R.string.main_survey_card_more, remainingSurveys)
                }

                totalSurveys?.let {
                    it.setVisible(remainingSurveys > 0)
                }
            }
        }

        // The click listener receives the survey, its question count and the fallback flag.
        button.setOnClickListener(
            SurveyClickListener(this, survey, qualificationQuestions, isFallback)
        )
    }

    /**
     * Asks for the network consent and then opens the survey.
     */
    internal fun onOpenSurvey(survey: Survey, link: SurveyLink, confirmed: () -> Unit) {
        val consentDialog = DialogConsent(
            this, R.layout.dialog_user_consent_start_survey, loadingDialog
        )
        // Fills the consent text from the survey's network as HTML, with the privacy-policy link
        // made clickable.
        consentDialog.modifier = {
            val network = surveyManager.getNetwork(survey.network)
            this.findViewById<TextView>(R.id.textView3).apply {
                text = Html.fromHtml(getString(
                    R.string.consent_survey_start_content,
                    network.privacyPolicy,
                    network.name
                ))
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // After consent the loading dialog is closed, the caller's confirmation runs, and
        // ActivitySurvey starts with the link, its answers, the network and the survey id.
        consentDialog.after = {
            onComplete()
            confirmed()

            startActivity(Intent(
                this, ActivitySurvey::class.java
            ).apply {
                putExtra("url", link.link)
                putExtra("answers", link.answers)
                putExtra("network", survey.network)
                putExtra("survey", survey.id)
            })
        }

        // The one-time cache key is per network, and its result chooses between ConsentHideHandler
        // and ConsentShowHandler for this dialog.
        cache.oneTime("consent_network_${survey.network}").onResolve(
            ConsentHideHandler(consentDialog)
        ).onReject(
            ConsentShowHandler(consentDialog)
        ).execute()
    }

    /**
     * Opens a question which is part of the user qualification.
     */
    private fun onOpenQuestion(question: QuestionData, callback: (List<String>) -> Unit) {
        openQuestionDialog(question, false, callback)
    }

    /**
     * Opens a question which is part of the bonus qualification.
     */
    private fun onOpenBonusQuestion(question: QuestionData, callback: (List<String>) -> Unit) {
        // While the intro flag is set, the bonus start dialog comes first and
        // OpenBonusQuestionHandler gets the question and callback.
        if (!showBonusIntroDialog) {
            openQuestionDialog(question, true, callback)
        } else {
            // Show bonus start screen
            DefaultDialog.show(
                this@ActivityMain, R.layout.dialog_start_bonus_start,
                OpenBonusQuestionHandler(this, question, callback)
            )
        }
    }

    /**
     * Opens a question dialog and passes the answer back to the SurveyManager via a callback.
     */
    internal fun openQuestionDialog(
        question: QuestionData,
        bonus: Boolean,
        callback: (List<String>) -> Unit
    ) {
        // Shows the pre-question consent according to preferences.preQuestionConsent;
        // QuestionDialogOpener then opens the question and passes the answers to callback.
        DialogConsent(
            this, R.layout.dialog_user_consent_pre_questions, loadingDialog
        ).apply {
            after = QuestionDialogOpener(this@ActivityMain, bonus, question, callback)
        }.show(preferences.preQuestionConsent)
    }

    /**
     * Error handler.
     */
    private fun onException(exception: Exception?) {
        displayError(exception)
        // Only replaces the card when no loading dialog was open; the dialog is dismissed in both
        // cases.
        if (loadingDialog == null) {
            onSurveySync(null, 0)
        }
        onComplete()
    }

    /**
     * Dismisses the loading dialog.
     */
    private fun onComplete() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Called when the bonus qualification has been completed by the user.
     */
    private fun onBonusComplete() {
        showLoadingCard()
        onComplete()

        // On success the bonus is marked as shown, so the new request takes the normal path and
        // one balance check follows.
        server.getStartBonus().asyncCombined({
                preferences.shownBonusSurvey = true
                requestSurveys()
                startBalanceSync(true)
            }, { it, exception ->
                if (it?.code() == 400) {
                    preferences.shownBonusSurvey = true
                }

                displayError(Exception(exception))
                requestSurveys()
            }
        )

        // The end dialog is shown straight away, without waiting for the server reply.
        DefaultDialog.show(
            this, R.layout.dialog_start_bonus_end, BonusCompleteHandler
        )
    }

    /**
     * Updates the location data of the user.
     */
    internal fun updateLocationData(): Promise<Any?> {
        return Promise(UpdateLocationDataAction(this))
    }

    /**
     * Fetches and displays new messages.
     */
    internal fun showNewMessage() {
        // The response goes to ShowNewMessageAction, and errors go to ShowNewMessageErrorHandler.
        server.getNewMessage().asyncCombined(
            ShowNewMessageAction(this),
            ShowNewMessageErrorHandler
        )
    }

    /**
     * Syncs the unread count from the FreshChat SDK.
     */
    private fun syncFreshchatUnreadCount() {
        Freshchat.getInstance(applicationContext).getUnreadCountAsync(object : UnreadCountCallback {
            override fun onResult(status: FreshchatCallbackStatus?, unreadCount: Int) {
                hasNewConversation = unreadCount > 0
                // An unread count of 0 hides the settings badge.
                findViewById<View>(R.id.ivMainSettingsNew).setGone(!hasNewConversation)
            }
        })
    }

    /**
     * Shows a language selection dialog if the language has to be set.
     */
    internal fun showLanguageSelectionDialog(): Promise<Any?> {
        return Promise(ShowLanguageSelectionDialogAction(this))
    }

    /**
     * Static constants.
     */
    companion object {
        /**
         * Polling window for balance sync in ms; the session timeout is 3 minutes and the reload
         * guard 1 minute.
         */
        private const val BALANCE_SYNC_DURATION = 20_000L
        private const val SESSION_TIMEOUT = 180_000L
        private const val RELOAD_TIMEOUT = 60_000L
    }
}
