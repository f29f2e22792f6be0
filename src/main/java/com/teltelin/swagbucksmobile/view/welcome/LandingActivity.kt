/*
 * Runs the landing screen: an auto-scrolling pager of intro pages that sets the window background
 * per page, plus buttons for sign-up, sign-in and Google sign-in. onBindingReady wires everything
 * once the layout binding exists, and a Timer advances the pager until onDestroy cancels it.
 * Google sign-in has two paths, each with its own activity-result launcher. The consent-dialog
 * path sends a signup request through LoginViewModel and then either logs in with the token,
 * checks the email or shows an error. The direct path (BYPASS_APM_31) goes straight to
 * loginWithToken. The fields idToken, email, signUpType, migrationFlow and errorMessage carry
 * state between these asynchronous callbacks, so each must be set before the callback that reads
 * it runs.
 */
package com.teltelin.swagbucksmobile.view.welcome

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.databinding.ViewDataBinding as ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbSignUpResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.BlackBox
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.login.LoginFragment
import com.teltelin.swagbucksmobile.view.login.SignupFragment
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppDialogManager
import unnamed.AuthErrorHandler
import androidx.lifecycle.Observer as ChangeListener
import unnamed.DialogType
import unnamed.DialogListener
import unnamed.FragmentNavigator
import unnamed.GoogleSignInHelper
import unnamed.LoginCallback
import unnamed.EmailCheckCallback
import unnamed.ViewInstrumentation
import unnamed.TermsSpanHandler
import unnamed.AppLogger
import unnamed.ActivityLandingBinding
import unnamed.LandingPagerAdapter
import unnamed.AdapterProvider

/**
 * Implements the login, email-check and dialog callback interfaces itself, so helpers and dialogs
 * report their results straight back to this screen.
 */
