package com.teltelin.swagbucksmobile.view.home.answer.activity

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Answer's profile-survey screen. AppComponent injects only BaseActivity's members.
 */
@AndroidEntryPoint
class AnswerProfileSurveyActivity : Hilt_AnswerProfileSurveyActivity() {
    override fun getLayoutId(): Int = R.layout.activity_answer_profile_survey
}
