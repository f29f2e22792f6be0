/*
 * Turns member-id strings pushed by the UI into traffic repository calls whose results are
 * observed as LiveData. Each setter writes one private request LiveData. switchMap watches it and,
 * on each new value, switches to the LiveData returned by trafficRequest() or trafficValidate(),
 * so observers see only the latest call's Resource. The member id is never passed to the
 * repository; it only triggers the call.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.TrafficRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.TrafficValidateResponse
import javax.inject.Inject
import unnamed.AbsentLiveData

class TrafficViewModel @Inject constructor(
    var trafficRepository: TrafficRepository
) : ViewModel() {

    companion object {
        private val TAG: String = TrafficViewModel::class.java.name
    }

    private val validateRequest = MutableLiveData<String>()
    private val trafficRequest = MutableLiveData<String>()

    /**
     * Nothing is requested until setTrafficRequest gives trafficRequest a value and this LiveData
     * has an active observer.
     */
    val trafficResponse = trafficRequest.switchMap {
        if (it == null) AbsentLiveData.create()
        else
            trafficRepository.trafficRequest() as LiveData<Resource<TrafficValidateResponse>>
    }

    val validateResponse: LiveData<Resource<TrafficValidateResponse>> = validateRequest
        .switchMap {
            if (it == null) AbsentLiveData.create()
            else
                trafficRepository.trafficValidate() as LiveData<Resource<TrafficValidateResponse>>
        }


    /**
     * The id only acts as a trigger: the switchMap lambda calls trafficRequest() without it.
     */
    fun setTrafficRequest(memberId: String) {
        trafficRequest.value = memberId
    }

    fun setValidateRequest(memberId: String) {
        validateRequest.value = memberId
    }
}
