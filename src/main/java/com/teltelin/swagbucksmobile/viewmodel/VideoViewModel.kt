/*
 * Exposes video repository operations to the UI as LiveData: channel lists, a channel's videos,
 * and adding, removing and fetching favourite videos. Most operations follow one pattern. A setter
 * writes a request into a private MutableLiveData, and a switchMap on it calls the matching
 * VideoRepository method and forwards that call's Resource. A channel's videos work differently:
 * setVideoServer builds a new request and a new videoResponse on each call, so videoResponse stays
 * null until the first call.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.VideoRepository
import com.teltelin.swagbucksmobile.model.repository.model.AddFavoriteVideoRequest
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import com.teltelin.swagbucksmobile.model.repository.model.FavoriteVideoResponse
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.repository.model.response.GetFavVideoRequest
import javax.inject.Inject
import unnamed.AbsentLiveData

class VideoViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    settingsRepository: SettingsRepository?,
    userRepository: UserRepository?
) : ViewModel() {

    /**
     * Each call to setVideoServer or setVideoRequest assigns a new LiveData here. An observer
     * attached to the earlier instance keeps watching the old result and must observe the new one.
     */
    var videoResponse: LiveData<Resource<List<Video>>>? = null
        private set
    private val channelRequest = MutableLiveData<String>()
    private val addFavVideoRequest = MutableLiveData<AddFavoriteVideoRequest>()
    private val removeFavoriteVideorequest = MutableLiveData<AddFavoriteVideoRequest>()
    private val serverFavVideoRequest = MutableLiveData<GetFavVideoRequest>()
    private val favDbVideoRequest = MutableLiveData<String>()

    val channelResponse: LiveData<Resource<List<Channel>>> = channelRequest.switchMap {
        if (it == null) AbsentLiveData.create()
        else
            videoRepository.getChannels() as LiveData<Resource<List<Channel>>>
    }

    /**
     * Adds and removes use separate request LiveData, so each has its own response stream, and a
     * remove does not replace a pending add.
     */
    val addFavResponse: LiveData<Resource<GeneralResponse>> =
        addFavVideoRequest.switchMap {
            if (it == null) AbsentLiveData.create()
            else
                videoRepository.addFavVideo(it) as LiveData<Resource<GeneralResponse>>
        }

    val removeFavResponse: LiveData<Resource<GeneralResponse>> =
        removeFavoriteVideorequest.switchMap {
            if (it == null) AbsentLiveData.create()
            else
                videoRepository.removeFavVideo(it) as LiveData<Resource<GeneralResponse>>
        }

    val serverFavVideoResponse = serverFavVideoRequest.switchMap {
        if (it == null) AbsentLiveData.create()
        else
            videoRepository.getServerVideoResponse(it) as LiveData<Resource<FavoriteVideoResponse>>
    }


    fun setVideoServer(channel: Channel) {
        val videoRequest = MutableLiveData<Channel>()
        videoRequest.value = channel
        // The local videoRequest already holds the channel, so this switchMap calls getVideo once
        // the result has an active observer.
        videoResponse = videoRequest.switchMap {
            if (it == null) AbsentLiveData.create()
            else
                videoRepository.getVideo(it) as LiveData<Resource<List<Video>>>

        }
    }

    fun setVideoRequest(channel: Channel) {
        setVideoServer(channel)
    }


    /**
     * The request string only triggers the read: getFavVideo takes no argument. channelResponse
     * likewise ignores its request value.
     */
    val favVideo: LiveData<Resource<List<Video>>> = favDbVideoRequest.switchMap {
        if (it == null) AbsentLiveData.create()
        else
            videoRepository.getFavVideo() as LiveData<Resource<List<Video>>>
    }

    fun setAddFavoriteVideoRequest(request: AddFavoriteVideoRequest) {
        addFavVideoRequest.value = request
    }

    fun setChannelRequest(request: String) {
        channelRequest.value = request
    }

    fun setFavDbVideoRequest(request: String) {
        favDbVideoRequest.value = request
    }

    fun setRemoveFavoriteVideorequest(request: AddFavoriteVideoRequest) {
        removeFavoriteVideorequest.value = request
    }

    fun setServerFavVideoRequest(request: GetFavVideoRequest) {
        serverFavVideoRequest.value = request
    }

}
