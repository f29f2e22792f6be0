package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's Revu page.
 */
@AndroidEntryPoint
class RevuFragment : Hilt_RevuFragment() {
    @Inject
    lateinit var dialogHelper: AppDialogManager

    override fun getLayoutId(): Int = R.layout.fragment_revu

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }
}
