package com.teltelin.swagbucksmobile.view

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.utils.RuntimePermissions
import javax.inject.Inject

/**
 * The survey web screen. AppComponent injects BaseActivity's members and its runtime-permission helper.
 */
@AndroidEntryPoint
class SurveyWebScreen : Hilt_SurveyWebScreen() {
    @Inject
    lateinit var runtimePermissions: RuntimePermissions

    override fun getLayoutId(): Int = R.layout.activity_survey_web_screen
}
