/*
 * Runs the signup screen: email-and-password registration plus Google and Apple sign-up. The email
 * path checks both fields, gathers a device fingerprint through BlackBox and posts a
 * SignupRequestBean. On a 200 user status it stores the member id and logs in with the same
 * credentials; the result comes back through observeLoginState into onRegisterSuccess, which fills
 * preferences and navigates home. The Google path gets an account from an activity-result launcher
 * and either submits a Google signup request or, with BYPASS_APM_31, tries a token login first.
 * The termsAccepted flag gates the action button and keyboard submits, and a delayed Runnable
 * turns the terms text red while the box stays unchecked.
 */
package com.teltelin.swagbucksmobile.view.login

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.databinding.ViewDataBinding as ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.teltelin.modules.networking.data.model.LoginResponse
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.SignUp
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.SignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbSignUpResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import com.teltelin.swagbucksmobile.utils.BlackBox
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.Lg
import com.teltelin.swagbucksmobile.view.gdpr.GDPRActivity
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel.LoginPageState
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppDialogManager
import unnamed.DialogListener
import unnamed.DialogType
import unnamed.AuthErrorHandler as ErrorMessageFormatter
import unnamed.EmailCheckCallback
import unnamed.FragmentSignupBinding
import unnamed.GoogleSignInHelper
import unnamed.KeyboardVisibilityListener
import unnamed.TermsSpanHandler
import unnamed.SocialLoginHandler as LoginHelper
import unnamed.SocialLoginView
import unnamed.Validation
import unnamed.ValidationError

/**
 * Every loginActivity access casts the host to LoginActivity. The fragment passes itself as the
 * listener for its own OK dialogs, as the callback for the email-existence check and as the view
 * handed to loginHelper, so replies from all three come back into its overridden methods.
 */
