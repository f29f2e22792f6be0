package com.teltelin.swagbucksmobile.view.home.answer.activity

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Answer's survey-completed screen. Its members injector sets preferenceManager, the field it
 * inherits from BaseActivity, so it declares none of its own.
 */
@AndroidEntryPoint
class AnswerSurveySuccessActivity : Hilt_AnswerSurveySuccessActivity() {
    override fun getLayoutId(): Int = R.layout.activity_answer_survey_success
}
