/*
 * Runs the login screen: email/password sign-in with live field validation, Google sign-in and
 * sign-up, and Facebook login, then stores the returned member data and navigates home. Email
 * login goes through LoginViewModel.loginWithEmail, and its outcome comes back as LoginPageState
 * values on loginState, which observeLoginState maps to UI calls. The SSO paths are suspend chains
 * launched in loginViewModel.viewModelScope; they await view-model calls and branch first on
 * server message strings and then on status codes. Mutable fields (loginType, googleSignInPending,
 * googleIdToken, googleEmail, ssoToken, errorMessage) carry context between launcher callbacks,
 * the migration-modal fragment result and the email-existence check, so each must be set before a
 * later step reads it. binding is assigned in onViewsInitialized, and every binding!! use depends
 * on that having run first.
 */
package com.teltelin.swagbucksmobile.view.login

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.teltelin.modules.networking.data.model.EmailExistenceCheckRequest
import com.teltelin.modules.networking.data.model.EmailExistenceCheckResponse
import com.teltelin.modules.networking.data.model.LoginResponse
import com.teltelin.modules.networking.data.model.SsoSignUpResponse
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.BlackBox
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId
import com.teltelin.swagbucksmobile.utils.TimeUtils
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.gdpr.GDPRActivity
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel.LoginPageState
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.heap.core.Heap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdvertiserIdListener
import unnamed.AppDialogManager
import unnamed.AppLogger
import unnamed.AuthErrorHandler
import unnamed.DialogListener
import unnamed.DialogType
import unnamed.FragmentLoginBinding
import unnamed.GoogleSignInHelper
import unnamed.TermsSpanHandler
import androidx.databinding.ViewDataBinding
import unnamed.Validation
import unnamed.VisibilityListener

