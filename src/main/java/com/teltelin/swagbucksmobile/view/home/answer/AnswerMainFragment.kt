package com.teltelin.swagbucksmobile.view.home.answer

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.NavigationController
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The Answer tab's main page.
 */
@AndroidEntryPoint
class AnswerMainFragment : Hilt_AnswerMainFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var homeNavigator: NavigationController

    @Inject
    lateinit var dialogHelper: AppDialogManager

    override fun getLayoutId(): Int = R.layout.fragment_answer_main

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
    }

    override fun onPermissionGranted() {
    }

    override fun onPermissionDeclined() {
    }

    override fun onPermissionNeverAsk(permission: String?) {
    }
}
