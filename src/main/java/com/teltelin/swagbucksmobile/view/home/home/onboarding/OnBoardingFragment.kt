package com.teltelin.swagbucksmobile.view.home.home.onboarding

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.OnBoardingHelper
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The onboarding page. No file names its layout (the binding mapper lists none for it), so
 * fragment_onboarding is a bare root.
 */
@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {
    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var onBoardingHelper: OnBoardingHelper

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
