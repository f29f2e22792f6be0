/*
 * Maps the daily poll result JSON into a status, a message and a VotesEntity whose answers stay as
 * raw string rows. Both classes offer the same four Gson entry points: parse the whole string as
 * one object or as a list, or first open it as a JSONObject and parse only the value under a given
 * key. The keyed forms catch only JSONException from the lookup; they print it and return null for
 * one object or an empty list for many, while Gson parse errors still propagate. This VotesEntity
 * is a separate class from the one in DailyPollResponse and exposes answers publicly.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class DailyPollResultResponse {


     var votes: VotesEntity? = null
     var message: String? = null
     var status: Int = 0

    companion object {

        fun objectFromData(str: String?): DailyPollResultResponse {
            return Gson().fromJson(str, DailyPollResultResponse::class.java)
        }

        /**
         * Take key "result" and str {"result":{"status":1}}: getString returns the nested object's
         * JSON text, so Gson yields a response with status 1. If the key is absent, the result is
         * null.
         */
        fun objectFromData(str: String?, key: String?): DailyPollResultResponse? {

            try {
                val jsonObject = JSONObject(str)
                return Gson().fromJson(jsonObject.getString(key), DailyPollResultResponse::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return null
        }


        fun arrayDailyPollResultResponseFromData(str: String?): ArrayList<DailyPollResultResponse> {

            // TypeToken preserves the generic element type, so the list holds
            // DailyPollResultResponse objects rather than maps.
            val listType = object : TypeToken<ArrayList<DailyPollResultResponse>>() {

            }.type

            return Gson().fromJson<ArrayList<DailyPollResultResponse>>(str, listType)
        }

        fun arrayDailyPollResultResponseFromData(str: String?, key: String?): ArrayList<DailyPollResultResponse> {

            try {
                val jsonObject = JSONObject(str)
                val listType = object : TypeToken<ArrayList<DailyPollResultResponse>>() {

                }.type
                return Gson().fromJson<ArrayList<DailyPollResultResponse>>(jsonObject.getString(key), listType)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return ArrayList()
        }
    }

    class VotesEntity {
         var question: String? = null
         var ctaDescription: String? = null
         var ctaLink: String?= null
         var ctaTitle: String? = null
         var questionLink : String? = null
         var questionLinkText: String? = null
         /**
          * Each row is a raw string array exactly as parsed; this class never converts rows into
          * answer entities.
          */
         var answers : Array<Array<String>>? = null

        companion object {

            fun objectFromData(str: String?): VotesEntity {
                return Gson().fromJson(str, VotesEntity::class.java)
            }

            fun objectFromData(str: String?, key: String?): VotesEntity? {

                try {
                    val jsonObject = JSONObject(str)
                    return Gson().fromJson(jsonObject.getString(key), VotesEntity::class.java)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return null
            }

            fun arrayVotesEntityFromData(str: String?): ArrayList<VotesEntity> {

                val listType = object : TypeToken<ArrayList<VotesEntity>>() {

                }.type

                return Gson().fromJson<ArrayList<VotesEntity>>(str, listType)
            }

            fun arrayVotesEntityFromData(str: String?, key: String?): ArrayList<VotesEntity> {

                try {
                    val jsonObject = JSONObject(str)
                    val listType = object : TypeToken<ArrayList<VotesEntity>>() {

                    }.type
                    return Gson().fromJson<ArrayList<VotesEntity>>(jsonObject.getString(key), listType)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return ArrayList()
            }
        }

    }
}
