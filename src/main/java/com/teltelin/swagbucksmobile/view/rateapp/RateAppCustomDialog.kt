package com.teltelin.swagbucksmobile.view.rateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.model.storage.UserDao
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager

/**
 * The rate-the-app dialog.
 */
@AndroidEntryPoint
class RateAppCustomDialog : Hilt_RateAppCustomDialog<FragmentActivity>() {
    @Inject
    lateinit var deleteDb: DeleteDb

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var dialogHelper: AppDialogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.rate_app_dialog_popup, container, false)
}
