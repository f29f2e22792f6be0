package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The e-mail verification's account-not-verified page: the member's status still says the e-mail
 * is not verified when the member comes back to the check-e-mail page.
 */
@AndroidEntryPoint
class AccountNotVerifiedFragment : Hilt_AccountNotVerifiedFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var dialogHelper: AppDialogManager

    override fun getLayoutId(): Int = R.layout.fragment_account_not_verified

    /** Try again goes back to the check-e-mail page, which asks for the member's status again. */
    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        view.findViewById<View>(R.id.btn_try_again).setOnClickListener {
            if (GlobalUtility.isNetworkAvailable(context)) parentFragmentManager.popBackStack()
            else dialogHelper.showMessageDialog(requireActivity(), getString(R.string.s_dialog_no_network))
        }
    }
}
