package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The verification flow's account-verified page, shown once the SMS code (apm-67) or the member's
 * status (emailVerified, after the e-mail of apm-49) says the account is verified.
 */
@AndroidEntryPoint
class AccountVerifiedFragment : Hilt_AccountVerifiedFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_account_verified_successfully

    /** Done closes the flow, as OtpViewFragment did before this page. */
    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        view.findViewById<View>(R.id.btn_done).setOnClickListener {
            if (VerifyYourAccountMainFragment.getFromActivity()) requireActivity().finish()
            else parentFragmentManager.popBackStack()
        }
    }
}
