/*
 * Holds LiveData carrying the survey whose answer action was clicked, so observers sharing this
 * view model can react.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel() {

    val answerSurveyClickObserver = MutableLiveData<SurveyResponseBean.SurveysEntity>()
}
