package com.teltelin.swagbucksmobile.view.home.answer.activity

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.ApiEndpoints

/**
 * Answer's profile-survey screen: the member's profile survey (the site's page for the member's
 * id) in the Answer web page. AppComponent injects only BaseActivity's members.
 */
@AndroidEntryPoint
class AnswerProfileSurveyActivity : Hilt_AnswerProfileSurveyActivity() {
    override fun getLayoutId(): Int = R.layout.activity_answer_profile_survey

    override fun setBinding(binding: ViewDataBinding?) {
        val url = String.format(Locale.ENGLISH, ApiEndpoints.defaultSurveyUrl(), preferenceManager.getString("member_id_key"))
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AnswerFragment.newInstance(bundleOf("url" to url)), AnswerFragment.tagName)
            .commit()
    }
}
