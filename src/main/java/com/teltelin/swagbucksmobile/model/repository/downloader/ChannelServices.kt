/*
 * Downloads a channel feed with Jsoup on the network executor and turns each item into a Channel
 * holding a title, a content URL and a thumbnail URL. Each call to getChannel starts a new
 * download but hands back the same shared MutableLiveData, so every observer gets whichever list
 * is posted last.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import org.jsoup.Jsoup
import unnamed.LogHelper

class ChannelServices @Inject constructor(var appExecutors: AppExecutors) {
    /**
     * Only written through postValue from the background thread, never set directly.
     */
    private var channelList: MutableLiveData<List<Channel?>?> = MutableLiveData()

    private fun parse() {
        var list: ArrayList<Channel?> = arrayListOf()
        try {
            val doc = Jsoup.connect("https://feeds.example/feed/mobile/android").timeout(30 * 1000).get()
            // Rewriting the channel: prefix to channel- lets the CSS selectors below match these
            // tags as plain names.
            var s = doc.toString().replace("<channel:", "<channel-")
            val document = Jsoup.parse(s)
            val channels = document.select("item")
            for (channelData in channels) {
                val map = HashMap<String, String>()

                val linkLocationMatch = channelData.select("channel-content[url]").attr("url")

                val channel = Channel()
                /*
                    Title tag location matching.
                 */
                val titleElMatches = channelData.select("title").text()
                map["content_url"] = linkLocationMatch
                channel.content_url = linkLocationMatch
                map["title"] = titleElMatches
                channel.title = titleElMatches

                val thumbLocatonMatch = channelData.select("channel-thumbnail[url]").attr("url")
                map["thumbnail_url"] = thumbLocatonMatch
                channel.thumbnail_url = thumbLocatonMatch
                LogHelper.debug(TAG + ", " + channel)
                list.add(channel)
            }
            channelList.postValue(list)
        } catch (e: IOException) {
            e.printStackTrace()
            // After an IOException, the channels parsed so far are still posted, possibly none, so
            // observers still receive a value.
            channelList.postValue(list)
        }

    }

    fun getChannel(): LiveData<List<Channel?>?> {
        // Returns before parsing finishes; the list arrives later through postValue.
        appExecutors.networkIO().execute { parse() }
        return channelList
    }

    companion object {
        val TAG = ChannelServices::class.java.name
    }

}
