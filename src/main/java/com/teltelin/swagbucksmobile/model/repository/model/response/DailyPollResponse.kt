/*
 * Models the daily poll JSON as bindable objects: the top level carries a poll, a votes block, a
 * message, a status and an image URL. PollEntity feeds layouts through data binding: the question
 * setter notifies observers, and the profileUrl adapter loads images with Picasso. VotesEntity is
 * read by Gson, either from the whole string or from one key of an enclosing object. It keeps its
 * answers as raw string rows until getAnswersList turns them into PollEntity.AnswersEntity
 * objects.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import android.text.TextUtils
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import org.json.JSONException
import org.json.JSONObject
import androidx.databinding.Bindable as BindableProperty
import androidx.databinding.BindingAdapter as BindingAttribute
import androidx.databinding.BaseObservable as ObservableModel

class DailyPollResponse : ObservableModel() {
    var poll: PollEntity? = null
    var votes: VotesEntity? = null
    var message: String? = null
    var status: Int = 0
    var image_url = ""

    class PollEntity : ObservableModel() {

        @get:BindableProperty
        var question = ""
            set(question) {
                field = question
                notifyPropertyChanged(5)
            }
        var questionLink: String? = null
        var description: String? = null
        var questionLinkText: String? = null
        @get:BindableProperty
        var image: String = ""
        var answers: ArrayList<AnswersEntity>? = null
        var title: String? = null
        var urlTitle: String? = null
        var link: String? = null
        var pollID: Int = 0
        var pollName: String? = null
        var submittedBy: Int = 0
        var pollDate: String? = null


        class AnswersEntity {

            var votes: Int = 0
            var percent: Int = 0
            var answer: String? = null
            var answerID: Int = 0
        }

        companion object {

            /**
             * Runs when a layout binds the profileUrl attribute. A null or empty URL leaves the
             * view's current drawable untouched; otherwise Picasso loads the image into the view
             * asynchronously.
             */
            @BindingAttribute("profileUrl")
            fun loadImage(view: ImageView, imageUrl: String?) {
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    Picasso.with(view.context).load(imageUrl).into(view);
                }
            }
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
          * Although private, this field is filled by Gson through reflection from the answers key;
          * setAnswers is the other way to fill it.
          */
         private var answers : Array<Array<String>>? = null

        companion object {

            fun objectFromData(str: String?): VotesEntity {
                return Gson().fromJson(str, VotesEntity::class.java)
            }

            /**
             * Parses str as a JSONObject, takes the string stored under key and hands it to Gson.
             * A malformed str or a missing key raises JSONException, which is printed and turned
             * into a null result.
             */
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

                // The anonymous TypeToken subclass keeps the ArrayList<VotesEntity> element type
                // at runtime, so Gson builds VotesEntity items rather than generic maps.
                val listType = object : TypeToken<ArrayList<VotesEntity>>() {

                }.type

                return Gson().fromJson<ArrayList<VotesEntity>>(str, listType)
            }

            /**
             * Does the same lookup as the keyed objectFromData, but a JSONException yields an
             * empty list instead of null.
             */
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

        fun setAnswers(answers: Array<Array<String>>) {
            this.answers = answers
        }

        // Each row holds the answer id at [0], the answer text at [1] and the percent at [3].
        fun getAnswersList(): ArrayList<PollEntity.AnswersEntity> {
            // Needs answers to be set first, or the !! throws. Each row must have at least four
            // entries, and index 2 is ignored. A non-numeric id or percent throws
            // NumberFormatException.
            val answers = ArrayList<PollEntity.AnswersEntity>()
            for (item in this.answers!!) {
                val answersEntity = PollEntity.AnswersEntity()
                answersEntity.answer = item[1]
                answersEntity.answerID = item[0].toInt()
                // An empty percent leaves it at 0. For example, the row ["7","Yes","",""] gives
                // answerID 7, answer Yes and percent 0.
                if(!TextUtils.isEmpty(item[3])){
                    answersEntity.percent = item[3].toInt()
                }
                answers.add(answersEntity)
            }
            return answers
        }

    }
}
