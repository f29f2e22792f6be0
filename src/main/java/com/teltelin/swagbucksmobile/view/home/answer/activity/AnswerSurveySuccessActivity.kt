package com.teltelin.swagbucksmobile.view.home.answer.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnswerSurveySuccessOfferItemBinding
import unnamed.ItemClickListener
import unnamed.OfferAdapter

/**
 * Answer's survey-completed screen: the congratulations and the member's offers (apm-13) to try
 * next; an offer opens its details, the cross or "No thanks" closes the screen. Its members
 * injector sets preferenceManager, the field it inherits from BaseActivity, so it declares none of
 * its own.
 */
@AndroidEntryPoint
class AnswerSurveySuccessActivity : Hilt_AnswerSurveySuccessActivity(), ItemClickListener {
    private val discoverViewModel: DiscoverViewModel by viewModels()
    private val offers = ArrayList<OfferResponse.OffersBean>()

    override fun getLayoutId(): Int = R.layout.activity_answer_survey_success_offeritem

    override fun setBinding(binding: ViewDataBinding?) {
        val celebration = binding as AnswerSurveySuccessOfferItemBinding
        celebration.crossIcon.setOnClickListener { finish() }
        celebration.noThanksText.setOnClickListener { finish() }
        celebration.recyclerView.layoutManager = LinearLayoutManager(this)
        celebration.recyclerView.adapter = OfferAdapter(this, offers, this)
        discoverViewModel.getDiscoverOffers(1, 10).observe(this) {
            if (it.status == Status.SUCCESS && it.data?.httpStatus == 200) {
                offers.clear()
                offers.addAll(it.data?.offers.orEmpty())
                celebration.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, SbOfferDetailActivity::class.java)
        intent.putExtra("key_offer_placement_id", offers[position].placementID.toString())
        AppUtility.startActivityWithAnimation(this, intent)
    }
}
