/*
 * Runs the first password-reset step. It validates the e-mail field, checks the network, and posts
 * a ForgetPasswordRequest to the activity-scoped LoginViewModel. The same view model's
 * forgetPasswordResponse drives the progress indicator, the error dialog and the switch to
 * ForgotPasswordStep2. The sent flag links a send to its response, so only answers that follow
 * this step's own Send are acted on.
 */
package com.teltelin.swagbucksmobile.view.login

import android.view.View
import androidx.fragment.app.activityViewModels
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.ForgetPasswordRequest
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.ForgetPasswordStep1Binding
import unnamed.Validation
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * First step of a forgotten password: the member's e-mail address is sent to the server, which
 * mails a reset link; step 2 then says so.
 */
@AndroidEntryPoint
class ForgotPasswordStep1 : Hilt_ForgotPasswordStep1() {

    @Inject
    lateinit var formValidator: Validation

    @Inject
    lateinit var dialogHelper: AppDialogManager

    /**
     * Scoped to the activity, so the request and response are shared with LoginActivity and the
     * other login fragments.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    var binding: ForgetPasswordStep1Binding? = null

    /** Set by this step's Send: the activity's view model still holds an earlier reset's answer. */
    private var sent = false

    override fun getLayoutId() = R.layout.fragment_forget_password_step1

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as ForgetPasswordStep1Binding

        // fragmentListner is null when the host does not provide one, and then back does nothing.
        binding.backImage.setOnClickListener { fragmentListner?.popBackStack() }
        binding.sendEmailText.setOnClickListener { sendEmail() }

        loginViewModel.forgetPasswordResponse.observe(viewLifecycleOwner) { resource ->
            if (!sent) return@observe
            // The flag is cleared on SUCCESS or ERROR, so LiveData's replay of that answer to a
            // rebuilt view neither shows the dialog nor navigates again. LOADING keeps the flag
            // set, so the final answer that follows is still handled.
            if (resource?.status == Status.SUCCESS || resource?.status == Status.ERROR) sent = false
            when (resource?.status) {
                Status.LOADING -> showProgress(true, getString(R.string.please_wait))
                Status.SUCCESS -> {
                    showProgress(false, null)
                    // Step 2 is chosen by its tag string, which the listener matches against
                    // fragment tags.
                    fragmentListner?.replaceFragment(null, ForgotPasswordStep2.getTag())
                }
                Status.ERROR -> {
                    showProgress(false, null)
                    // The server's message is shown unchanged; a null message is passed as is.
                    dialogHelper.showMessageDialog(requireActivity(), resource.message)
                }
                null -> {}
            }
        }
    }

    private fun sendEmail() {
        val binding = binding ?: return
        // The field's error text is set by the result: EMPTY_EMAIL gets the empty-field prompt,
        // and every other failure gets the invalid-address prompt.
        val result = formValidator.validateEmail(binding.emailEditText)
        if (result != Validation.ValidationResult.SUCCESS) {
            Validation.showError(
                requireContext(),
                binding.rootView,
                binding.emailHintText,
                binding.emailEditText,
                binding.emailErrorText,
                getString(
                    if (result == Validation.ValidationResult.EMPTY_EMAIL) R.string.prompt_email_empty_login
                    else R.string.prompt_invalid_email_login
                )
            )
            return
        }
        // Offline, a dialog is shown and no request is made, so sent stays false.
        if (!GlobalUtility.isNetworkAvailable(requireActivity())) {
            dialogHelper.showMessageDialog(requireActivity(), getString(R.string.s_dialog_no_network))
            return
        }
        // Trimmed so that spaces typed around the address affect neither the request nor its
        // signature.
        val email = binding.emailEditText.text.toString().trim()
        // Set before the request so that the LOADING state it triggers is already handled.
        sent = true
        loginViewModel.setForgetPasswordRequest(ForgetPasswordRequest().apply {
            emailAddress = email
            // The signature is computed from the same trimmed address that is sent.
            signature = GlobalUtility.sig(email)
        })
    }

    companion object {
        private val TAG = ForgotPasswordStep1::class.java.name

        fun newInstance() = ForgotPasswordStep1()

        /** The fully qualified class name, which LoginActivity.replaceFragment compares tags against. */
        fun getTag(): String = TAG
    }
}
