package com.teltelin.swagbucksmobile.view.home.answer.activity

import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The survey-completed screen of Answer (its manifest entry). Its injector sets preferenceManager, the field it inherits from BaseActivity.
 */
@AndroidEntryPoint
class AnswerSurveySuccessActivity : Hilt_AnswerSurveySuccessActivity() {

    override fun getLayoutId(): Int = R.layout.activity_answer_survey_success
}
