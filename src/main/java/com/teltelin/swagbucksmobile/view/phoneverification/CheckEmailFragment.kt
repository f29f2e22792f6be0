package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import androidx.fragment.app.activityViewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentCheckEmailBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Verifying the account by e-mail instead of SMS: the server sends the account's verification
 * e-mail (again) and the screen tells the member to open it.
 */
@AndroidEntryPoint
class CheckEmailFragment : Hilt_CheckEmailFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private val dailyPollViewModel by activityViewModels<DailyPollViewModel>()

    lateinit var mBinding: FragmentCheckEmailBinding

    override fun getLayoutId() = R.layout.fragment_check_email

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentCheckEmailBinding
        mBinding.tvEmail.text = preferenceManager.getString("email_id")
        mBinding.btnResendEmail.setOnClickListener { sendEmail() }
        sendEmail()
    }

    private fun sendEmail() {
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
                    if (resource.data?.isSuccess != true) {
                        mBinding.tvErrSendingVerificationText.visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    showProgress(false, "")
                    mBinding.tvErrSendingVerificationText.visibility = View.VISIBLE
                }
                null -> {}
            }
        }
    }
}
