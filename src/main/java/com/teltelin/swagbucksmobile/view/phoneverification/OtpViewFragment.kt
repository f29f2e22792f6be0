/*
 * Takes the phone number from the arguments, prefers "UserMobileKey" and falls back to the nav
 * argument. Both network calls send this number with the stored token. Verify sends the trimmed
 * code. On success it saves OTP_VERIFIED and leaves the page in one of two ways, chosen by
 * VerifyYourAccountMainFragment.getFromActivity(). An activity-hosted flow swaps pv_container
 * without adding to the back stack, so back does not return to code entry. Otherwise the nav
 * controller moves up. Resend shows a dialog only when it fails.
 */
package com.teltelin.swagbucksmobile.view.phoneverification

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentOtpviewBinding
import unnamed.OtpViewFragmentArgs
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The phone verification's second step: the member types the code sent by SMS to the number
 * VerifyYourAccountMainFragment passed ("UserMobileKey" when hosted by an activity, the nav
 * argument userPhone otherwise); a right code marks the account verified and shows the verified page.
 */
@AndroidEntryPoint
class OtpViewFragment : Hilt_OtpViewFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var dialogHelper: AppDialogManager

    /**
     * Scoped to the activity, so this instance is shared with the other fragments hosted there.
     */
    private val dailyPollViewModel by activityViewModels<DailyPollViewModel>()

    lateinit var mBinding: FragmentOtpviewBinding

    /**
     * Empty until onViewsInitialized sets it; request() reads it, so the calls must come after
     * view setup.
     */
    private var phoneNumber: String = ""

    override fun getLayoutId() = R.layout.fragment_otpview

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentOtpviewBinding
        // requireArguments throws if the fragment was created without a bundle.
        val arguments = requireArguments()
        phoneNumber = arguments.getString("UserMobileKey")
            ?: OtpViewFragmentArgs.fromBundle(arguments).userPhone
        mBinding.tvCheckYourSms.text = getString(R.string.otp_message, phoneNumber)
        mBinding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvInvalidCode.visibility = View.GONE
                // This listener runs only after an edit, so the button's first state comes from
                // the layout. Text made only of whitespace, such as "  ", keeps the button
                // disabled.
                mBinding.btnVerifyCode.isEnabled = !s.isNullOrBlank()
            }
        })
        mBinding.btnVerifyCode.setOnClickListener { verifyCode() }
        mBinding.tvOtpNotReceived.setOnClickListener { resendCode() }
    }

    /**
     * A fresh HashMap on every call lets verifyCode add "code" without that key reaching the
     * resend request.
     */
    private fun request(): HashMap<String, Any?> = hashMapOf(
        "token" to preferenceManager.getString("token"),
        "phone" to phoneNumber,
    )

    private fun verifyCode() {
        if (!GlobalUtility.isNetworkAvailable(context)) {
            dialogHelper.showMessageDialog(requireActivity(), getString(R.string.s_dialog_no_network))
            return
        }
        // Progress is shown here directly, because the LOADING status falls into the empty branch
        // below.
        showProgress(true, "")
        val body = request()
        // Surrounding spaces are dropped, so " 1234 " is sent as "1234".
        body["code"] = mBinding.etOtp.text.toString().trim()
        dailyPollViewModel.verifySMSCode(body).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    showProgress(false, "")
                    if (resource.data?.isSuccess == true) {
                        // Saved before navigating, so the flag is already set when the next page
                        // is shown.
                        preferenceManager.save(PreferenceConstant.OTP_VERIFIED, true)
                        if (VerifyYourAccountMainFragment.getFromActivity()) {
                            parentFragmentManager.beginTransaction()
                                .replace(R.id.pv_container, AccountVerifiedFragment()).commit()
                        } else {
                            findNavController().navigateUp()
                        }
                    } else {
                        // A null data or a false isSuccess marks the code invalid; the next edit
                        // hides the message again.
                        mBinding.tvInvalidCode.visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    showProgress(false, "")
                    // The error message from the resource is shown as it is.
                    dialogHelper.showMessageDialog(requireActivity(), resource.message)
                }
                else -> {}
            }
        }
    }

    private fun resendCode() {
        if (!GlobalUtility.isNetworkAvailable(context)) {
            dialogHelper.showMessageDialog(requireActivity(), getString(R.string.s_dialog_no_network))
            return
        }
        // The generic types are erased at runtime, so this cast does no check on the map's keys.
        @Suppress("UNCHECKED_CAST")
        dailyPollViewModel.getSMSCode(request() as Map<String?, Any?>).observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.ERROR || (resource?.status == Status.SUCCESS && resource.data?.isSuccess != true)) {
                // The server's own message in data comes first, and the resource's message is used
                // when that is null.
                dialogHelper.showMessageDialog(requireActivity(), resource.data?.message ?: resource.message)
            }
        }
    }
}