@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity(), View.OnClickListener, LoginCallback, EmailCheckCallback,
    DialogListener {
    /**
     * Assigned in onBindingReady; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLandingBinding

    /**
     * Set to Google only when the Google button is tapped; the consent dialog title and the
     * sign-up branch test it, and it stays null otherwise.
     */
    var signUpType: SignUpType? = null
    /**
     * Set true on each Google button tap and never reset here; together with BYPASS_APM_31 it
     * decides whether a login result reopens the consent dialog and whether a failed signup leads
     * to an email check.
     */
    var migrationFlow = false
    /**
     * Both this and the LiveData below are first assigned in requestGoogleSignup, so reading
     * either before the first Google signup request throws.
     */
    lateinit var googleSignupObserver: ChangeListener<Resource<FbSignUpResponseBean>>
    lateinit var googleSignupResourceLiveData: LiveData<Resource<FbSignUpResponseBean>>
    /**
     * Created only when SIGN_UP_LOGIN_GOOGLE is on; both click paths that dereference it test the
     * same flag first.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Kept so the running timer can be cancelled on rebinding and in onDestroy.
     */
    private var autoScrollTimer: Timer? = null

    @Inject
    lateinit var msgDialog: AppDialogManager
    var fragmentNavigator: FragmentNavigator = FragmentNavigator()

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var adapter: AdapterProvider

    @Inject
    lateinit var prefManager: AppPreferenceManager

    @Inject
    lateinit var googleSignUpHelper: GoogleSignInHelper
    /**
     * Receives the account chosen in the consent-dialog path and hands the task to
     * handleGoogleSignUpResult, which builds a signup request.
     */
    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleGoogleSignUpResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
    }
    /**
     * Receives the account for the direct BYPASS_APM_31 path; handling runs in a coroutine on the
     * view model's scope rather than directly in the callback.
     */
    private val googleSignInFlowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.viewModelScope.launch {
            handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }
    }
    private val errorMessageHelper = AuthErrorHandler()
    /**
     * email and idToken are copied from the chosen GoogleSignInAccount; errorMessage is filled
     * when a signup response is not 200 and shown later by onEmailCheckResult if the email does
     * not exist.
     */
    var email: String? = ""
    var idToken: String? = ""
    var errorMessage: String? = ""

    enum class SignUpType {
        Google,
    }

    /**
     * Maps a tapped span back to its text: the terms label opens the terms, and the upper-cased
     * privacy or policy label opens privacy. These strings must match the ones passed to setSpans,
     * including upper-casing with the default locale, or the tap does nothing.
     */
    var termsSpan: TermsSpanHandler = object : TermsSpanHandler() {
        override fun onSpanClick(text: String?) {
            when (text) {
                getString(R.string.login_screen_termsnconditions_terms) -> fragmentNavigator.openTerms(
                    this@LandingActivity
                )
                getString(R.string.lbl_privacy).uppercase(Locale.getDefault()), getString(R.string.lbl_policy).uppercase(
                    Locale.getDefault()
                ) -> fragmentNavigator.openPrivacy(this@LandingActivity)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_landing

    /**
     * Caches the binding first, because setupViewPager, updateStatusBar and setupClickListeners
     * all read the field. setupViewPager must run before updateStatusBar, which casts the pager's
     * adapter.
     */
    override fun onBindingReady(binding: ViewBinding) {
        val activityBinding = binding as ActivityLandingBinding
        this.binding = activityBinding
        // Records under "welcome_board_displayed" that this screen has been shown.
        with(prefManager) { save("welcome_board_displayed", true) }
        setupViewPager()
        updateStatusBar()
        setupClickListeners()

        // The feature flag decides which of the two sections is visible; with it off,
        // googleSignInClient stays null and the Google button is hidden.
        if (FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)){
            googleSignInClient = googleSignUpHelper.getSignInClient(this)
            activityBinding.ivGoogleLogin.visibility = View.VISIBLE
            activityBinding.googleSection.visibility = View.VISIBLE
            activityBinding.noGoogleSection.visibility = View.GONE
        } else {
            activityBinding.ivGoogleLogin.visibility = View.GONE
            activityBinding.googleSection.visibility = View.GONE
            activityBinding.noGoogleSection.visibility = View.VISIBLE
        }


        // Cancels any earlier timer, so a repeated binding call does not leave two timers
        // advancing the pager.
        autoScrollTimer?.cancel()
        // First advance after 2000 ms, then every 3000 ms; with fixed-rate scheduling, runs that
        // are delayed are made up in quick succession.
        autoScrollTimer = Timer().also { it.scheduleAtFixedRate(AutoScrollTask(), 2000, 3000) }
    }

    override fun onDestroy() {
        // Stopping the timer here keeps the task from touching the pager of a destroyed activity.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onDestroy()
    }

    /**
     * Routes the three buttons to onClick and keeps the window background in step with the
     * selected page. It also listens for the result that the migration fragment posts under
     * "bundle_migration_modal"; this listener follows this activity's lifecycle.
     */
    private fun setupClickListeners() = with(binding) {
        idBtnSignUp.setOnClickListener(this@LandingActivity)
        tvBtnSignIn.setOnClickListener(this@LandingActivity)
        ivGoogleLogin.setOnClickListener(this@LandingActivity)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, pos: Float, pos1: Int) {}
            // Manual swipes and timer advances both pass through here, so the background always
            // follows the visible page.
            override fun onPageSelected(position: Int) = updateStatusBar(position)
            override fun onPageScrollStateChanged(state: Int) {}
        })

        supportFragmentManager.setFragmentResultListener(
            "bundle_migration_modal",
            this@LandingActivity
        ) { _, bundle -> onMigrationModalResult(bundle) }
    }

    private fun setupViewPager() = with(binding) {
        val pagerAdapter = LandingPagerAdapter(this@LandingActivity)
        viewPager.adapter = pagerAdapter
        viewPager.setPagingEnabled(true)
        // The indicator reads the pager's adapter, so the adapter has to be set first.
        pageIndicator.setViewPager(viewPager)
    }

    // Advances the welcome pager, wrapping back to the first page after the last one.
    inner class AutoScrollTask : TimerTask() {
        /**
         * Runs on the Timer's own thread, so the page change is posted to the UI thread. With 3
         * pages, currentItem 2 equals count - 1 and jumps to 0, while currentItem 0 moves to 1.
         */
        override fun run() {
            runOnUiThread {
                try {
                    val currentPage = binding.viewPager.currentItem
                    val adapter = binding.viewPager.adapter as LandingPagerAdapter
                    if (currentPage == adapter.getCount() - 1) {
                        binding.viewPager.setCurrentItem(0)
                    } else {
                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the adapter for the page's background resource and applies it as the window background,
     * with the status bar set transparent. The default position 0 matches the pager's first page
     * on the initial call.
     */
    fun updateStatusBar(position: Int = 0) = with(window) {
        val backgroundRes = (binding.viewPager.adapter as LandingPagerAdapter).getColorFor(position)
        statusBarColor = ContextCompat.getColor(this@LandingActivity, android.R.color.transparent)
        setBackgroundDrawable(ContextCompat.getDrawable(this@LandingActivity, backgroundRes))
    }

    override fun onClick(v: View) {
        // Click instrumentation is reported before any navigation.
        ViewInstrumentation.onViewClicked(v)
        when (v.id) {
            R.id.idBtnSignUp -> fragmentNavigator.navigate(SignupFragment.getFragmentName(), true, this)
            R.id.tvBtnSignIn -> fragmentNavigator.navigate(LoginFragment.CLASS_NAME, true, this)
            // Does nothing when the Google feature is off. With BYPASS_APM_31 on, it shows
            // progress, signs the client out and launches the direct sign-in intent; otherwise it
            // opens the consent dialog first.
            R.id.ivGoogleLogin -> {
                if (FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
                    signUpType = SignUpType.Google
                    migrationFlow = true
                    if (FeatureFlag.hasFeature(Features.BYPASS_APM_31)){
                        showProgressDialog(true, null)
                        migrationFlow = true
                        googleSignInClient!!.signOut()
                        val signInIntent: Intent = googleSignInClient!!.signInIntent
                        googleSignInFlowLauncher.launch(signInIntent)
                    } else {
                        showGoogleSignupDialog()
                    }
                }
            }
        }
    }

    /**
     * Builds the consent dialog for Google sign-up. Tapping outside does not close it, and the
     * signup button works only while the terms checkbox is checked.
     */
    private fun showGoogleSignupDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.google_signup_alert_dialog_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val mAlertDialog: Dialog = builder.create()
        mAlertDialog.setCanceledOnTouchOutside(false)
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.show()
        mAlertDialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mAlertDialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = mAlertDialog.findViewById<TextView>(R.id.title)

        // The title depends on signUpType; on the Google paths shown it is always the Google
        // sign-up label.
        ViewInstrumentation.setTextTracked(title, if (signUpType == SignUpType.Google) {
            getString(R.string.lbl_signup_with_google)
        } else {
            getString(R.string.lbl_sign_up_with_apple)
        })

        val tvSignup = mAlertDialog.findViewById<View>(R.id.tv_signup) as TextView
        val cancel = mAlertDialog.findViewById<View>(R.id.tv_cancel) as TextView
        val iagree = mAlertDialog.findViewById<View>(R.id.cb_iagree) as TextView
        val cbTerms = mAlertDialog.findViewById<View>(R.id.cb_terms) as CheckBox

        // Cancel is reported to analytics only for Google, then the dialog closes with no sign-in
        // attempt.
        cancel.setOnClickListener {
            ViewInstrumentation.onViewClicked(it)
            if (signUpType == SignUpType.Google) {
                AppUtility.fireBaseCustomAnalytics(this@LandingActivity,
                    getString(R.string.register_sso_cancel),
                    getString(R.string.register_sso_cancel))
            }
            mAlertDialog.dismiss()
        }

        // Starts disabled at half opacity; the checkbox listener below toggles both enabled state
        // and alpha.
        tvSignup.isEnabled = false
        tvSignup.alpha = 0.5f
        // These three texts must equal the cases in termsSpan.onSpanClick for taps to open the
        // terms or privacy pages.
        termsSpan.setSpans(arrayOf(getString(R.string.login_screen_termsnconditions_terms),
            getString(R.string.lbl_privacy).uppercase(Locale.getDefault()),
            getString(R.string.lbl_policy).uppercase(Locale.getDefault())))
        termsSpan.setColor(ContextCompat.getColor(this, R.color.theme_color_primary))
        termsSpan.applyTo(iagree, getString(R.string.lbl_privacy))
        ViewInstrumentation.setCheckedChangeListenerTracked(cbTerms) { buttonView, isChecked ->
            ViewInstrumentation.onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                tvSignup.isEnabled = true
                tvSignup.alpha = 1f
            } else {
                tvSignup.isEnabled = false
                tvSignup.alpha = 0.5f
            }
        }
        tvSignup.setOnClickListener {
            ViewInstrumentation.onViewClicked(it)
            // Re-checks the box before acting. The dialog closes before the network test, so when
            // offline the user sees the no-network alert and has to tap the Google button again.
            if (cbTerms.isChecked) {
                mAlertDialog.dismiss()
                if (GlobalUtility.isNetworkAvailable(this)) {
                    showProgressDialog(true, null)
                    // Starts the consent-path sign-in, whose result goes through
                    // googleSignInLauncher to handleGoogleSignUpResult.
                    if (signUpType == SignUpType.Google) {
                        if (FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
                            googleSignInClient!!.signOut()
                            val signInIntent: Intent = googleSignInClient!!.signInIntent
                            googleSignInLauncher.launch(signInIntent)
                        }
                    }
                } else {
                    showAlertDialog(
                        "",
                        getString(R.string.dialog_title_message),
                        getString(R.string.s_dialog_no_network),
                        DialogType.DIALOG_OK,
                        this
                    )
                }
            }
        }
    }

    /**
     * Hides progress and shows the helper's text for the response message; a null resource passes
     * a null message to getEmailErrorMessage.
     */
    override fun onEmailCheckFailure(userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse?>?) {
        showProgressDialog(false, null)
        msgDialog.showMessageDialog(this, errorMessageHelper.getEmailErrorMessage(this, userStatusResponseBeanResource?.data?.message))
    }

    override fun showLoadingProgress() {
        showProgressDialog(true, getString(R.string.please_wait))
    }

    override fun showNetworkError() {
        showProgressDialog(false, null)
    }

    override fun showContactSupportDialog() {
        showProgressDialog(false, null)
        showAlertDialog(
            "",
            getString(R.string.dialog_title_message),
            getString(R.string.s_dialog_no_network),
            DialogType.DIALOG_OK,
            this
        )
    }

    /**
     * A null or empty message only hides the progress, with no alert.
     */
    override fun showErrorMessage(msg: String?) {
        showProgressDialog(false, null)
        if (!TextUtils.isEmpty(msg)) {
            showAlertDialog("", "", msg, DialogType.DIALOG_OK, this)
        }
    }

    /**
     * Passes the response to the helper before hiding progress and navigating to the "SignUp"
     * destination.
     */
    override fun onSignUpSuccess(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {
        googleSignUpHelper.onLoginSuccess(this, userStatusResponseBeanResource)
        showProgressDialog(false, null)
        fragmentNavigator.navigateTo("SignUp", this)
    }

    /**
     * In the direct BYPASS_APM_31 flow, any login result reopens the consent dialog so the user
     * can sign up instead; outside that flow the error handler decides what to show.
     */
    override fun onLoginResult(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {
        showProgressDialog(false, null)

        if (FeatureFlag.hasFeature(Features.BYPASS_APM_31) && migrationFlow){
            showGoogleSignupDialog()
        } else {
            errorMessageHelper.handleLoginError(
                this, userStatusResponseBeanResource, msgDialog
            )
        }
    }

    /**
     * A null resource, null data or email_exists false shows the errorMessage saved by
     * handleFbSignupResource. Otherwise, in the Google flow, the idToken stored earlier is used to
     * log in.
     */
    override fun onEmailCheckResult(
        userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse?>?,
        flag: Int
    ) {
        showProgressDialog(false, null)
        if (userStatusResponseBeanResource == null || userStatusResponseBeanResource.data == null || !userStatusResponseBeanResource.data!!.email_exists) {
            msgDialog.showMessageDialog(this, errorMessage)
        } else {
            loginHelper.setDependencies(this, viewModel)
            if (signUpType == SignUpType.Google) loginWithToken(idToken)
        }
    }

    override fun onDialogNeutral(tag: String?) {
    }

    override fun onDialogDismissed() {
    }

    /**
     * Hides the migration container. Only a bundle containing "optional_marketing" retries the
     * login, with seenFirstModal true and the user's marketing choice; a bundle without it just
     * closes the modal.
     */
    private fun onMigrationModalResult(result: Bundle) = with(binding) {
        migrationContainer.visibility = View.GONE
        if (result.containsKey("optional_marketing")) {
            val marketing = result.getBoolean("optional_marketing", false)
            loginWithToken(idToken, true, marketing)
        }
    }

    /**
     * Shows MigratedMembersFragment in the migration container and adds it to the back stack under
     * its name. Its answer returns through the fragment result listener to onMigrationModalResult.
     */
    override fun showMissingEmailModal(showEmailField: Boolean) {
        with(binding) {
            showProgressDialog(false, null)
            migrationContainer.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .addToBackStack(MigratedMembersFragment.getFragmentName())
                .replace(migrationContainer.id, MigratedMembersFragment(showEmailField)).commit()
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled; progress is then hidden
     * and the status code logged. On success, the token and email are stored and login is
     * attempted directly, with no signup request; a null account skips the block.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask.getResult(ApiException::class.java)?.let {
                idToken = it.idToken
                email = it.email
                loginHelper.setDependencies(this, viewModel)
                loginWithToken(idToken)
            }
        } catch (e: ApiException) {
            showProgressDialog(false, null)
            AppLogger.log("signInResult:failed code= ${e.statusCode}")
        }
    }

    /**
     * Called from asynchronous callbacks, so it does nothing once the activity is destroyed or
     * finishing. Both flags default to false; only the migration modal result passes true for
     * seenFirstModal.
     */
    private fun loginWithToken(tokenID: String?, seenFirstModal: Boolean = false, aceptedEmails: Boolean = false) {
        if (!isDestroyed && !isFinishing) {
            if (GlobalUtility.isNetworkAvailable(this)) {
                loginHelper.loginWithGoogle(tokenID, this, deleteDb, prefManager, seenFirstModal, aceptedEmails)
            } else {
                showAlertDialog(
                    "",
                    getString(R.string.dialog_title_message),
                    getString(R.string.s_dialog_no_network),
                    DialogType.DIALOG_OK,
                    this
                )
            }
        }
    }

    /**
     * Same parsing as the direct path, but a success builds a signup request from the account. A
     * failure logs the exception message rather than the status code.
     */
    private fun handleGoogleSignUpResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask.getResult(ApiException::class.java)?.let {
                idToken = it.idToken
                email = it.email
                signUpWithGoogle(googleSignUpHelper.buildSignupRequest(it))
            }
        } catch (e: ApiException) {
            showProgressDialog(false, null)
            AppLogger.log("signInResult:failed code=${e.message}")
        }
    }

    /**
     * When online, starts a BlackBox analysis; its onDataGathered callback receives a string,
     * which requestGoogleSignup attaches to the request. When offline, only the no-network alert
     * is shown.
     */
    private fun signUpWithGoogle(requestBean: GoogleSignupRequestBean) {
        if (GlobalUtility.isNetworkAvailable(this))
            loginHelper.setDependencies(this, viewModel).apply {
                object : BlackBox(this@LandingActivity) {
                    override fun onDataGathered(ioBlackbox: String?) = requestGoogleSignup(requestBean, ioBlackbox!!)
                }.analyze()
            }
        else showAlertDialog("", getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this)
    }

    /**
     * Stores the gathered string on the request, then builds a fresh observer before fetching the
     * LiveData. That order is needed because removeObserver and observe read the lateinit
     * observer, and each call replaces both fields.
     */
    fun requestGoogleSignup(requestBean: GoogleSignupRequestBean, blackBox: String) {
        requestBean.ioBlackBox = blackBox
        observeGoogleSignupResource()
        googleSignupResourceLiveData = viewModel.getGoogleSignupData(requestBean)
        googleSignupResourceLiveData.removeObserver(googleSignupObserver)
        // Observing with this activity as owner ties delivery to its lifecycle.
        googleSignupResourceLiveData.observe(this, googleSignupObserver)
    }

    fun observeGoogleSignupResource() {
        googleSignupObserver = ChangeListener { resource ->
            observeGoogleSignupResult(resource)
        }
    }

    /**
     * LOADING emissions are skipped, so the progress dialog stays up until an error or a final
     * response arrives.
     */
    private fun observeGoogleSignupResult(resource: Resource<FbSignUpResponseBean>) {
        if(resource.status != Status.LOADING) handleFbSignupResource(resource)
    }

    /**
     * Handles three outcomes. An error status or missing data shows the no-network alert. A
     * response status of 200 logs in with the stored idToken. Any other status is turned into an
     * error message.
     */
    private fun handleFbSignupResource(resource: Resource<FbSignUpResponseBean>) {
        if (resource.status == Status.ERROR || resource.data == null) {
            showProgressDialog(false, getString(R.string.please_wait))
            showAlertDialog(
                getString(R.string.tag_connection),
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK,
                this
            )
            return
        }
        // For a non-200 status such as 400, it returns early if the activity is gone. It then
        // saves errorMessage, and with migrationFlow true and BYPASS_APM_31 off it runs an email
        // check; otherwise it shows the message at once.
        if (resource.data!!.status != 200) {
            if (isDestroyed || isFinishing) {
                return
            }

            loginHelper.setDependencies(this, viewModel)
            errorMessage = errorMessageHelper.getEmailErrorMessage(this, resource.data?.message.toString())

            if (migrationFlow && !FeatureFlag.hasFeature(Features.BYPASS_APM_31)) {
                // Progress stays shown here until onEmailCheckResult or onEmailCheckFailure hides
                // it.
                checkEmailStatus()
            } else {
                showProgressDialog(false, getString(R.string.please_wait))
                msgDialog.showMessageDialog(this, errorMessageHelper.getEmailErrorMessage(this, resource.data?.message))
            }
        } else {
            showProgressDialog(false, getString(R.string.please_wait))
            loginHelper.setDependencies(this, viewModel)
            loginWithToken(idToken)
        }
    }

    /**
     * email!! relies on handleGoogleSignUpResult having copied the account's email; the check
     * reports back through onEmailCheckResult or onEmailCheckFailure.
     */
    private fun checkEmailStatus() {
        if (GlobalUtility.isNetworkAvailable(this)) {
            loginHelper.checkEmailExists(email!!, this, 2)
        } else {
            showAlertDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK,
                this
            )
        }
    }
}
