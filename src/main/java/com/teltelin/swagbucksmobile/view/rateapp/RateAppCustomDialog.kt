package com.teltelin.swagbucksmobile.view.rateapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.RateAppRequest
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.model.storage.UserDao
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager

/**
 * The rate-the-app dialog, which the home screen shows while the member's status asks for a
 * rating ("rate_app", apm-3). Rate now tells the server (apm-50, LoginViewModel's rate request)
 * and opens the app's store page; either answer closes it and it is not asked again.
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

    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.rate_app_dialog_popup, container, false)
        view.findViewById<View>(R.id.rate_app_now).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.rate_app_later).setOnClickListener { answer(false) }
        return view
    }

    private fun answer(rated: Boolean) {
        preferenceManager.save("rate_app", false)
        if (rated) {
            val request = RateAppRequest()
            request.isRated = true
            request.token = preferenceManager.getString("token")
            loginViewModel.setRateAppRequest(request)
            // The request is sent once its answer is observed.
            loginViewModel.rateAppResponse.observe(requireActivity()) {}
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            } catch (e: ActivityNotFoundException) {
                // No store application is installed; the dialog still closes.
            }
        }
        dismiss()
    }

    companion object {
        const val TAG = "RateAppCustomDialog"
    }
}
