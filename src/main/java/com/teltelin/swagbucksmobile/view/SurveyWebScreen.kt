package com.teltelin.swagbucksmobile.view

import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.utils.RuntimePermissions
import javax.inject.Inject

/**
 * The survey web screen: the survey its intent names ("url"; without one, the Answer page) in the
 * Answer web page, which asks for the camera and files a survey needs. AppComponent injects
 * BaseActivity's members and its runtime-permission helper.
 */
@AndroidEntryPoint
class SurveyWebScreen : Hilt_SurveyWebScreen() {
    @Inject
    lateinit var runtimePermissions: RuntimePermissions

    override fun getLayoutId(): Int = R.layout.activity_survey_web_screen

    override fun setBinding(binding: ViewDataBinding?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AnswerFragment.newInstance(intent.extras), AnswerFragment.tagName)
            .commit()
    }
}
