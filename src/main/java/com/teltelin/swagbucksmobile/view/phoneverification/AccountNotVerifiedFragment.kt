package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The phone-verification flow's account-not-verified page.
 */
@AndroidEntryPoint
class AccountNotVerifiedFragment : Hilt_AccountNotVerifiedFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var dialogHelper: AppDialogManager

    override fun getLayoutId(): Int = R.layout.fragment_account_not_verified

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
