/*
 * Reports the status of a watched video segment to the service and returns the reply as LiveData
 * of Resource. Nothing from the reply is stored locally.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegmentResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject

class AdRepository @Inject constructor(
        val mRestApi: AppService,
        private val mPreferences: AppPreferenceManager,
        val mExecutors: AppExecutors
) {
    fun videoStatus(videoStatusRequest : VideoSegment?): LiveData<Resource<VideoSegmentResponse>> {
        val params = HashMap<String, String>()
        // The !! throws a NullPointerException as soon as videoStatus is called with no stored
        // token, before any call object is built.
        params["token"] = mPreferences.getString("token")!!

        return object : NetworkBoundResource<VideoSegmentResponse, VideoSegmentResponse>(mExecutors) {
            /**
             * Left empty, so the response is only passed on to observers.
             */
            override fun saveCallResult(item: VideoSegmentResponse?) { }
            override fun createCall(): LiveData<ApiResponse<VideoSegmentResponse>> {
                // A null videoStatusRequest is forwarded unchanged as the request argument.
                return mRestApi.videoStatus(params,videoStatusRequest)
            }
        }.asLiveData()
    }
}
