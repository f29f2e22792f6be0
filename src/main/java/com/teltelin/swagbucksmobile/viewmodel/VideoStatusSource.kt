/*
 * Maps a VideoSegment to the LiveData that switchMap should follow. A null segment yields
 * AbsentLiveData without touching the repository; any other segment goes to
 * adRepository.videoStatus. Because it is a Function1, an instance can be passed straight to
 * switchMap.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.AdRepository
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegmentResponse
import unnamed.AbsentLiveData

class VideoStatusSource(private val adRepository: AdRepository) :
    Function1<VideoSegment?, LiveData<Resource<VideoSegmentResponse>>> {
    override fun invoke(videoSegment: VideoSegment?): LiveData<Resource<VideoSegmentResponse>> {
        return if (videoSegment == null) {
            AbsentLiveData.create()
        } else {
            adRepository.videoStatus(videoSegment) as LiveData<Resource<VideoSegmentResponse>>
        }
    }
}
