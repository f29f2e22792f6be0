/*
 * Sends a request for the verification e-mail as soon as the views exist, and again on each resend
 * tap. The request carries only the stored token. A failed send or a missing network shows the
 * error line. Only a successful send sets emailSent, and onResume checks the member's status only
 * after that. The status check then replaces this fragment's container with the verified or
 * not-verified page and adds it to the back stack. When the not-verified page pops back, this
 * fragment resumes with emailSent still true and checks again.
 */
package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import androidx.fragment.app.activityViewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentCheckEmailBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Verifying the account by e-mail instead of SMS: the server sends the account's verification
 * e-mail (again) and the screen tells the member to open it; back on the screen, the member's
 * status shows the verified or the not-verified page.
 */
@AndroidEntryPoint
class CheckEmailFragment : Hilt_CheckEmailFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * The view model is scoped to the activity, so it is shared with the activity's other
     * fragments.
     */
    private val dailyPollViewModel by activityViewModels<DailyPollViewModel>()

    private val splashViewModel by activityViewModels<SplashViewModel>()

    lateinit var mBinding: FragmentCheckEmailBinding

    /**
     * The flag is never reset, so every resume after one good send repeats the status check.
     */
    private var emailSent = false

    override fun getLayoutId() = R.layout.fragment_check_email

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentCheckEmailBinding
        mBinding.tvEmail.text = preferenceManager.getString("email_id")
        mBinding.btnResendEmail.setOnClickListener { sendEmail() }
        // Called once here so the e-mail goes out when the page opens, without a tap.
        sendEmail()
    }

    private fun sendEmail() {
        // Hidden first so a retry clears an earlier error; when offline it is shown again at once,
        // and no request is made.
        mBinding.tvErrSendingVerificationText.visibility = View.GONE
        if (!GlobalUtility.isNetworkAvailable(context)) {
            mBinding.tvErrSendingVerificationText.visibility = View.VISIBLE
            return
        }
        val body: Map<String, Any?> = mapOf("token" to preferenceManager.getString("token"))
        dailyPollViewModel.resendEmail(body).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgress(true, "")
                Status.SUCCESS -> {
                    showProgress(false, "")
                    // Missing data or an isSuccess that is not true counts as a failure, and
                    // emailSent keeps its old value.
                    if (resource.data?.isSuccess != true) {
                        mBinding.tvErrSendingVerificationText.visibility = View.VISIBLE
                    } else {
                        emailSent = true
                    }
                }
                // An error response hides the progress and shows the error line; emailSent is not
                // changed.
                Status.ERROR -> {
                    showProgress(false, "")
                    mBinding.tvErrSendingVerificationText.visibility = View.VISIBLE
                }
                null -> {}
            }
        }
    }

    /** Back from the mail app: the member's status (apm-3) tells whether the link was opened. */
    override fun onResume() {
        super.onResume()
        if (emailSent) checkEmailVerified()
    }

    private fun checkEmailVerified() {
        val request = UserStatusRequestBean().apply { token = preferenceManager.getString("token") }
        // If the view model returns null, no check runs and the page stays as it is until the next
        // resume.
        val status = splashViewModel.getInstantUserStatusData(request, true) ?: return
        status.observe(viewLifecycleOwner) { resource ->
            if (resource?.status != Status.SUCCESS) return@observe
            // Observers are removed on the first success so that a later emission cannot commit a
            // second page.
            status.removeObservers(viewLifecycleOwner)
            // A null data or emailVerified value leads to the not-verified page.
            val page = if (resource.data?.emailVerified == true) AccountVerifiedFragment() else AccountNotVerifiedFragment()
            parentFragmentManager.beginTransaction().replace(id, page).addToBackStack(null).commit()
        }
    }
}
