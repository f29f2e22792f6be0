/*
 * Downloads one channel's video feed with Jsoup and turns each item into Video objects tagged with
 * the channel title. getVideoList runs parse on the network executor and posts the whole list to a
 * LiveData created for that call. Favorite flags are copied from rows already stored in
 * favVideoDao, matched by player URL.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.storage.VideoDao
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.select.Elements

class VideoListService @Inject constructor(var appExecutors: AppExecutors) {

    /**
     * Field-injected; parse dereferences it with !!, so it must be set before getVideoList runs.
     */
    @Inject
    @JvmField
    var favVideoDao: VideoDao? = null

    private fun parse(channel: String, channelUrl: String): ArrayList<Video> {
        var list: ArrayList<Video> = ArrayList()
        // An empty URL skips the download and yields an empty list.
        if (!TextUtils.isEmpty(channelUrl)) {
            try {
                val doc = Jsoup.connect(channelUrl).timeout(30 * 1000).get()
                // media: prefixes become media- so selectors such as media-player[url] can match.
                var s = doc.toString().replace("<media:", "<media-")
                val document = Jsoup.parse(s)
                val videos = document.select("item")
                for (videoData in videos) {

                    /*
                        Title tag location matching.
                     */
                    val titles: Elements = videoData.select("title")

                    /*
                        Video description location matching.
                     */
                    val descriptions: Elements = videoData.select("description")
                    // One Video is built for every title and description pair. An item with one of
                    // each gives one Video, while two titles and two descriptions would give four.
                    for (title in titles)
                        for (description in descriptions) {

                            val video = Video()

                            video.description = description.ownText()
                            video.title = title.ownText()

                            // If an item has several duration elements, the last one wins.
                            for (time in videoData.select("duration")) {
                                video.duration = time.ownText()
                            }

                            val thumbnailsMatches = videoData.select("media-thumbnailhq[url]").attr("url")
                            video.thumbUrl = thumbnailsMatches

                            val videoLocationMatches = videoData.select("media-player[url]").attr("url")
                            video.link = videoLocationMatches
                            video.guid = videoData.select("guid").first()?.ownText() ?: ""
                            // This runs on the network thread, so the DAO lookup stays off the
                            // main thread; a URL with no stored row gives false.
                            video.isFavorite= favVideoDao!!.getVideo(videoData.select("media-player[url]").attr("url"))?.run { isFavorite } ?: false

                            video.category = channel

                            list.add(video)

                        }
                }
            } catch (e: IOException) {
                // Videos parsed before the failure are still returned.
                e.printStackTrace()

            }
        }
        return list
    }

    fun getVideoList(channel: String, channelUrl: String): LiveData<List<Video?>?> {
        var ng: MutableLiveData<List<Video?>?> = MutableLiveData()
        appExecutors.networkIO().execute { ng.postValue(parse(channel, channelUrl))  }
        return ng
    }

    companion object {
        val TAG = VideoListService::class.java.name
    }
}
