package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.OfferLauncher
import javax.inject.Inject
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's Swagbucks offers page.
 */
@AndroidEntryPoint
class SwagbucksDiscoverFragment : Hilt_SwagbucksDiscoverFragment() {
    @Inject
    lateinit var offerLauncher: OfferLauncher

    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_swagbucks_discover

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
