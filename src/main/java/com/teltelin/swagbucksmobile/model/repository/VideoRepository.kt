/*
 * Serves channel lists, per-channel video lists and favorite videos to callers as LiveData of
 * Resource, and each method builds an anonymous helper and returns its asLiveData(). Channels and
 * videos go through DBBoundBackgroundJob. Rows cached in channelDao or videoDao are checked for
 * age in shouldFetch, fresh data comes from ChannelServices or VideoListService, and saveResult
 * replaces the stored rows. Adding, removing and server lookups of favorites go through
 * NetworkBoundResource, with the request turned into a form-encoded map.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.di.DBBoundBackgroundJob
import com.teltelin.swagbucksmobile.di.DBBoundResource
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService
import com.teltelin.swagbucksmobile.model.repository.model.AddFavoriteVideoRequest
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import com.teltelin.swagbucksmobile.model.repository.model.FavoriteVideoResponse
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.repository.model.response.GetFavVideoRequest
import com.teltelin.swagbucksmobile.model.storage.ChannelDao
import com.teltelin.swagbucksmobile.model.storage.VideoDao
import com.teltelin.swagbucksmobile.utils.DeviceUtils
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject
import unnamed.ApiEndpoints

class VideoRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors,
    private val channelDao: ChannelDao,
    private val videoDao: VideoDao
) {
    /**
     * Field-injected rather than passed to the constructor, so it can only be used after injection
     * has run; getChannels reaches it in fetchFromNetwork.
     */
    @Inject
    lateinit var channelServices: ChannelServices

    /**
     * Also field-injected; getVideo needs it set before a fetch starts.
     */
    @Inject
    lateinit var videoListService: VideoListService

    /**
     * Sends a favorite-add request; saveCallResult is empty, so nothing from the response is
     * written to a DAO.
     */
    fun addFavVideo(request: AddFavoriteVideoRequest?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return appService.addFavoriteVideo(GlobalUtility.getMapFormUrlEncodedRequest(request))
            }
        }.asLiveData()
    }

    fun getChannels(): LiveData<Resource<List<Channel?>?>> {
        return object : DBBoundBackgroundJob<List<Channel?>?>(appExecutors) {
            /**
             * True when nothing is cached. Otherwise the age of the first cached channel decides:
             * with update_at 10,000 and now 70,000, the age is 60,000 ms, and a fetch happens once
             * that reaches CHANNEL_CACHE_TIME. Checking only data[0] works because saveResult
             * stamps every row with the same time.
             */
            override fun shouldFetch(data: List<Channel?>?): Boolean {
                var status = true
                if (!data.isNullOrEmpty()) {
                    val channel = data[0]
                    val updateAt = channel?.update_at
                    status = (System.currentTimeMillis() - updateAt!!) >= ApiEndpoints.CHANNEL_CACHE_TIME
                }
                return status
            }

            override fun fetchFromNetwork(): LiveData<List<Channel?>?> {
                return channelServices.getChannel()
            }

            override fun saveResult(result: List<Channel?>?) {
                // One timestamp for the whole batch keeps every row's update_at equal, which
                // shouldFetch relies on.
                val time = System.currentTimeMillis()
                //replace all stored channels
                channelDao.deleteAll()
                // A null or empty result still leaves the table emptied by deleteAll above.
                if (!result.isNullOrEmpty()) {
                    for (channel in result) {
                        channel?.device_id = DeviceUtils.DEVICE_ID
                        channel?.update_at = time
                        channelDao.insert(channel)
                    }
                }
            }

            override fun loadFromDb(): LiveData<List<Channel?>?> {
                // Returns only rows stored under this device's DEVICE_ID, which matches the
                // device_id set in saveResult.
                return channelDao.retrieve(DeviceUtils.DEVICE_ID) as LiveData<List<Channel?>?>
            }
        }.asLiveData()
    }

    fun getFavVideo(): LiveData<Resource<List<Video?>?>> {
        // Reads locally stored favorites only, with no network step defined.
        return object : DBBoundResource<List<Video?>?, String>(appExecutors) {
            override fun loadFromDb(): LiveData<List<Video?>?> {
                return videoDao.retriveFavVideos()!!
            }

        }.asLiveData()
    }

    fun getServerVideoResponse(request: GetFavVideoRequest?): LiveData<Resource<FavoriteVideoResponse>> {
        return object : NetworkBoundResource<FavoriteVideoResponse, FavoriteVideoResponse>(appExecutors) {
            override fun saveCallResult(item: FavoriteVideoResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<FavoriteVideoResponse>> {
                return appService.getFavoriteVideo(GlobalUtility.getMapFormUrlEncodedRequest(request))
            }

        }.asLiveData()
    }

    fun getVideo(channel: Channel?): LiveData<Resource<List<Video?>?>> {
        return object : DBBoundBackgroundJob<List<Video?>?>(appExecutors) {
            /**
             * Fetches when channel is null or no videos are cached; otherwise it compares the age
             * of channel.videos_updated_at with VIDEO_CACHE_TIME, using the timestamp carried by
             * the caller's Channel object.
             */
            override fun shouldFetch(data: List<Video?>?): Boolean {
                var status = true
                if (channel != null && !data.isNullOrEmpty()) status = (System.currentTimeMillis() - channel.videos_updated_at) >= ApiEndpoints.VIDEO_CACHE_TIME
                return status
            }

            override fun fetchFromNetwork(): LiveData<List<Video?>?> {
                // channel and its content_url must be non-null here, or the !! throws.
                return videoListService.getVideoList(channel!!.title,channel.content_url!!)
            }


            override fun saveResult(result: List<Video?>?) {
                val time = System.currentTimeMillis()
                // Only a non-empty result touches storage, so a failed or empty download keeps the
                // cached videos. The channel timestamp is updated first, then the old videos for
                // that title are deleted and the new ones are inserted.
                if (!result.isNullOrEmpty()) {
                    channelDao.update(time, channel!!.title, DeviceUtils.DEVICE_ID)
                    videoDao.deleteVideos(channel.title)
                    for (video in result) {
                        videoDao.insert(video)
                    }
                }

            }

            override fun loadFromDb(): LiveData<List<Video?>?> {
                // Cached videos are keyed by channel title, the same key that saveResult deletes
                // by.
                return videoDao.retrieve(channel!!.title)!!
            }
        }.asLiveData()

    }

    /**
     * Same flow as addFavVideo, but it calls the remove endpoint.
     */
    fun removeFavVideo(request: AddFavoriteVideoRequest?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return appService.removeFavoriteVideo(GlobalUtility.getMapFormUrlEncodedRequest(request))
            }
        }.asLiveData()
    }


}
