package com.teltelin.swagbucksmobile.view.phoneverification

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The phone-verification flow's account-verified page.
 */
@AndroidEntryPoint
class AccountVerifiedFragment : Hilt_AccountVerifiedFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_account_verified_successfully

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
