package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The Discover page.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_discover

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
