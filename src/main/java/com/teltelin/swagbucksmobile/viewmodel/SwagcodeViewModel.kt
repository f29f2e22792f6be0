/*
 * Keeps push alerts both in memory and in the repository store, and forwards swagcode redemptions.
 * The alertList setter filters alerts on assignment, and deletePush keeps the list and the stored
 * rows in step.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagCodeResponse
import com.teltelin.swagbucksmobile.view.splash.SplashFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SwagcodeViewModel @Inject constructor(private val mSwagcodeRepository: SwagcodeRepository) : ViewModel() {

    var alertList: MutableList<PushAlertBean> = mutableListOf()

        // Alerts of type 26 and 24 are kept only while the matching user value is set
        set(value) {
            // find returns only the first match, so at most one alert of each type is removed.
            // remove edits the caller's list, and the filter never runs on later in-place changes.
            // Example: a type-26 alert is dropped when gUserCCID() is blank.
            val alertToGiftCard = value.find { it.swagcode_alert_type == 26 }
            val alertToDonation = value.find {it.swagcode_alert_type == 24}
            if (alertToGiftCard!=null && (SplashFragment.gUserCCID().isNullOrEmpty() || SplashFragment.gUserCCID().isNullOrBlank()))
                value.remove(alertToGiftCard)
            if (alertToDonation!=null && (SplashFragment.gUserCTC().isNullOrEmpty() || SplashFragment.gUserCTC().isNullOrBlank()))
                value.remove(alertToDonation)
            field = value
        }

    fun getAlertsFromDb(): List<PushAlertBean> {

          return mSwagcodeRepository.getAlertsFromDb() as MutableList<PushAlertBean>

    }

    fun deletePush(position : Int){
        // A position of -1 clears the list and deletes every stored alert. Any other position must
        // be a valid index, and its row_id is read before removeAt.
        if (position ==-1) {
            alertList.clear()
            mSwagcodeRepository.deleteAllPush()
        }else {
            mSwagcodeRepository.deletePush(alertList.get(position).row_id)
            alertList.removeAt(position)
        }
    }

    fun redeemSwagcode(codeText: String?) : LiveData<Resource<SwagCodeResponse>>{
        // A null code throws NullPointerException here before the repository is called.
        return mSwagcodeRepository.redeemSwagcode(codeText!!) as LiveData<Resource<SwagCodeResponse>>
    }
}
