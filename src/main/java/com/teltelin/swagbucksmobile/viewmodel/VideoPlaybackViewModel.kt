/*
 * Lets the playback screen send a VideoSegment and observe the ad repository's
 * Resource<VideoSegmentResponse> reply. setvideoStatusRequest stores the segment in
 * videoStatusRequest. videoStatusResponse runs each new value through a VideoStatusSource built
 * with adRepository, which calls videoStatus for that segment. When switchMap switches sources it
 * stops following the old one, so observers get only the reply for the latest segment.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.AdRepository
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.VideoRepository
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegmentResponse
import javax.inject.Inject

class VideoPlaybackViewModel @Inject constructor(
    adRepository: AdRepository,
    videoRepository: VideoRepository?,
    userRepository: UserRepository?,
    globalRepository: SettingsRepository?
) : ViewModel() {

    private val mVideoListRequest = MutableLiveData<Channel>()
    private val videoStatusRequest = MutableLiveData<VideoSegment>()

    /**
     * No call is made until a segment has been set and this LiveData has an active observer.
     */
    val videoStatusResponse: LiveData<Resource<VideoSegmentResponse>> =
        videoStatusRequest.switchMap(VideoStatusSource(adRepository))

    fun setvideoStatusRequest(videoStatusRequest: VideoSegment) {
        this.videoStatusRequest.value = videoStatusRequest
    }

    companion object {
        private val TAG: String = VideoPlaybackViewModel::class.java.name
    }

}