/**
 * Hilt-injected login fragment that also acts as the click listener for every control, the
 * advertiser-id listener passed to googleAdvertisersId, and the dialog listener handed to
 * showConnectionDialog.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener, AdvertiserIdListener,
    DialogListener, VisibilityListener {
    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Handles the moves off this screen: showing the sign-up fragment, going back, and going to
     * home after a successful login.
     */
    @Inject
    lateinit var loginNavigationController: LoginNavigationController

    @Inject
    lateinit var msgDialog: AppDialogManager

    @Inject
    lateinit var validation: Validation

    /**
     * Supplies the GoogleSignInClient in onViewsInitialized and builds the GoogleSignupRequestBean
     * from a signed-in account in handleSignUpResult.
     */
    @Inject
    lateinit var googleSignUpHelper: GoogleSignInHelper

    @Inject
    lateinit var deleteDb: DeleteDb

    /**
     * advertiserId(this) is called when no email was passed in the arguments; this fragment's
     * onAdvertiserIdReady then continues the email prefill.
     */
    @Inject
    lateinit var googleAdvertisersId: GoogleAdvertisersId

    /**
     * Created only when the SIGN_UP_LOGIN_GOOGLE feature is on. The Google button checks the same
     * flag before dereferencing it with !!.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Null until onViewsInitialized casts and stores the inflated binding.
     */
    private var binding: FragmentLoginBinding? = null

    /**
     * Set to true when the Google button is tapped and reset to false when an email login is sent.
     * While it is true, a failed login or sign-up goes to the email-existence check instead of
     * straight to an error dialog.
     */
    private var googleSignInPending: Boolean = false
    /**
     * Taken from the Google account. checkSSOCredentialExistsNew dereferences it with !!, so a
     * Google account must have been received before that check runs.
     */
    private var googleEmail: String? = null
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val dialogHelper = AuthErrorHandler()
    /**
     * Holds the text produced by dialogHelper.getEmailErrorMessage before an email-existence
     * check. checkEmailExistence later shows it, depending on whether the email exists.
     */
    private var errorMessage: String? = null
    /**
     * Tells handleMigrationModal which SSO request to resend, and picks the sign-up dialog title
     * and whether a cancel is reported to analytics.
     */
    var loginType: LoginType? = null
    /**
     * Kept after sign-in so that a successful sign-up, a flag-2 existence check, or the migration
     * modal can resend the Google login with the same token.
     */
    var googleIdToken: String? = ""
    /**
     * The Facebook access token, kept so handleMigrationModal can resend the Facebook login.
     * logoutFacebook sets it to an empty string.
     */
    var ssoToken: String? = null
    /**
     * onActivityResult forwards results here so that the FacebookCallback registered in
     * loginWithFacebook receives the login outcome.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * The result of the plain Google button flow goes to the login path (handleSignInResult). The
     * launcher is registered as a property initializer because the Activity Result API requires
     * registration before the fragment starts.
     */
    private val signInLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult -> this.onSignUpLauncherResult(result) }
    /**
     * The result of the Google flow started from the sign-up dialog goes to the sign-up path
     * (onGoogleSignInResult, then handleSignUpResult) instead of the login path.
     */
    private val dialogSignInLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        this.onGoogleSignInResult(
            result
        )
    }

    /**
     * Maps a tapped span's text to a web page key. The text must exactly equal the terms string,
     * or the privacy-policy label uppercased with the default locale; any other link text does
     * nothing.
     */
    var termsSpanHandler: TermsSpanHandler =
        object : TermsSpanHandler() {
            override fun onLinkClick(s: String?) {
                if ((s == getString(R.string.login_screen_termsnconditions_terms))) {
                    fragmentListner?.openWebPage(null, "terms")
                } else if ((s == getString(R.string.label_privacypolicy).uppercase(Locale.getDefault()))) {
                    fragmentListner?.openWebPage(null, "privacy-policy")
                }
            }
        }
    private val editorActionListener =
        OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            this.onEditorAction(v, actionId, event)
        }

    /**
     * Enter on the password field, or the Done action, runs the same check as the login button and
     * returns true to consume the event. Other actions return false, and any exception is
     * swallowed so the method also returns false.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        try {
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // When LOGIN_WITH_USERNAME is on, the separate email-format check is skipped and
                // validation is left to validateCredentials inside attemptLogin.
                if (FeatureFlag.hasFeature(Features.LOGIN_WITH_USERNAME)) {
                    attemptLogin()
                } else {
                    if (validateEmail()) {
                        attemptLogin()
                    }
                }
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Every control routes to onClick, which dispatches by view id. The password field instead
     * gets the editor-action listener so the keyboard can submit.
     */
    private fun setClickListeners() {
        binding!!.txtvwSignup.setOnClickListener(this)
        binding!!.txtvwLogin.setOnClickListener(this)
        binding!!.txtvwForgetPassword.setOnClickListener(this)
        binding!!.imgvwEye.setOnClickListener(this)
        binding!!.imgvBack.setOnClickListener(this)
        binding!!.edtxtPassword.setOnEditorActionListener(editorActionListener)
        binding!!.txtvwTermsCondition.setOnClickListener(this)
        binding!!.idLLloginWithFB.setOnClickListener(this)
        binding!!.rlGLogin.setOnClickListener(this)
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * LoginActivity.
     */
    private val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    // --------------------------------------------------------------------------------------------
    // ActivityResultLauncher Companions
    // --------------------------------------------------------------------------------------------
    /**
     * Callback of the Google sign-in launcher
     */
    private fun onSignUpLauncherResult(result: ActivityResult) {
        // The suspend login chain runs in the activity-scoped view model's coroutine scope, not in
        // the fragment's lifecycle scope.
        loginViewModel.viewModelScope.launch {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }
    }

    /**
     * Shown when the server reports "duplicate-email". It hides the progress indicator first so
     * the spinner does not sit behind the dialog.
     */
    private fun showContactSupportDialog() {
        showProgress(false, null)
        showConnectionDialog(
            "",
            getString(R.string.dialog_title_message),
            getString(R.string.contact_support),
            DialogType.DIALOG_OK,
            this
        )
    }

    /**
     * Returns true only for SUCCESS, after clearing any shown error. Each known failure shows its
     * own message through Validation.showError, and any other result returns false without
     * touching the UI.
     */
    private fun validateEmail(): Boolean {
        val result = validation!!.validateEmail(binding!!.etEmail)
        when (result) {
            Validation.ValidationResult.EMPTY_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_email_empty_login)
            )

            Validation.ValidationResult.ERROR_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_invalid_email_login)
            )

            Validation.ValidationResult.SUCCESS -> {
                Validation.hideError(
                    requireContext(),
                    binding!!.idViewEmail,
                    binding!!.tvEmailHint,
                    binding!!.etEmail,
                    binding!!.txtvwEmailError
                )
                return true
            }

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

            else -> {}
        }
        return false
    }

    /**
     * Only updates the UI and returns nothing. The password watcher calls it on every edit, while
     * login submission relies on validateCredentials instead.
     */
    private fun validatePassword() {
        when (validation!!.validatePassword(binding!!.edtxtPassword)) {
            Validation.ValidationResult.EMPTY_PASSWORD -> Validation.showError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError,
                getString(R.string.prompt_passwd_empty)
            )

            Validation.ValidationResult.SUCCESS -> Validation.hideError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError
            )

            Validation.ValidationResult.ERROR_PASSWORD_LENGTH -> Validation.showError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError,
                getString(R.string.error_password_length)
            )

            else -> {}
        }
    }

    /**
     * @param googleSignupRequestBean google obj
     *
     * Starts the Google sign-up for the given account data.
     */
    private fun startGoogleSignUp(googleSignupRequestBean: GoogleSignupRequestBean) {
        // With a network connection, BlackBox.analyze gathers a string and passes it to
        // onDataGathered. A main-dispatcher coroutine then attaches that string to the sign-up
        // request and sends it. Without a network, only the no-network dialog is shown.
        if (GlobalUtility.isNetworkAvailable(requireActivity())) {
            object : BlackBox(requireContext()) {
                override fun onDataGathered(blackbox: String?) {
                    loginViewModel.viewModelScope.launch(Dispatchers.Main) {
                        handleGoogleSignUpResponseNew(googleSignupRequestBean, blackbox)
                    }
                }
            }.analyze()
        } else {
            showConnectionDialog(
                "", getString(
                    R.string.dialog_title_message
                ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
            )
        }
    }

    /**
     * @param accessToken  facebook access token
     * @param emailAddress email address sent with the request
     */
    private suspend fun handleFacebookResponse(
        accessToken: String?, seenFirstModal: Boolean = false,
        optionalMarketing: Boolean = false,
        emailAddress: String? = null
    ) {
        // Branch order matters. The three server messages are checked first, in either
        // data.message or the resource's own message. Next comes a data status of 200, which
        // applies global settings and then calls loginSuccess. Any other outcome logs out of
        // Facebook and shows the deactivated-account message.
        val loginResponseAuthResource = loginViewModel.getFacebookLoginData(
            accessToken,
            seenFirstModal,
            optionalMarketing,
            emailAddress
        )

        if ((loginResponseAuthResource.data?.message == "require-first-visit-modal")
            || (loginResponseAuthResource.message == "require-first-visit-modal")
        ) {
            showMissingEmailModal(false)
        } else if ((loginResponseAuthResource.data?.message == "missing-email")
            || (loginResponseAuthResource.message == "missing-email")
        ) {
            showMissingEmailModal(true)
        } else if ((loginResponseAuthResource.data?.message == "duplicate-email")
            || (loginResponseAuthResource.message == "duplicate-email")
        ) {
            showContactSupportDialog()
        } else if ((loginResponseAuthResource.data?.status != null) && loginResponseAuthResource.data?.status == 200) {
            // loginSuccess runs inside the callback passed to handleGlobalSettings, so navigation
            // happens only after the view model has processed the global settings for this
            // response.
            loginViewModel.handleGlobalSettings(
                loginResponseAuthResource
            ) { loginSuccess(loginResponseAuthResource.data) }
        } else if ((loginResponseAuthResource.status != Status.ERROR)
            && (loginResponseAuthResource.data?.status != null) && loginResponseAuthResource.data?.status == 400
        ) {
            // Clears the SDK session and ssoToken, so the next Facebook tap starts a new login
            // instead of reusing the rejected token.
            logoutFacebook()
            dialogHelper.handleDeactivatedMessage(
                (requireActivity()),
                loginResponseAuthResource.data?.message,
                msgDialog
            )
        } else {
            logoutFacebook()
            dialogHelper.handleDeactivatedMessage(
                (requireActivity()),
                loginResponseAuthResource.data?.message,
                msgDialog
            )
        }
        // Progress is hidden after every branch, including those that open the modal or a dialog.
        showProgress(false, null)
    }

    private suspend fun handleGoogleLoginRequestNew(
        idToken: String?,
        seenFirstModal: Boolean = false,
        acceptedEmails: Boolean = false
    ) {
        // Returns before building the request when offline, so no view-model call is made.
        if (!GlobalUtility.isNetworkAvailable(activity)) {
            showConnectionDialog(
                "", getString(
                    R.string.dialog_title_message
                ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
            )
            return
        }

        // The modal fields are set only after the user has seen the first-visit modal. For
        // example, seenFirstModal=true with acceptedEmails=false sends acceptedFirstVisitModal=1
        // and emailOptIn=0, while the first call from handleSignInResult leaves both unset.
        val request = GoogleLoginRequestBean().apply {
            this.idToken = idToken
            if (seenFirstModal) {
                this.acceptedFirstVisitModal = 1
                this.emailOptIn = if (acceptedEmails) 1 else 0
            }
        }

        val loginResponseAuthResource = loginViewModel.getGoogleLoginDataNew(request)


        // The message checks come before the ERROR/null-data check, so a modal or duplicate-email
        // message is acted on even when it arrives on an error resource.
        if ((loginResponseAuthResource.data?.message == "require-first-visit-modal")
            || (loginResponseAuthResource.message == "require-first-visit-modal")
        ) {
            showMissingEmailModal(false)
        } else if ((loginResponseAuthResource.data?.message == "missing-email")
            || (loginResponseAuthResource.message == "missing-email")
        ) {
            showMissingEmailModal(true)
        } else if ((loginResponseAuthResource.data?.message == "duplicate-email")
            || (loginResponseAuthResource.message == "duplicate-email")
        ) {
            showContactSupportDialog()
        } else if (loginResponseAuthResource.status == Status.ERROR ||
            loginResponseAuthResource.data == null
        ) {
            // Only reached when no special message matched. An error status or missing data is
            // treated as a connection problem.
            showNetworkError()
        } else if ((loginResponseAuthResource.data?.status != null) && loginResponseAuthResource.data?.status == 200) {
            loginViewModel.handleGlobalSettings(
                loginResponseAuthResource
            ) { loginSuccess(loginResponseAuthResource.data) }
        } else if (!(loginResponseAuthResource.data?.status != null) || loginResponseAuthResource.data?.status != 200) {
            // Outside the Google button flow, the server message is shown as a deactivated-account
            // dialog. During that flow, a failed login either checks whether the Google email
            // already exists (flag 1) or, when BYPASS_APM_31 is on, goes straight to the sign-up
            // dialog.
            if (!googleSignInPending) {
                showProgress(false, null)
                activity?.let {
                    dialogHelper.handleDeactivatedMessage(
                        it, loginResponseAuthResource.message, msgDialog
                    )
                }
            } else {
                if (!FeatureFlag.hasFeature(Features.BYPASS_APM_31)) {
                    errorMessage = dialogHelper.getEmailErrorMessage(
                        (requireActivity()),
                        loginResponseAuthResource.data?.message.toString()
                    )
                    // Flag 1 means "login failed". checkEmailExistence shows errorMessage if the
                    // email exists, otherwise it offers sign-up.
                    checkSSOCredentialExistsNew(1)
                } else {
                    showGoogleSignupDialog()
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // GoogleSignup/ SignInMethods
    // --------------------------------------------------------------------------------------------
    /**
     * Callback on SignIn using sso(google)
     *
     * @param completedTask
     */
    private suspend fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // getResult throws ApiException when Google sign-in failed or was cancelled. That case
        // hides progress and logs the error. A null account does nothing further.
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                googleIdToken = account.idToken
                googleEmail = account.email
                handleGoogleLoginRequestNew(googleIdToken)
            }
        } catch (e: ApiException) {
            showProgress(false, null)
            AppLogger.warn(
                "signInResult:failed code=" + e.message
            )
        }
    }

    /**
     * Callback on SignUp using sso(google)
     *
     * @param completedTask
     */
    private fun handleSignUpResult(completedTask: Task<GoogleSignInAccount>) {
        // Same account handling as handleSignInResult, but it builds a sign-up request and starts
        // sign-up. It is not suspend because startGoogleSignUp launches its own coroutine once
        // BlackBox data is gathered.
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                googleIdToken = account.idToken
                googleEmail = account.email
                val googleSignupRequestBean =
                    googleSignUpHelper!!.buildSignupRequest(account)
                startGoogleSignUp(googleSignupRequestBean)
            }
        } catch (e: ApiException) {
            showProgress(false, null)
            AppLogger.warn(
                "signInResult:failed code=" + e.message
            )
        }
    }

    suspend fun handleGoogleSignUpResponseNew(
        requestBean: GoogleSignupRequestBean,
        blackBox: String?
    ) {
        // Stores the BlackBox string on the request before sending it, so the sign-up call carries
        // whatever onDataGathered produced, including null.
        requestBean.ioBlackBox = blackBox
        val ssoSignUpResponseAuthResource =
            loginViewModel.getGoogleSignUpDataNew(requestBean)

        handleSsoSignUpResponse(ssoSignUpResponseAuthResource)
    }

    // --------------------------------------------------------------------------------------------
    // ViewModel Observers
    // --------------------------------------------------------------------------------------------
    private fun observeLoginState() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Init and any unlisted state are ignored. For SupportCountry, a null msg resource id
        // becomes a null string, and showAlertMessage then only hides progress.
        loginViewModel.loginState.observe(viewLifecycleOwner) { state: LoginPageState? ->
            when (state) {
                is LoginPageState.Init -> {}
                is LoginPageState.Success -> this.loginSuccess(
                    state.response
                )

                is LoginPageState.LoginError -> this.loginError(
                    state.response?.message
                )

                is LoginPageState.Loading -> this.showLoadingProgress()
                is LoginPageState.NetworkError -> this.showNetworkError()
                is LoginPageState.SupportCountry -> this.showAlertMessage(
                    state.msg?.let { getString(it) }
                )

                else -> {}
            }
        }
    }

    /**
     * During the Google button flow, a login error leads to the email-existence check with flag 1,
     * launched on the main dispatcher because that check is suspend. Otherwise progress is hidden
     * and the message is shown as a deactivated-account dialog.
     */
    private fun loginError(message: String?) {
        if (googleSignInPending) {
            errorMessage = dialogHelper.getEmailErrorMessage(
                (requireActivity()),
                message.toString()
            )
            loginViewModel.viewModelScope.launch(Dispatchers.Main) {
                checkSSOCredentialExistsNew(1)
            }
        } else {
            showProgress(false, null)
            activity?.let {
                dialogHelper.handleDeactivatedMessage(
                    it, message, msgDialog
                )
            }
        }
    }

    private fun attemptLogin() {
        // Returns without doing anything when the fragment is detached or its activity is
        // finishing, so the validation helpers below never call requireContext on a dead host.
        if (activity == null || (requireActivity().isDestroyed || requireActivity().isFinishing)) {
            return
        }

        // Validates both fields at once. Only SUCCESS sends a request, and the first failing
        // field's error is shown.
        val result = validation!!.validateCredentials(
            binding!!.etEmail,
            binding!!.edtxtPassword
        )

        when (result) {
            Validation.ValidationResult.EMPTY_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_email_empty_login)
            )

            Validation.ValidationResult.ERROR_EMAIL -> Validation.showError(
                requireContext(),
                binding!!.idViewEmail,
                binding!!.tvEmailHint,
                binding!!.etEmail,
                binding!!.txtvwEmailError,
                getString(R.string.prompt_invalid_email_login)
            )

            Validation.ValidationResult.EMPTY_PASSWORD -> Validation.showError(
                requireContext(),
                binding!!.idViewPswd,
                binding!!.txtvwPasswordHint,
                binding!!.edtxtPassword,
                binding!!.txtvwPasswordError,
                getString(R.string.prompt_passwd_empty)
            )

            Validation.ValidationResult.SUCCESS -> {
                if (GlobalUtility.isNetworkAvailable(activity)) {
                    // Reset here so that a later LoginError from this email attempt is not
                    // mistaken for a failed Google sign-in.
                    googleSignInPending = false
                    binding?.let { binding ->
                        loginViewModel.loginWithEmail(
                            binding.etEmail.text.toString(),
                            binding.edtxtPassword.text.toString()
                        )
                    }
                } else {
                    showConnectionDialog(
                        "", getString(
                            R.string.dialog_title_message
                        ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Skips everything if the host is gone. Otherwise it records analytics, stores member data in
     * preferences, then fetches user status and navigates home from that callback. Heap is
     * identified without waiting for the status call.
     */
    private fun loginSuccess(userStatusResponseBeanResource: LoginResponse?) {
        if (activity == null || (requireActivity().isDestroyed || requireActivity().isFinishing)) {
            return
        }
        showProgress(false, null)
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.logged_in),
            getString(R.string.logged_in)
        )
        // The "logged in" Airship event is sent only when the global first_logged_in flag is still
        // unset, and the flag is set right before so the event is not sent again.
        if (!prefManager!!.getSharedPrefGlobalBooleanData("first_logged_in")) {
            prefManager.setSharedPrefGlobalBooleanData("first_logged_in", true)
            AppUtility.addUAEvent(
                AppConstants.UAirshipConstant.loggedIn,
                prefManager!!.getString("member_id_key")
            )
        }
        prefManager.setSharedPrefGlobalBooleanData("is_welcome_show", true)
        // Resets the stored user-status timestamp to 0.
        prefManager.save("user_status_timestamp", 0L)

        // Swagbucks are saved only when both the response and its swagbucks value are non-null, so
        // an earlier stored balance is otherwise left as it was.
        if ((userStatusResponseBeanResource != null) && userStatusResponseBeanResource.swagbucks != null) {
            val swagbucks = userStatusResponseBeanResource.swagbucks!!.toInt()
            prefManager.save(PreferenceConstant.PREF_KEY_SWAGBUCKS, swagbucks)
        }
        // toString is called on a nullable value here, so a null response or member_id stores the
        // text "null".
        prefManager.save(
            "member_id_key",
            userStatusResponseBeanResource?.member_id.toString() + ""
        )
        prefManager.save(
            "profile",
            userStatusResponseBeanResource?.profile
        )
        prefManager.save(
            "first_name",
            userStatusResponseBeanResource?.user_name
        )
        prefManager.save(
            "last_name",
            userStatusResponseBeanResource?.last_name
        )
        prefManager.save("country_code", userStatusResponseBeanResource?.country_code)
        prefManager.save(
            "email_id",
            (userStatusResponseBeanResource?.email_address?.apply { userStatusResponseBeanResource.email_address }) ?: null)
        // Only the second callback does work. The default tab is 1 when a registered date exists
        // and TimeUtils.haveThreeDaysPassed returns true for it; otherwise it is home_page, or 1
        // when that is null. For example, a member with no registered date and home_page 3 gets
        // tab 3. Navigation to home happens before the GDPR screen is started.
        splashViewModel.getInstantUserStatusData(
            { },
            { userStatusResponse: Resource<UserStatusResponseBean>? ->
                val value = if (userStatusResponse?.data?.registeredDate != null &&
                    TimeUtils.haveThreeDaysPassed(userStatusResponse!!.data?.registeredDate!!)) {
                    1
                } else {
                    userStatusResponseBeanResource?.home_page?.toInt() ?: 1
                }
                prefManager.save("default_tab_id", value)
                loginNavigationController.navigateToHome(null, loginActivity)
                if (userStatusResponse?.data?.needsGdprConsent == true) GDPRActivity.start(loginActivity)
            }
        )
        // Heap is identified with the member id read back from preferences, and only when that
        // stored value is non-empty.
        if ((prefManager.getString("member_id_key") != null) && (!TextUtils.isEmpty(
                (prefManager.getString("member_id_key"))
            ))
        ) {
            val memberID =
                (prefManager.getString("member_id_key"))
            if (memberID != null) {
                Heap.identify(memberID)
            }
        }
    }

    /**
     * Shows nothing if the fragment is no longer attached to an activity.
     */
    fun showMessageDialog(message: String?) {
        activity?.let { msgDialog.showMessageDialog(it, message) }
    }

    /**
     * Always hides progress, but opens the dialog only for a non-empty message.
     */
    fun showAlertMessage(msg: String?) {
        showProgress(false, null)
        if (!TextUtils.isEmpty(msg)) {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                msg,
                DialogType.DIALOG_OK,
                this
            )
        }
    }

    /**
     * Flag 1 follows a failed Google login: if the email exists, errorMessage is shown; if not,
     * sign-up is offered. Flag 2 follows a failed Google sign-up: if the email exists, the login
     * is resent without modal fields; if not, errorMessage is shown. A null doesEmailExist counts
     * as false, and any other flag only hides progress.
     */
    suspend fun checkEmailExistence(doesEmailExist: Boolean?, flag: Int) {
        showProgress(false, null)
        if (flag == 1) {
            //if email exist
            if (doesEmailExist == true) {
                activity?.let { msgDialog.showMessageDialog(it, errorMessage) }
            } else {
                showGoogleSignupDialog()
            }
        } else if (flag == 2) {
            if (doesEmailExist == true) {
                if (loginType == LoginType.Google) {
                    // The retry happens only for Google. For any other loginType with an existing
                    // email, nothing more happens after progress is hidden.
                    handleGoogleLoginRequestNew(googleIdToken, false, false)
                }
            } else {
                activity?.let { msgDialog.showMessageDialog(it, errorMessage) }
            }

        }
    }

    fun showNetworkError() {
        showProgress(false, null)
        showConnectionDialog(
            "", getString(
                R.string.dialog_title_message
            ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
        )
    }

    /**
     * Builds a non-cancellable-by-touch dialog from a custom layout. The sign-up action stays
     * disabled until the terms checkbox is ticked, and the views are looked up from the dialog
     * only after show() has attached its content.
     */
    private fun showGoogleSignupDialog() {
        val googleSignupDialog: Dialog
        val factory = LayoutInflater.from(context)
        val googleSingupView: View =
            factory.inflate(R.layout.google_signup_alert_dialog_layout, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(googleSingupView)
        googleSignupDialog = builder.create()
        googleSignupDialog.setCanceledOnTouchOutside(false)
        googleSignupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        googleSignupDialog.show()

        // Size, gravity and a transparent background are set after show(), on the dialog's live
        // window, so the custom layout's own shape is what the user sees.
        googleSignupDialog.window!!.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        googleSignupDialog.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        googleSignupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val title = googleSignupDialog.findViewById<TextView>(R.id.title)
        // Only LoginType.Google gets the Google title; every other loginType gets the Apple
        // sign-up title.
        title.text = getString(
            if (loginType == LoginType.Google) R.string.lbl_signup_with_google
            else R.string.lbl_sign_up_with_apple
        )
        val signupText = googleSignupDialog.findViewById<View>(R.id.tv_signup) as TextView
        val cancelText = googleSignupDialog.findViewById<View>(R.id.tv_cancel) as TextView
        val checkBoxText = googleSignupDialog.findViewById<View>(R.id.cb_iagree) as TextView
        val checkBox = googleSignupDialog.findViewById<View>(R.id.cb_terms) as CheckBox

        cancelText.setOnClickListener { v: View? -> this.onSignUpCancelClick(googleSignupDialog, v) }

        //Disable sign up button if not clicked on terms and condition
        signupText.isEnabled = false
        // The half alpha marks the action as disabled. onTermsCheckedChanged restores full alpha
        // and enabled together.
        signupText.alpha = 0.5f

        //Set terms text
        termsSpanHandler!!.setLinkColor(
            ContextCompat.getColor(
                requireActivity(), R.color.theme_color_primary
            )
        )
        // termsSpanHandler is the same instance that styles the screen's terms text in
        // onViewsInitialized. This call changes its link colour to the primary theme colour for
        // the dialog's checkbox text.
        termsSpanHandler!!.applySpans(
            checkBoxText,
            getString(R.string.lbl_privacy)
        )

        //Enable sign up if clicked
        checkBox.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            this.onTermsCheckedChanged(
                signupText, button, isChecked
            )
        }
        //On Sign-up click
        signupText.setOnClickListener { v: View? ->
            this.onSignUpAgreeClick(checkBox, googleSignupDialog, v)
        }
    }

    fun showLoadingProgress() {
        showProgress(true, getString(R.string.please_wait))
    }

    /**
     * Null and LOADING resources are ignored. ERROR shows the no-network dialog, and SUCCESS fills
     * the email field with the returned address, placing the cursor at its end.
     */
    private fun onAdvertiserResource(advertiserResponseBeanResource: Resource<AdvertiserResponseBean?>?) {
        if (advertiserResponseBeanResource == null
            || advertiserResponseBeanResource.status == com.teltelin.swagbucksmobile.model.apiServices.Status.LOADING
        ) {
            return
        }
        if (advertiserResponseBeanResource.status == com.teltelin.swagbucksmobile.model.apiServices.Status.ERROR) {
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
            )
        } else if (advertiserResponseBeanResource.status == com.teltelin.swagbucksmobile.model.apiServices.Status.SUCCESS) {
            val advertiserResponseBean = advertiserResponseBeanResource.data
            val emailId = advertiserResponseBean!!.emailaddress

            binding!!.etEmail.setText(emailId)
            // Placing the cursor is wrapped in try so that a null email, which makes emailId!!
            // throw, is ignored instead of crashing.
            try {
                binding!!.etEmail.setSelection(emailId!!.length)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * A successful sign-up (data status 200) immediately logs in with the stored googleIdToken. A
     * failure either checks whether the email already exists (flag 2) or shows the mapped error.
     */
    private suspend fun handleSsoSignUpResponse(
        ssoSignUpResponseAuthResource: com.teltelin.modules.networking.data.model.Resource<SsoSignUpResponse>
    ) {
        // Hides progress; the wait text is ignored because the first argument is false.
        showProgress(false, getString(R.string.please_wait))

        if (ssoSignUpResponseAuthResource.status == Status.ERROR || ssoSignUpResponseAuthResource.data == null) {
            showConnectionDialog(
                (requireActivity()).resources.getString(R.string.tag_connection),
                getString(R.string.dialog_title_message),
                (requireActivity()).resources.getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK, this
            )
        } else {
            if ((ssoSignUpResponseAuthResource.data != null) && ssoSignUpResponseAuthResource.data!!.status == 200) {
                handleGoogleLoginRequestNew(googleIdToken)
            } else {
                errorMessage = dialogHelper.getEmailErrorMessage(
                    (requireActivity()),
                    ssoSignUpResponseAuthResource.data!!.message.toString()
                )
                // The existence check runs only during the Google button flow with BYPASS_APM_31
                // off. Otherwise the mapped error is shown directly.
                if (googleSignInPending && !FeatureFlag.hasFeature(Features.BYPASS_APM_31)) {
                        checkSSOCredentialExistsNew(2)
                } else {
                    msgDialog.showMessageDialog((requireActivity()), errorMessage)
                }
            }
        }
    }

    /**
     * Opens the migration modal only when the MIGRATION_MODAL feature is on and a fragment
     * listener exists; otherwise it just hides progress. onCreate listens under
     * "bundle_migration_modal" for the modal's answer.
     */
    private fun showMissingEmailModal(showEmailField: Boolean) {
        showProgress(false, null)
        if (FeatureFlag.hasFeature(Features.MIGRATION_MODAL) && fragmentListner != null) {
            fragmentListner?.openFragment(
                bundleOf("missing-email" to showEmailField),
                MigratedMembersFragment(showEmailField)
            )
        }
    }

    /**
     * Forwards activity results to the Facebook callback manager, which dispatches them to the
     * callback registered in loginWithFacebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches by view id. Ids not matched here are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.imgvw_eye) {
            // Switches the password field between input types 144 and 129, swapping the eye icon
            // to match, then moves the cursor to the end of the text after the type change.
            if ((binding!!.edtxtPassword.inputType == 144)) {
                binding!!.edtxtPassword.inputType = 129
                binding!!.imgvwEye.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.eye_invisible, null)
                )
            } else {
                binding!!.imgvwEye.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_visible_eye_24, null
                    )
                )
                binding!!.edtxtPassword.inputType = 144
            }
            binding!!.edtxtPassword.setSelection(binding!!.edtxtPassword.length())
        } else if (id == R.id.txtvw_signup) {
            // Hides the keyboard before the sign-up fragment replaces this screen.
            GlobalUtility.hideKeyboard(binding!!.rootLayout)
            loginNavigationController.showSignupFragment(
                loginActivity.supportFragmentManager
            )
        } else if (id == R.id.txtvw_login) {
            if (FeatureFlag.hasFeature(Features.LOGIN_WITH_USERNAME)) {
                attemptLogin()
            } else {
                if (validateEmail()) {
                    attemptLogin()
                }
            }
        } else if (id == R.id.txtvw_forget_password) {
            // Forgot-password opens only with a network connection and a fragment listener
            // present.
            if (GlobalUtility.isNetworkAvailable(requireActivity())) {
                if (fragmentListner != null) {
                    fragmentListner?.openFragment(null, ForgotPasswordStep1.newInstance())
                }
            } else {
                showConnectionDialog(
                    "", getString(
                        R.string.dialog_title_message
                    ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
                )
            }
        } else if (id == R.id.imgvBack) {
            loginNavigationController.navigateBack(
                loginActivity
            )
        }
        else if (id == R.id.rlGLogin) {
            // Needs both a network connection and the Google feature flag. If either check fails,
            // the no-network dialog is shown.
            if(GlobalUtility.isNetworkAvailable(activity) && FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
                showProgress(true, null)
                loginType = LoginType.Google
                // Marks the Google flow as pending before launching, so the failure branches in
                // the login chain send it to the email-existence check.
                googleSignInPending = true
                // Signing out first makes Google show the account chooser instead of silently
                // reusing the last account.
                googleSignInClient!!.signOut()
                val signInIntent = googleSignInClient!!.signInIntent
                signInLauncher.launch(signInIntent)
            }else{
                showConnectionDialog("", getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this)
            }
        }
        else if (id == R.id.idLLloginWithFB) {
            if (GlobalUtility.isNetworkAvailable(activity)) {
                // loginType is set before the SDK flow so that handleMigrationModal can later
                // resend the Facebook request.
                loginType = LoginType.Facebook
                loginWithFacebook()
            } else {
                showConnectionDialog("", getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this)
            }
        }
    }

    override fun onPositiveButtonClick(tag: String?) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onNegativeButtonClick() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * The migration-modal result listener is registered once per fragment instance, with this
     * fragment as its lifecycle owner, so it is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentFragmentManager.setFragmentResultListener(
            "bundle_migration_modal",
            this
        ) { requestKey: String, bundle: Bundle ->
            onMigrationModalResult(
                requestKey,
                bundle
            )
        }
    }

    // --------------------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------------------
    override fun onViewsInitialized(
        bindings: ViewDataBinding, view: View
    ) {
        // Autofill is turned off for both fields, which keeps autofill suggestions from filling
        // them in.
        binding = bindings as FragmentLoginBinding
        binding!!.etEmail.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        binding!!.edtxtPassword.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        (activity as LoginActivity?)!!.let {
            if (!it.canGoBack()) {
                binding!!.imgvBack.visibility = View.INVISIBLE
            } else {
                binding!!.imgvBack.visibility = View.VISIBLE
            }
        }

        setClickListeners()
        // The Google button is shown and the sign-in client created only when the feature is on,
        // which keeps the !! uses of googleSignInClient in onClick safe from this path.
        if(FeatureFlag.hasFeature(Features.SIGN_UP_LOGIN_GOOGLE)) {
            googleSignInClient = googleSignUpHelper.getSignInClient((requireContext()))
            binding?.rlGLogin?.visibility = View.VISIBLE
        }else{
            binding?.rlGLogin?.visibility = View.GONE
        }
        // A non-empty "email" argument prefills the field with the cursor at its end. A missing or
        // empty email, or no arguments at all, starts the advertiser lookup instead. The password
        // argument is applied whenever arguments exist, even when it is null.
        val arguments = arguments
        if (arguments != null) {
            val email = arguments.getString("email")
            if ((email == null) || (TextUtils.isEmpty(email))) {
                googleAdvertisersId.advertiserId(this)
            } else {
                binding!!.etEmail.setText(email)
                binding!!.etEmail.setSelection(email.length)
            }
            binding!!.edtxtPassword.setText(arguments.getString("password"))
        } else {
            googleAdvertisersId.advertiserId(this)
        }

        //Set Terms text
        termsSpanHandler!!.setLinkColor(
            ContextCompat.getColor(
                requireActivity(), R.color.theme_color_link_login

            )
        )
        // Applies the clickable spans to the screen's terms text. The transparent highlight below
        // stops the tapped link from showing a coloured selection.
        termsSpanHandler!!.applySpans(
            binding!!.txtvwTermsCondition, ""
        )
        binding!!.txtvwTermsCondition.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Shows the returning-user label when the "oldUser" argument is true, starts observing login
     * state, attaches the field watchers, and then enables or hides the Facebook controls
     * according to the LOGIN_FACEBOOK feature.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            if (requireArguments().getBoolean("oldUser")) {
                binding!!.txtvwOldUser.visibility = View.VISIBLE
            }
        }
        observeLoginState()
        attachTextWatchers()

        if(FeatureFlag.hasFeature(Features.LOGIN_FACEBOOK)) {
            binding?.let {
                it.idLLloginWithFB.isEnabled = true
                it.idLLloginWithFB.visibility = View.VISIBLE
                // The SDK loginButton is enabled or disabled together with the visible Facebook
                // row, because loginWithFacebook starts the flow by calling
                // loginButton.performClick.
                it.loginButton.isEnabled = true
            }
        }else{
            binding?.let {
                it.idLLloginWithFB.isEnabled = false
                it.idLLloginWithFB.visibility = View.GONE
                it.loginButton.isEnabled = false
            }
        }
    }

    /**
     * Validates the fields as the user types, which shows or clears the inline errors as they
     * edit.
     */
    private fun attachTextWatchers() {
        binding!!.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty email is skipped, so clearing the field does not show the empty-email
                // error while typing. Submitting with it empty still shows that error.
                if (s == null || s.length == 0) return
                validateEmail()
            }
        })
        binding!!.edtxtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including an empty field, so deleting the whole password
                // shows the empty-password message at once.
                validatePassword()
            }
        })
    }

    /**
     * flag = 1: check for login
     * flag = 2: check for google signup
     */
    private suspend fun checkSSOCredentialExistsNew(flag: Int) {
        if (!GlobalUtility.isNetworkAvailable(activity)) {
            showConnectionDialog(
                "", getString(
                    R.string.dialog_title_message
                ), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
            )
            return
        }
        // The request carries googleEmail and a sig computed from it. googleEmail!! throws if no
        // Google account has been received.
        val ssoCredentialExistRequest = EmailExistenceCheckRequest()
        ssoCredentialExistRequest.sig = GlobalUtility.sig(googleEmail!!)
        ssoCredentialExistRequest.emailaddress = googleEmail

        val sSOCredentialExist: com.teltelin.modules.networking.data.model.Resource<EmailExistenceCheckResponse?> =
            loginViewModel.isSSOCredentialExistsNew(
                ssoCredentialExistRequest
            )
        // An error status or missing data shows the network error. A data status of 200 passes
        // email_exists and the flag to checkEmailExistence, and any other status shows the
        // resource's message.
        if (sSOCredentialExist.status == Status.ERROR || sSOCredentialExist.data == null) {
            showNetworkError()
        } else {
            //Success
            if ((sSOCredentialExist.data != null) && sSOCredentialExist.data!!.status == 200) {
                val emailExist = sSOCredentialExist.data!!.email_exists
                checkEmailExistence(emailExist, flag)
            } else if (sSOCredentialExist.data?.status != 200) {
                showMessageDialog(sSOCredentialExist.message)
            }
        }
    }

    /**
     * Ends the SDK session and clears ssoToken, which is checked by nothing else here but is
     * resent by handleMigrationModal.
     */
    private fun logoutFacebook() {
        LoginManager.getInstance().logOut()
        ssoToken = ""
    }

    /**
     * Builds the advertiser request from the application's advertiser id plus an MD5 sig over a
     * string that includes it, then observes the view model's LiveData with this fragment as
     * owner. onAdvertiserResource handles each emitted value.
     */
    override fun onAdvertiserIdReady() {
        val advertiserRequestBean = AdvertiserRequestBean()
        val merchantIdentifier = SBmobileApplication.getInstance().getAdvertiserId()
        advertiserRequestBean.advertiserID = SBmobileApplication.getInstance().getAdvertiserId()
        val sig =
            "22:$merchantIdentifier:YOUR_SIG_SECRET"
        advertiserRequestBean.sig = GlobalUtility.MD5String(sig)
        val resource = splashViewModel.getAdvertiserData(advertiserRequestBean)
        if (resource.hasActiveObservers()) {
            resource.removeObserver { advertiserResponseBeanResource: Resource<AdvertiserResponseBean?>? ->
                onAdvertiserResource(
                    advertiserResponseBeanResource
                )
            }
        }
        resource.observe(this) { advertiserResponseBeanResource: Resource<AdvertiserResponseBean?>? ->
            this.onAdvertiserResource(
                advertiserResponseBeanResource
            )
        }
    }

    /**
     * Registers the Facebook callback on the SDK loginButton and then clicks it programmatically
     * to start the SDK flow, so the custom row only acts as a trigger. On success, the token is
     * stored in ssoToken and sent through handleFacebookResponse. Cancel and error do nothing.
     */
    private fun loginWithFacebook() {
        binding?.let{
            binding->

            binding.loginButton?.let { loginButton ->
                loginButton.registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            loginViewModel.viewModelScope.launch {
                                ssoToken = loginResult.accessToken.token
                                handleFacebookResponse(
                                    loginResult.accessToken.token
                                )
                            }
                        }

                        override fun onCancel() {
                        }

                        override fun onError(e: FacebookException) {
                        }
                    }
                )
            }
        }
        binding?.let { it.loginButton?.performClick() }
    }

    /**
     * LoginType
     */
    enum class LoginType {
        /**
         * Google and Facebook are assigned in onClick. Apple only selects the sign-up dialog
         * title.
         */
        Google, Apple, Facebook
    }

    /**
     * Only Google cancellations are reported to analytics, and the dialog is dismissed for any
     * loginType.
     */
    private fun onSignUpCancelClick(
        googleSignupDialog: Dialog,
        view: View?
    ) {
        if (loginType == LoginType.Google) {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.register_sso_cancel),
                getString(R.string.register_sso_cancel)
            )
        }
        googleSignupDialog.dismiss()
    }

    /**
     * Keeps the sign-up action's enabled state and its alpha in step with the terms checkbox.
     */
    private fun onTermsCheckedChanged(
        signupText: TextView,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            signupText.isEnabled = true
            signupText.alpha = 1.0f
        } else {
            signupText.isEnabled = false
            signupText.alpha = 0.5f
        }
    }

    /**
     * Does nothing unless the terms box is ticked. With a network connection it dismisses the
     * dialog, shows progress and, for Google only, launches the sign-up launcher, whose result
     * goes to handleSignUpResult.
     */
    private fun onSignUpAgreeClick(
        checkBox: CheckBox,
        googleSignupDialog: Dialog?,
        view: View?
    ) {
        if (checkBox.isChecked) {
            if (GlobalUtility.isNetworkAvailable(requireActivity())) {
                if (googleSignupDialog != null) {
                    googleSignupDialog.dismiss()
                }
                showProgress(true, null)
                if (loginType == LoginType.Google) {
                    val signInIntent = googleSignInClient!!.signInIntent
                    dialogSignInLauncher.launch(signInIntent)
                }
            } else {
                showConnectionDialog(
                    "",
                    getString(R.string.dialog_title_message),
                    getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, this
                )
            }
        }
    }

    /**
     * Result of the dialog's Google sign-in, passed into the sign-up path instead of the login
     * path.
     */
    private fun onGoogleSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignUpResult(task)
    }

    /**
     * The modal's result is acted on only when it contains "optional_marketing"; the email is
     * optional and defaults to null.
     */
    private fun onMigrationModalResult(requestKey: String, bundle: Bundle) {
        if (bundle.containsKey("optional_marketing")) {
            val optionalMarketing = bundle.getBoolean(
                "optional_marketing", false
            )
            val email =
                bundle.getString("email", null)
            loginViewModel.viewModelScope.launch {
                handleMigrationModal(
                    optionalMarketing, email
                )
            }
        }
    }

    /**
     * Resends the same SSO login with seenFirstModal=true, carrying the marketing choice. For
     * Facebook the email from the modal is sent as well, and any other loginType does nothing.
     */
    private suspend fun handleMigrationModal(optionalMarketing: Boolean, email: String?) {
        if (loginType == LoginType.Google) {
            handleGoogleLoginRequestNew(googleIdToken, true, optionalMarketing)
        } else if (loginType == LoginType.Facebook) {
            handleFacebookResponse(ssoToken, true, optionalMarketing, email)
        }
    }

    companion object {
        @JvmField
        val CLASS_NAME: String = LoginFragment::class.java.name

        /**
         * For example, the tag is the fully qualified class name followed by "_TAG".
         */
        @JvmField
        val FRAGMENT_TAG: String = CLASS_NAME + "_TAG"

        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment LoginFragment.
         */
        fun newInstance(): LoginFragment {
            // No arguments are set, so onViewsInitialized takes the no-arguments branch and starts
            // the advertiser lookup to prefill the email.
            return LoginFragment()
        }
    }
}