@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment(), View.OnClickListener, DialogListener, EmailCheckCallback,
    SocialLoginView, KeyboardVisibilityListener {
    @Inject
    lateinit var googleSignUpHelper: GoogleSignInHelper

    @Inject
    lateinit var msgDialog: AppDialogManager

    @Inject
    lateinit var loginNavigationController: LoginNavigationController

    @Inject
    lateinit var prefManager: AppPreferenceManager

    @Inject
    lateinit var validation: Validation

    @Inject
    lateinit var signUp: SignUp

    /**
     * Several paths call setDependencies(this, loginViewModel) on this helper just before handing
     * it a token login or an email check.
     */
    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var deleteDb: DeleteDb

    /**
     * Assigned in onViewsInitialized. Nearly every view access below dereferences it with !!, so
     * those paths assume that call has already happened.
     */
    var binding: FragmentSignupBinding? = null
    var signupRequest: SignupRequestBean? = null
    /**
     * Built once by ensureUserStatusObserver and reused for every email submission, so each new
     * signup LiveData routes its emissions to handleUserStatus.
     */
    private var userStatusObserver: Observer<Resource<UserStatusResponseBean>>? = null
    /**
     * Reassigned by each prepareSignupRequest call. Being lateinit, it has no value until the
     * first email submission.
     */
    lateinit var resourceLiveData: LiveData<Resource<UserStatusResponseBean>>
    /**
     * Replaced on each submitGoogleSignupData call; each new instance is observed with
     * viewLifecycleOwner.
     */
    private var googleSignupLiveData: LiveData<Resource<FbSignUpResponseBean>>? = null

    /**
     * Token of the last chosen Google account. It is kept so that later steps can log in with it:
     * the email-check success, a 200 Google signup reply and the migration modal result.
     */
    var idToken: String? = ""
    var email: String? = ""
    /**
     * Set from a non-200 Google signup reply. onEmailCheckSuccess shows it when the email check
     * finds no existing account.
     */
    var errorMessage: String? = ""
    private val errorFormatter: ErrorMessageFormatter = ErrorMessageFormatter()
    /**
     * Thirty seconds: how long the terms reminder waits before errorColorTask runs.
     */
    private val delayMillis = 30000L
    /**
     * Set true by a Google or Apple button tap and cleared when an email submission starts. It
     * decides whether a refused Google signup checks the email and whether a failed token login
     * reopens the signup dialog.
     */
    var socialSignupPending = false

    /**
     * Non-null once a terms reminder has been scheduled. The text watchers schedule only while it
     * is null, so typing posts at most one reminder; unchecking the box makes a new handler and
     * posts again.
     */
    var handler: Handler? = null
    /**
     * Picks the signup dialog's title and whether its confirm button starts Google sign-in or
     * Apple sign-in.
     */
    var signupMethod: SignupMethod? = null
    /**
     * Created in onViewsInitialized only when SIGN_UP_LOGIN_GOOGLE is on; in the same case the
     * Google button is made visible.
     */
    var googleSignInClient: GoogleSignInClient? = null
    lateinit var appleAuthURLFull: String
    /**
     * Flipped only by the checkbox click listener. While it is false, the action button is
     * disabled and the keyboard submit actions do nothing.
     */
    private var termsAccepted = false

    /**
     * Launched from the signup dialog's confirm button. The returned intent becomes a sign-in task
     * for handleGoogleSignInResult, which builds a Google signup request rather than logging in.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleGoogleSignInResult(task)
    }
    /**
     * Sign-in launcher for the BYPASS_APM_31 path: it tries a token login with the chosen account
     * first and never builds a signup request. Failures come back through onLoginError.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        loginViewModel.viewModelScope.launch {
            // handleGoogleLoginResult is a plain function, so the launch only runs the call inside
            // loginViewModel's scope.
            handleGoogleLoginResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }
    }

    // Turns the terms text red after the user has waited too long without accepting
    private val errorColorTask by lazy {
        Runnable {
            // Both the disabled and the enabled state map to red, so the text stays red whatever
            // its enabled state is. Checking the box replaces this list with the theme color.
            val colors = intArrayOf(Color.RED, Color.RED)
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )
            val colorStateList = ColorStateList(states, colors)
            binding!!.txtvwTermsCondition.setTextColor(colorStateList)
        }
    }

    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this fragment's
     * view and is shared with other users of the activity's view models.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    private val splashViewModel: SplashViewModel by activityViewModels()

    /**
     * Matches the clicked span text against string resources. The terms label opens the terms
     * page; the privacy label, upper-cased with the default locale, opens the privacy policy; any
     * other text is ignored. The main terms text and the signup dialog use the same instance.
     */
    private var clickableLinkHelper: TermsSpanHandler = object : TermsSpanHandler() {
        override fun onLinkClick(click: String?) {
            if (click == getString(R.string.login_screen_termsnconditions_terms)) {
                fragmentListner?.openWebPage(null, "terms")
            } else if (click == getString(R.string.label_privacypolicy).uppercase(
                    Locale.getDefault()
                )
            ) {
                fragmentListner?.openWebPage(null, "privacy-policy")
            }
        }
    }

    /**
     * Consumes Next or any Enter key event either way. The full chain (email, then password, then
     * submit) runs only when terms are accepted; otherwise the key is swallowed with no effect.
     */
    private val emailEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (termsAccepted) validateEmail()
                return@OnEditorActionListener true
            }
            false
        }
    /**
     * Same as the email listener but for Done. It also starts from validateEmail, so both fields
     * are rechecked before anything is submitted.
     */
    private val passwordEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (termsAccepted) validateEmail()
                return@OnEditorActionListener true
            }
            false
        }

    /**
     * requireActivity throws when the fragment is detached, and the cast fails if the host is not
     * a LoginActivity.
     */
    private val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    /**
     * getResult rethrows a failed sign-in as ApiException. Here that only hides progress and logs
     * the status code.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            account?.let {
                idToken = it.idToken
                email = it.email
                // googleSignUpHelper turns the account into a GoogleSignupRequestBean, which
                // handleGoogleSignup sends once a fingerprint is gathered.
                handleGoogleSignup(googleSignUpHelper.buildSignupRequest(it))
            }
        } catch (e: ApiException) {
            showProgress(false, null)
            Timber.w("signInResult:failed code= " + e.statusCode)
        }
    }

    /**
     * Used on the BYPASS_APM_31 path. It logs in with the chosen account's token right away. If
     * that login fails, onLoginError sees socialSignupPending and opens the signup dialog instead
     * of an error message.
     */
    fun handleGoogleLoginResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            account?.let {
                idToken = it.idToken
                email = it.email
                loginHelper.setDependencies(this, loginViewModel)
                loginWithToken(idToken)
            }
        } catch (e: ApiException) {
            showProgress(false, null)
            Timber.w("signInResult:failed code= " + e.statusCode)
        }
    }

    /**
     * Both flags default to false. Only the migration-modal result in onCreate passes true and the
     * user's marketing choice. The method returns quietly when the activity is gone or finishing,
     * so late async replies do not reach a dead activity.
     */
    fun loginWithToken(
        tokenID: String?,
        seenFirstModal: Boolean = false,
        aceptedEmails: Boolean = false
    ) {
        if (activity == null || requireActivity().isDestroyed || requireActivity()
                .isFinishing
        ) return
        // Without a network, one OK dialog is shown with this fragment as its listener, and
        // nothing is retried.
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            loginHelper.loginWithGoogle(
                tokenID,
                this,
                deleteDb,
                prefManager,
                seenFirstModal,
                aceptedEmails
            )
        } else {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK,
                this@SignupFragment
            )
        }
    }

    fun onTagChanged(tag: String?) {
    }

    /**
     * Each watcher rechecks its own field on every edit but passes false, so typing never submits.
     * While terms are unaccepted and both fields hold text, the first such edit posts
     * errorColorTask 30 seconds out. For example, typing a letter in email with the password
     * already filled posts one reminder; later keystrokes see a non-null handler and skip.
     */
    private fun attachTextWatchers() {
        binding!!.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                validateEmail(false)
                if (!termsAccepted) {
                    if (editable!!.isNotEmpty() || !editable.isBlank()) {
                        if (binding!!.edtxtPassword.text.toString().isNotEmpty() && handler == null) {
                            // The no-argument Handler binds to the calling thread's Looper, which
                            // here is the main thread that runs text watchers.
                            handler = Handler()
                            handler!!.postDelayed(errorColorTask, delayMillis)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding!!.edtxtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                validatePassword(false)
                if (!termsAccepted) {
                    if (editable!!.isNotEmpty() || !editable.isBlank()) {
                        if (binding!!.etEmail.text.toString().isNotEmpty() && handler == null) {
                            handler = Handler()
                            handler!!.postDelayed(errorColorTask, delayMillis)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Most views send their clicks to onClick, which tells them apart by id. The two fields get
     * editor-action listeners, and the checkbox gets its own lambda.
     */
    private fun setClickListeners() {
        binding!!.txtvwLogin.setOnClickListener(this)
        binding!!.imgvBack.setOnClickListener(this)
        binding!!.imgvwEye.setOnClickListener(this)
        binding!!.txtvwActionBtn.setOnClickListener(this)
        binding!!.edtxtPassword.setOnEditorActionListener(passwordEditorActionListener)
        binding!!.etEmail.setOnEditorActionListener(emailEditorActionListener)
        binding!!.txtvwTermsCondition.setOnClickListener(this)
        binding!!.headerLayout.setOnClickListener(this)
        binding!!.rlGLogin.setOnClickListener(this)
        binding!!.clAppleLogin.setOnClickListener(this)
        // Each click flips termsAccepted. Accepting enables the button at full opacity, restores
        // the theme color on the terms text and cancels a pending reminder. Unaccepting dims the
        // button to half opacity and schedules a fresh reminder.
        binding!!.cbTerms.setOnClickListener { _: View? ->
            if (!termsAccepted) {
                termsAccepted = true
                binding!!.txtvwActionBtn.isEnabled = true
                binding!!.txtvwActionBtn.alpha = 1f
                val navyBlue = intArrayOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.theme_color_text_terms_privacy,
                        null
                    ),
                    ResourcesCompat.getColor(
                        resources,
                        R.color.theme_color_text_terms_privacy,
                        null
                    )
                )
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                )
                val colorStateList = ColorStateList(states, navyBlue)
                binding!!.txtvwTermsCondition.setTextColor(colorStateList)
                // Only callbacks are removed; handler stays non-null. The text watchers therefore
                // do not schedule again after the box has been checked once.
                handler?.removeCallbacks(errorColorTask)
            } else {
                termsAccepted = false
                binding!!.txtvwActionBtn.isEnabled = false
                binding!!.txtvwActionBtn.alpha = 0.5f
                // A new Handler is made on every uncheck. Unchecking again after a reminder has
                // fired turns the text red again 30 seconds later.
                handler = Handler()
                handler!!.postDelayed(errorColorTask, delayMillis)
            }
        }
    }

    /**
     * Called after a 200 user status from the signup request. It logs the new account in with the
     * trimmed email and the password exactly as typed; the outcome arrives through loginState in
     * observeLoginState.
     */
    private fun loginWithEmail() {
        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) return
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            // Does nothing when binding is null.
            binding?.let {
                showProgress(true, getString(R.string.please_wait))
                loginViewModel.loginWithEmail(
                    it.etEmail.text.toString().trim(),
                    it.edtxtPassword.text.toString()
                )
            }
        } else {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK,
                this@SignupFragment
            )
        }
    }

    /**
     * Every state except Loading first hides progress, and then the branch acts. Loading shows
     * progress again, LoginError goes to onSignupError, Success goes to onRegisterSuccess, and
     * SupportCountry shows its message resource as an error. If loginState is null, nothing is
     * observed.
     */
    private fun observeLoginState() {
        loginViewModel.loginState?.observe(viewLifecycleOwner) {
            if (it !is LoginPageState.Loading) {
                showProgress(false, getString(R.string.please_wait))
            }
            when (it) {
                LoginPageState.Init -> {
                }

                LoginPageState.Loading -> {
                    showLoading()
                }

                is LoginPageState.LoginError -> {
                    onSignupError(it.response)
                }

                LoginPageState.NetworkError -> hideLoading()
                is LoginPageState.Success -> {
                    onRegisterSuccess(it.response)
                }

                is LoginPageState.SupportCountry -> showError(
                    getString(
                        it.msg ?: 0,
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * Puts the fingerprint on the request and asks the view model for a new LiveData. Each
     * emission goes to handleFbSignUpResource until the view's lifecycle ends.
     */
    fun submitGoogleSignupData(
        googleSignupRequestBean: GoogleSignupRequestBean,
        blackBox: String
    ) {
        googleSignupRequestBean.ioBlackBox = blackBox
        googleSignupLiveData = loginViewModel.getGoogleSignupData(googleSignupRequestBean)
        googleSignupLiveData!!.observe(viewLifecycleOwner) { resource ->
            handleFbSignUpResource(resource!!)
        }
    }

    /**
     * Fingerprint gathering is asynchronous. The request goes out only when analyze() reports back
     * through onDataGathered, not when this method returns.
     */
    fun handleGoogleSignup(googleSignupRequestBean: GoogleSignupRequestBean) {
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            loginHelper.setDependencies(this, loginViewModel)
            object : BlackBox(requireContext()) {
                override fun onDataGathered(blackBox: String?) {
                    submitGoogleSignupData(googleSignupRequestBean, blackBox!!)
                }
            }.analyze()
        } else {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK, this@SignupFragment
            )
        }
    }

    /**
     * Shared by Google and Apple; signupMethod picks the title and what the confirm button starts.
     * The dialog's checkbox starts from termsAccepted but enables only the dialog's own button and
     * never changes the fragment flag. Confirming needs it checked, dismisses the dialog and, with
     * a network, shows progress before starting the chosen sign-in.
     */
    private fun showGoogleSignupDialog() {
        val dialogView =
            LayoutInflater.from(context).inflate(
                R.layout.google_signup_alert_dialog_layout, null
            )
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)
        val mAlertDialog: AlertDialog = dialogBuilder.create()
        mAlertDialog.setCanceledOnTouchOutside(false)
        // requestWindowFeature has to run before show(), which installs the window's content.
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.show()
        mAlertDialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mAlertDialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAlertDialog.findViewById<TextView>(R.id.title).text =
            getString(if (signupMethod == SignupMethod.Google) R.string.lbl_signup_with_google else R.string.lbl_sign_up_with_apple)
        val tvSignup = mAlertDialog.findViewById<View>(R.id.tv_signup) as TextView
        val tvCancel = mAlertDialog.findViewById<View>(R.id.tv_cancel) as TextView
        val iAgreeTextView = mAlertDialog.findViewById<View>(R.id.cb_iagree) as TextView
        val cbTerms = mAlertDialog.findViewById<View>(R.id.cb_terms) as CheckBox

        // The SSO-cancel analytics event is logged only for Google; an Apple cancel just
        // dismisses.
        tvCancel.setOnClickListener { _: View? ->
            if (signupMethod == SignupMethod.Google)
                AppUtility.fireBaseCustomAnalytics(
                    context,
                    getString(R.string.register_sso_cancel),
                    getString(R.string.register_sso_cancel)
                )
            mAlertDialog.dismiss()
        }
        cbTerms.isChecked = termsAccepted
        tvSignup.isEnabled = termsAccepted
        tvSignup.alpha = if (termsAccepted) 1f else 0.5f
        // Colorful text
        clickableLinkHelper.setLinkColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.theme_color_primary
            )
        )
        // Uses the same span helper as the main terms text, recolored with the primary theme color
        // just before.
        clickableLinkHelper.applySpans(iAgreeTextView, getString(R.string.lbl_privacy))
        cbTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvSignup.isEnabled = true
                tvSignup.alpha = 1f
            } else {
                tvSignup.isEnabled = false
                tvSignup.alpha = 0.5f
            }
        }

        tvSignup.setOnClickListener { _: View? ->
            if (cbTerms.isChecked) {
                mAlertDialog.dismiss()
                if (GlobalUtility.isNetworkAvailable(requireActivity())) {
                    showProgress(true, null)

                    if (signupMethod == SignupMethod.Google) {
                        googleSignInClient?.signOut()
                        val signInIntent = googleSignInClient?.signInIntent
                        if (signInIntent != null) {
                            googleSignInLauncher.launch(signInIntent)
                        }
                    } else {
                        signInWithApple()
                    }

                } else {
                    showConnectionDialog(
                        "",
                        getString(R.string.dialog_title_message),
                        getString(R.string.s_dialog_no_network),
                        DialogType.DIALOG_OK, this@SignupFragment
                    )
                }
            }
        }
    }

    /**
     * Reached through requestEmailVerification after a Google signup was refused. If the email
     * already has an account, the user is logged in with the Google token. Otherwise progress is
     * hidden and the formatted signup error is shown. A null resource or null data counts as not
     * existing.
     */
    override fun onEmailCheckSuccess(
        userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse>,
        flag: Int
    ) {
        val data = userStatusResponseBeanResource?.data
        if (data != null && data.email_exists) {
            loginHelper.setDependencies(this, loginViewModel)
            loginWithToken(idToken)
            return
        }
        showProgress(false, null)
        activity?.let { msgDialog.showMessageDialog(it, errorMessage) }
    }

    /**
     * Checks the email taken from the Google account. The 2 is passed through unchanged as the
     * flag argument, and replies come back to onEmailCheckSuccess or onEmailCheckError.
     */
    fun requestEmailVerification() {
        if (GlobalUtility.isNetworkAvailable(activity)) {
            loginHelper.checkEmailExists(email!!, this@SignupFragment, 2)
        } else {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK, this@SignupFragment
            )
        }
    }

    /**
     * Handles the Google signup reply and ignores LOADING. An error status or missing data shows
     * the no-network dialog. A non-200 body checks whether the email exists when
     * socialSignupPending is set and BYPASS_APM_31 is off; otherwise it shows the formatted error.
     * A 200 stores member_id and logs in with the saved token.
     */
    fun handleFbSignUpResource(resource: Resource<FbSignUpResponseBean>) {
        if (resource.status == Status.LOADING)
            return

        if (resource.status != Status.ERROR && resource.data != null) {
            if (resource.data.status != 200) {
                if (activity == null || requireActivity().isDestroyed || requireActivity()
                        .isFinishing
                ) return
                loginHelper.setDependencies(this, loginViewModel)
                errorMessage =
                    errorFormatter.getEmailErrorMessage(requireActivity(), resource.data.message.toString())
                if (socialSignupPending && !FeatureFlag.hasFeature(
                        Features.BYPASS_APM_31
                    )
                ) {
                    requestEmailVerification()
                } else {
                    showProgress(false, getString(R.string.please_wait))
                    msgDialog.showMessageDialog(requireActivity(), errorMessage)
                }
            } else {
                showProgress(false, getString(R.string.please_wait))
                saveMemberId(resource.data.member_id.toString())
                loginHelper.setDependencies(this, loginViewModel)
                loginWithToken(idToken)
            }
        } else {
            showProgress(false, getString(R.string.please_wait))
            showConnectionDialog(
                requireActivity().resources.getString(R.string.tag_connection),
                getString(R.string.dialog_title_message),
                requireActivity().resources.getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK, this@SignupFragment
            )
        }
    }

    /**
     * Shows the message carried in the check response; if that message is null, null is passed to
     * the dialog.
     */
    override fun onEmailCheckError(userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse>) {
        showProgress(false, null)
        activity?.let { msgDialog.showMessageDialog(it, userStatusResponseBeanResource?.data?.message) }
    }

    /**
     * Uses the OK dialog with the contact-support text instead of a plain message dialog.
     */
    override fun showDuplicateEmailError() {
        showProgress(false, null)
        showConnectionDialog(
            "",
            getString(R.string.dialog_title_message), getString(R.string.contact_support),
            DialogType.DIALOG_OK, this@SignupFragment
        )
    }

    /**
     * An empty message only hides progress and shows no dialog. Apple sign-in failures arrive here
     * with an empty string when the exception has no localized message.
     */
    override fun showError(msg: String) {
        showProgress(false, null)
        if (!TextUtils.isEmpty(msg)) {
            showConnectionDialog(
                "",
                "", msg,
                DialogType.DIALOG_OK, this@SignupFragment
            )
        }
    }

    fun handleUserStatus(resource: Resource<UserStatusResponseBean>) {
        if (resource.status == Status.LOADING) return
        showProgress(false, getString(R.string.please_wait))

        /*Handle successful Login here else for error show connection problem*/
        if (resource.status != Status.ERROR && resource.data != null) {
            if (resource.data.status != 200) {
                if (activity == null || requireActivity().isDestroyed || requireActivity()
                        .isFinishing
                ) return

                // The formatter's result is compared with the enum constant's name, ignoring case.
                if (errorFormatter.resolveUserStatusError(
                        requireActivity(),
                        resource,
                        msgDialog
                    ).equals(ValidationError.EmailAddress_NotExists.toString(), true)
                ) {
                    val bundle = Bundle()
                    bundle.putString("email", binding!!.etEmail.text.toString().trim())
                    bundle.putString("password", binding!!.edtxtPassword.text.toString())
                    bundle.putBoolean("oldUser", true)
                    loginNavigationController.showLoginFragment(
                        bundle,
                        loginActivity.supportFragmentManager
                    )
                    return
                }
                if (errorFormatter.resolveUserStatusError(
                        requireActivity(),
                        resource,
                        msgDialog
                    ).equals(ValidationError.EmailAddress_ValidEmail.toString(), true)
                ) {
                    msgDialog.showMessageDialog(
                        requireActivity(),
                        getString(R.string.prompt_invalid_email)
                    )
                }
            } else {
                // Save first login after signup so as to show games tutorial
                prefManager.save("should_show_games_onboarding", true)
                // Saved before loginWithEmail so that member_id_key already holds it when
                // onRegisterSuccess reads the key for the first-login event.
                saveMemberId(resource.data.memberId.toString())
                loginHelper.setDependencies(this, loginViewModel)
                loginWithEmail()
            }
        } else {
            showConnectionDialog(
                requireActivity().resources.getString(R.string.tag_connection),
                getString(R.string.dialog_title_message),
                requireActivity().resources.getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK, this@SignupFragment
            )
        }
    }

    /**
     * Builds the single observer lazily, so repeated submissions reuse one instance. That shared
     * instance is what prepareSignupRequest removes and re-adds.
     */
    fun ensureUserStatusObserver() {
        if (userStatusObserver == null) {
            userStatusObserver = Observer { userStatusResponseBeanResource ->
                handleUserStatus(userStatusResponseBeanResource)
            }
        }
    }

    /**
     * Validate Email
     */
    fun validateEmail(validatePasswordOnSuccess: Boolean = true) {
        // On SUCCESS it clears the field's error and, by default, moves on to validatePassword,
        // which then submits. The text watcher passes false, so typing only updates the error
        // display. Each failure result shows its own prompt under the field and stops the chain,
        // and unlisted results do nothing.
        when (validation.validateEmail(binding!!.etEmail)) {
            Validation.ValidationResult.SUCCESS -> {
                Validation.hideError(
                    requireContext(),
                    binding!!.idViewEmail,
                    binding!!.tvEmailHint,
                    binding!!.etEmail,
                    binding!!.txtvwEmailError
                )
                if (validatePasswordOnSuccess) validatePassword()
            }

            Validation.ValidationResult.EMPTY_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_email_empty)
            )

            Validation.ValidationResult.ERROR_EMAIL_6 -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_email_lessthan_6)
            )

            Validation.ValidationResult.ERROR_EMAIL_70 -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_email_morethan_70)
            )

            Validation.ValidationResult.ERROR_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_invalid_email)
            )

            else -> {}
        }
    }

    /**
     * Validate Password
     */
    fun validatePassword(loginOnSuccess: Boolean = true) {
        // With loginOnSuccess left at its default, a valid password starts the submission.
        // Progress is shown, socialSignupPending is cleared so later errors follow the email path,
        // and prepareSignupRequest runs once BlackBox reports the fingerprint. The watcher passes
        // false, so edits alone never submit.
        when (validation.validatePassword(binding!!.edtxtPassword)) {
            Validation.ValidationResult.EMPTY_PASSWORD -> Validation.showError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError,
                getString(R.string.prompt_passwd_empty)
            )

            Validation.ValidationResult.ERROR_PASSWORD_LENGTH -> Validation.showError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError,
                getString(R.string.error_password_length)
            )

            Validation.ValidationResult.SUCCESS -> {
                Validation.hideError(
                    requireContext(),
                    binding!!.idViewPswd,
                    binding!!.txtvwPasswordHint,
                    binding!!.edtxtPassword,
                    binding!!.txtvwPasswordError
                )
                if (loginOnSuccess) {
                    if (GlobalUtility.isNetworkAvailable(
                            requireActivity()
                        )
                    ) {
                        showProgress(true, getString(R.string.please_wait))
                        socialSignupPending = false
                        object : BlackBox(requireContext()) {
                            override fun onDataGathered(blackBox: String?) {
                                prepareSignupRequest(blackBox!!)
                            }
                        }.analyze()
                    } else {
                        showConnectionDialog(
                            "",
                            getString(R.string.dialog_title_message),
                            getString(R.string.s_dialog_no_network),
                            DialogType.DIALOG_OK, this@SignupFragment
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup

    /**
     * On the BYPASS_APM_31 path, a failed token login after a social button tap opens the signup
     * dialog. Otherwise the server message goes to the deactivation handler together with
     * msgDialog.
     */
    override fun onLoginError(response: Resource<LoginResponseLegacy>) {
        showProgress(false, null)

        if (FeatureFlag.hasFeature(Features.BYPASS_APM_31) && socialSignupPending) {
            showGoogleSignupDialog()
        } else {
            errorFormatter.handleDeactivatedMessage(
                requireActivity(),
                response?.message,
                msgDialog
            )
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
    }

    /**
     * Opens the migration modal only when MIGRATION_MODAL is on and a fragment listener exists.
     * onCreate listens for the bundle_migration_modal result, which retries the token login with
     * the marketing choice.
     */
    override fun setFirstVisitModalVisible(showEmailField: Boolean) {
        showProgress(false, null)

        if (FeatureFlag.hasFeature(Features.MIGRATION_MODAL) && fragmentListner != null) {
            fragmentListner?.openFragment(
                bundleOf("missing-email" to showEmailField),
                MigratedMembersFragment(showEmailField),
            )
        }
    }

    /**
     * Runs from onDataGathered once the fingerprint is ready. The email is trimmed for both the
     * signature and the request while the password is used as typed, so sig covers exactly the
     * values that are sent. Constants and the stored hasOffersId fill the tracking fields.
     */
    fun prepareSignupRequest(blackBox: String) {
        signupRequest = SignupRequestBean()
        val str: String = GlobalUtility.sig(
            binding!!.etEmail.text.toString().trim(),
            binding!!.edtxtPassword.text.toString()
        )
        signupRequest?.emailAddress = binding!!.etEmail.text.toString().trim()
        signupRequest?.pswd = binding!!.edtxtPassword.text.toString()
        signupRequest?.cmp = AppConstants.CMP_ID
        signupRequest?.cxid = AppConstants.CXSIGNUPP_ID
        signupRequest?.hasOffersId = prefManager.getString("hasOffersId")
        signupRequest?.sig = str
        signupRequest?.blackBox = blackBox
        signupRequest?.affsid = AppConstants.AFFSID
        signupRequest?.appInstanceID = AppConstants.FIREBASE_INSTANCE_ID
        signupRequest?.appsFlyerId = AppConstants.APPSFLYER_ID

        ensureUserStatusObserver()

        resourceLiveData = loginViewModel.getUserSignupData(signupRequest)
        // The shared observer is removed before observe, so this LiveData holds it only once.
        resourceLiveData.removeObserver(userStatusObserver!!)
        resourceLiveData.observe(this, userStatusObserver!!)
    }

    /**
     * A back press while the web view is visible only hides it. Otherwise it clears the password
     * error and pops the back stack.
     */
    fun onBackPressed2() {
        if (binding!!.webView.visibility == View.VISIBLE)
            binding!!.webView.visibility = View.GONE
        else {
            Lg.e("SignupFragment", "onBackPressed() Called...")
            Validation.hideError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError
            )
            fragmentListner?.popBackStack()
        }
    }

    /**
     * Dispatches on view id. The eye icon switches the password field between the two input types
     * and swaps the icon to match, then puts the cursor back at the end of the text.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imgvw_eye) {
            if (binding!!.edtxtPassword.inputType == 144) {
                binding!!.edtxtPassword.inputType = 129
                binding!!.imgvwEye.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.eye_invisible,
                        null
                    )
                )
            } else {
                binding!!.edtxtPassword.inputType = 144
                binding!!.imgvwEye.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_visible_eye_24,
                        null
                    )
                )
            }
            binding!!.edtxtPassword.setSelection(binding!!.edtxtPassword.length())
        } else if (v.id == R.id.txtvw_login) {
            GlobalUtility.hideKeyboard(binding!!.llRoot)
            loginNavigationController.showLoginFragment(
                null,
                loginActivity.supportFragmentManager
            )
        } else if (v.id == R.id.txtvw_action_btn) {
            // Runs the full chain: email check, then password check, then submission.
            validateEmail()
        } else if (v.id == R.id.imgvBack) {
            loginNavigationController.navigateBack(loginActivity)
        } else if (v.id == R.id.rlGLogin) {
            // With the feature off, the Google button does nothing. With BYPASS_APM_31 on, it
            // skips the terms dialog, signs out and opens the account picker through
            // signInLauncher for a token login. Without that flag, the terms dialog comes first.
            if (FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
                signupMethod = SignupMethod.Google
                socialSignupPending = true
                if (FeatureFlag.hasFeature(Features.BYPASS_APM_31)) {
                    showProgress(true, null)
                    socialSignupPending = true
                    googleSignInClient!!.signOut()
                    signInLauncher.launch(googleSignInClient!!.signInIntent)
                } else {
                    showGoogleSignupDialog()
                }
            }
        } else if (v.id == R.id.clAppleLogin) {
            // Apple has no feature check here and always goes through the terms dialog.
            signupMethod = SignupMethod.Apple
            socialSignupPending = true
            showGoogleSignupDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result without optional_marketing is ignored. With it, the token login is retried with
        // seenFirstModal true and the user's marketing choice.
        parentFragmentManager.setFragmentResultListener("bundle_migration_modal", this) { _, bundle ->
            if (bundle.containsKey("optional_marketing")) {
                val marketing = bundle.getBoolean("optional_marketing", false)
                loginWithToken(this@SignupFragment.idToken, true, marketing)
            }
        }
    }

    /**
     * Receives the inflated binding and keeps it. It then turns autofill off for both fields and
     * starts the action button disabled at half opacity until terms are accepted. After that it
     * wires up the watchers, listeners and login-state observer, styles the terms text and shows
     * the Google button only when SIGN_UP_LOGIN_GOOGLE is on.
     */
    override fun onViewsInitialized(
        bindings: ViewBinding,
        view: View,
    ) {
        binding = bindings as FragmentSignupBinding

        binding!!.etEmail.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        binding!!.edtxtPassword.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

        // Built from a fixed authorize address whose state parameter comes from a string resource.
        appleAuthURLFull =
            "https://appleid.apple.com/auth/authorize?client_id=YOUR_APPLE_SERVICE_ID&redirect_uri=https://www.rewards-site.example&response_type=code&scope=name%20email&response_mode=form_post&state=" + getString(
                R.string.app_apple_signin_authentication_request
            )

        binding!!.txtvwActionBtn.isEnabled = false
        binding!!.txtvwActionBtn.alpha = 0.5f

        attachTextWatchers()

        // With nothing to go back to, the back arrow is made invisible rather than gone, so it
        // still takes up its space in the layout.
        if (!loginActivity.canGoBack()) {
            binding!!.imgvBack.visibility = View.INVISIBLE
        } else {
            binding!!.imgvBack.visibility = View.VISIBLE
        }
        setClickListeners()

        observeLoginState()
        // Apply color and click to click termsnAreas
        clickableLinkHelper.setLinkColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.theme_color_link_login
            )
        )
        // Applied with an empty string here, while the signup dialog passes its privacy label.
        clickableLinkHelper.applySpans(binding!!.txtvwTermsCondition, "")

        // A transparent highlight hides the tap highlight that link spans would otherwise draw.
        binding!!.txtvwTermsCondition.highlightColor = Color.TRANSPARENT

        // Listens on the root's first child. This fragment's onKeyboardVisibilityChanged is empty.
        setKeyboardVisibilityListener(binding!!.llRoot.getChildAt(0), this@SignupFragment)
        if (FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
            googleSignInClient = googleSignUpHelper.getSignInClient(requireContext())
            binding?.rlGLogin?.visibility = View.VISIBLE
        } else {
            binding?.rlGLogin?.visibility = View.GONE
            // clOr is hidden along with the Google button.
            binding?.clOr?.visibility = View.GONE
        }
    }

    companion object {
        val TAG: String = SignupFragment::class.java.name

        fun newInstance(): SignupFragment {
            return SignupFragment()
        }

        /** The fragment's tag, its class name, which LoginActivity.replaceFragment compares tags against. */
        fun getTag(): String = TAG

        /** The same tag, under the name the welcome screen asks for it by. */
        fun getFragmentName(): String = TAG
    }

    enum class SignupMethod {
        Google, Apple
    }

    /**
     * Apple signup
     */
    fun signInWithApple() {
        // Uses Firebase's Apple provider with the email and name scopes. A pending result from an
        // earlier attempt has an empty success listener and only logs failures.
        // startActivityForSignInWithProvider opens the provider's web flow. Its success listener
        // is empty, and a failure is logged and shown through showError, which also hides
        // progress.
        val provider = OAuthProvider.newBuilder("apple.com")
        val scopes: MutableList<String> =
            ArrayList()
        scopes.add("email")
        scopes.add("name")
        provider.setScopes(scopes)

        val firebaseAuth = FirebaseAuth.getInstance()
        val pending = firebaseAuth.pendingAuthResult
        if (pending != null) {
            pending.addOnSuccessListener { }
                .addOnFailureListener { e ->
                    Timber.e(e, "checkPending:onFailure")
                }
        } else {
            Timber.d("pending: null")
        }

        firebaseAuth
            .startActivityForSignInWithProvider(requireActivity(), provider.build())
            .addOnSuccessListener { }
            .addOnFailureListener { e ->
                Timber.e(e, "activitySignIn:onFailure")
                e.printStackTrace()
                showError(e.localizedMessage ?: "")
            }
    }

    fun saveMemberId(memberId: String) {
        // Empty ids are skipped. Otherwise the id is set on the application instance and saved
        // under member_id_key.
        if (memberId.isNotEmpty()) {
            SBmobileApplication.getInstance().setMemberID(memberId)
            prefManager.save("member_id_key", memberId)
        }
    }

    /**
     * Reached when the post-signup email login fails. It hides progress and passes the message and
     * msgDialog to handleDeactivatedMessage.
     */
    fun onSignupError(response: LoginResponse?) {
        showProgress(false, null)

        errorFormatter.handleDeactivatedMessage(
            requireActivity(),
            response?.message,
            msgDialog
        )
    }

    /**
     * Last step of email signup. It logs the register events and fires the registered-account
     * event only while the global first_logged_in flag is unset, reading the member_id_key that
     * handleUserStatus saved. It then resets onboarding state and copies profile fields into
     * preferences, storing swagbucks and home_page only when they are present. Finally it requests
     * an instant user status, whose second callback navigates home.
     */
    fun onRegisterSuccess(loginResponse: LoginResponse?) {
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.register),
            getString(R.string.register)
        )
        AppsFlyerLogger.logEvent(requireContext(), "register")
        if (!prefManager.getSharedPrefGlobalBooleanData("first_logged_in")) {
            AppUtility.addUAEvent(
                AppConstants.UAirshipConstant.registeredAccount,
                prefManager.getString("member_id_key")
            )
            prefManager.setSharedPrefGlobalBooleanData("first_logged_in", true)
        }
        showProgress(false, null)
        prefManager.clearBoardingTime()
        prefManager.setSharedPrefGlobalBooleanData("is_welcome_show", false)
        prefManager.save("user_status_timestamp", 0L)
        loginResponse!!.swagbucks?.let {
            prefManager.save(PreferenceConstant.PREF_KEY_SWAGBUCKS, it.toInt())
        }
        prefManager.save("member_id_key", "" + loginResponse.member_id)
        prefManager.save("profile", loginResponse.profile)
        prefManager.save("first_name", loginResponse.user_name)
        prefManager.save("last_name", loginResponse.last_name)
        loginResponse.home_page?.let {
            prefManager.save("default_tab_id", it.toInt())
        }
        prefManager.save("country_code", loginResponse.country_code)
        prefManager.save("fromSignUp", true)
        prefManager.save("email_id", loginResponse.email_address)
        // Home navigation happens in the second callback. The GDPR screen is started after it when
        // the returned status asks for consent; the first callback is empty.
        splashViewModel.getInstantUserStatusData({ }, { status: Resource<UserStatusResponseBean>? ->
            loginNavigationController.navigateToHome(null, loginActivity)
            if (status?.data?.needsGdprConsent == true) GDPRActivity.start(loginActivity)
        })
        prefManager.saveOnBoardingTime(System.currentTimeMillis())
        prefManager.save("PREF_FIRST_TIME_ONBOARINDSHOW", false)
        prefManager.setSharedPrefGlobalBooleanData("task_done", false)
    }

    /**
     * Success of a Google token login. googleSignUpHelper handles the response first, and then
     * home opens with the SignUp label.
     */
    override fun onLoginSuccess(userStatusResponseBeanResource: Resource<LoginResponseLegacy>) {
        googleSignUpHelper.onLoginSuccess(requireContext(), userStatusResponseBeanResource)
        showProgress(false, null)
        loginNavigationController.navigateToHome("SignUp", loginActivity)
    }

    override fun onEmailCheckFailure() {
        showProgress(false, null)
    }

    override fun onEmailCheckLoading() {
    }

    override fun showLoading() {
        showProgress(true, getString(R.string.please_wait))
    }

    override fun hideLoading() {
        showProgress(false, null)
    }
}
