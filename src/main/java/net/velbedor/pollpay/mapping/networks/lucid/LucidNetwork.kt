/*
 * Adapts one survey network's REST API to the SurveyNetwork contract: each public method builds a
 * path relative to HOST, fetches it through manager.request in gsonResolveTyped, parses the JSON
 * into a private envelope class and resolves or rejects a Promise with the unwrapped data. Survey
 * listings carry quotas and qualifications as Base64-encoded gzip JSON, which decompressGZIP
 * expands before unanswered blacklisted questions are stripped and each model is converted into a
 * Survey. Answers stored in manager.db feed back into the survey link. The injected preferences
 * and user supply languages, country and uuid for query strings and filtering.
 */
package net.velbedor.pollpay.mapping.networks.lucid

import android.util.Base64
import android.util.Log
import com.android.volley.Response
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.mapping.networks.DynamicData
import net.velbedor.pollpay.mapping.networks.Languages
import net.velbedor.pollpay.mapping.networks.SurveyBundle
import net.velbedor.pollpay.mapping.networks.SurveyLink
import net.velbedor.pollpay.mapping.networks.SurveyNetwork
import net.velbedor.pollpay.mapping.resolvers.OperatorOr
import net.velbedor.pollpay.mapping.types.Question
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.Promise
import net.velbedor.pollpay.util.urlSafe
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.zip.GZIPInputStream

class LucidNetwork(id: Int) : SurveyNetwork(id, "Lucid", "https://luc.id/privacy-policy/"), KoinComponent {
    companion object {
        // The origin is the setting old.lucidUrl where one is given.
        val HOST get() = System.getProperty("old.lucidUrl", "https://api.bitlabs.ai").trimEnd('/') + "/v1/networks/"
        // questions that are removed from a survey unless they have already been answered
        private val QUESTION_BLACKLIST = listOf("96", "97", "98", "101", "120", "122")
    }

    /**
     * Both services are injected lazily, so they are first resolved when a method reads them.
     */
    private val preferences: ServicePreferences by inject()
    private val user: ServiceUser by inject()
    /**
     * Shared for request parsing and link JSON; decompressGZIP builds its own Gson instead.
     */
    private val gson = Gson()

    /**
     * The bundle's count is the raw number of surveys the server sent, not the filtered number, so
     * paging can advance past dropped entries: 20 returned, 5 in unselected languages and 1
     * failing to decode gives 14 surveys but a count of 20.
     */
    override fun fetchSurveys(limit: Int, offset: Int): Promise<SurveyBundle> = Promise { promise ->
        resolveSurveys(limit, offset).onResolve { response ->
            val surveys = response?.data?.surveys
                    ?.filter { model ->
                        // filter language in frontend
                        preferences.languages.contains(model.language)
                    }
                    ?.map { model ->
                        val (quotas, qualifications) = try {
                            // Both payloads share one try, so a failure in either drops the whole
                            // survey rather than keeping half-decoded data.
                            decompressGZIP<List<QuotaModel>>(model.quotas) to decompressGZIP<QualificationsModel>(model.qualifications)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("Poll Pay", "could not decompress survey ${model.id}")
                            // Only this survey is skipped; the null is removed by filterNotNull
                            // below.
                            return@map null
                        }
                        // matches blacklisted questions that have not been answered yet
                        val filterQuestion: (QuestionModel) -> Boolean = { m -> QUESTION_BLACKLIST.contains(m.id.toString()) && !manager.db.questionAnswers().hasAnswer(id, m.id.toString()) }
                        // Question lists are replaced in place on the decoded objects; a null list
                        // stays null.
                        quotas.forEach { quota -> quota.questions = quota.questions?.filterNot(filterQuestion) }
                        qualifications.questions = qualifications.questions?.filterNot(filterQuestion)

                        // Conversion receives the pruned quotas and qualifications, not the raw
                        // model fields.
                        model.convert(id, manager.operatorResolver, quotas, qualifications)
                    }
                    ?.filterNotNull() ?: listOf()
            // A missing response body or offset yields an empty bundle with offset 0 and count 0.
            promise.resolve(
                    SurveyBundle(surveys,
                            response?.data?.offset ?: 0,
                            response?.data?.surveys?.size ?: 0
                    )
            )
        }.onReject { exception -> promise.reject(exception) }
                .execute()
    }

    /**
     * Mirrors the server's envelope, where the payload sits under a data key.
     */
    class LanguagesResponse(val data: Languages)
    /**
     * A response without data resolves with null rather than rejecting.
     */
    override fun getLanguages(): Promise<Languages> = Promise { promise ->
        gsonResolveTyped<LanguagesResponse>(
                "languages",
                object : TypeToken<LanguagesResponse>() {}.type
        ).onResolve { response ->
            promise.resolve(response?.data)
        }.onReject { exception ->
            promise.reject(exception)
        }.execute()
    }

    class DynamicDataResponse(val data: DynamicData)
    override fun getDynamicData(): Promise<DynamicData> = Promise { promise ->
        gsonResolveTyped<DynamicDataResponse>(
                "dynamic-data",
                object : TypeToken<DynamicDataResponse>() {}.type
        ).onResolve { response ->
            promise.resolve(response?.data)
        }.onReject { exception ->
            promise.reject(exception)
        }.execute()
    }

    /**
     * Builds one synthetic survey from the top questions, each joined by the OR operator and
     * starting with no answers.
     */
    override fun fetchBonusSurveys(questionCount: Int): Promise<SurveyBundle> = Promise { promise ->
        resolveTopQuestions().onResolve { topQuestions ->
            val operator = manager.operatorResolver.getOperator(OperatorOr::class)
            val questions = topQuestions?.map { topQuestion -> Question(topQuestion.id.toString(), operator, listOf())} ?: listOf()
            // Fixed placeholder values; the non-null assertions on country and mainLanguage throw
            // if either preference is unset.
            val survey = Survey(
                    id,
                    id = "-1",
                    index = 0.0,
                    openSlots = 1,
                    length = 3,
                    payoutValue = 0.35,
                    quotas = listOf(),
                    questions = questions,
                    country = preferences.country!!,
                    language = preferences.mainLanguage!!
            )
            // Offset 0 and count 1 describe the single synthetic survey.
            val surveys = SurveyBundle(listOf(survey), 0, 1)
            promise.resolve(surveys)
        }.onReject { exception ->
            promise.reject(exception)
        }.execute()
    }

    override fun getQuestionData(questionID: String, survey: Survey): Promise<QuestionData?> = Promise { promise ->
        resolveQuestion(questionID, survey.country, survey.language)
                .onResolve { response ->
                    if (response?.data?.question?.text == null) {
                        // A null text is only reported. A missing question rejects; otherwise conversion and resolve follow below.
                        Crashlytics.logException(Exception("question text is null: 1/" + id))
                    }
                    // Rejecting and returning keeps the resolve below from running on a missing
                    // question.
                    if (response?.data?.question == null) {
                        promise.reject(Exception("question is null: 1/" + id))
                        return@onResolve
                    }
                    // The question type is mapped through questionTypeResolver and every option is
                    // converted into an answer.
                    promise.resolve(QuestionData(
                            type = response!!.data.question!!.convertType(manager.questionTypeResolver),
                            text = response.data.question!!.text,
                            answers = response.data.options.map { answer -> answer.convert() }
                    ))
                }
                .onReject { exception ->
                    promise.reject(exception)
                }
                .execute()
    }

    /**
     * builds the survey link with the stored answers
     */
    override fun getSurveyLink(survey: Survey): SurveyLink {
        // One entry per survey question, with an empty list when nothing is stored; if two
        // questions share an id, the later one wins.
        val answers = survey.questions.associate { question ->
            question.id to (manager.db.questionAnswers().getAnswers(id, question.id) ?: listOf())
        }.toMutableMap()

        // These device flags are added after the answers, so they replace any question entry with
        // the same key.
        answers["MS_is_mobile"] = listOf("true")
        answers["MS_is_tablet"] = listOf(manager.isOnTablet().toString())
        val json = gson.toJson(answers)
        return SurveyLink("${HOST}2/surveys/${survey.id}/open?uid=${user.uuid?.urlSafe()}", json)
    }

    /**
     * The check result is a bare boolean under data.
     */
    class CheckSurveyResponse(val data: Boolean)
    /**
     * A missing data value counts as false, so the survey is treated as not available.
     */
    override fun checkSurvey(survey: Survey): Promise<Boolean> = Promise { promise ->
        gsonResolveTyped<CheckSurveyResponse>(
                "2/surveys/${survey.id}/check",
                object : TypeToken<CheckSurveyResponse>() {}.type
        ).onResolve { response -> promise.resolve(response?.data ?: false) }
                .onReject { exception -> promise.reject(exception) }
                .execute()
    }

    /**
     * Maps the server's QuestionID field onto id.
     */
    private class TopQuestion(@SerializedName("QuestionID") val id: Int)
    private class TopQuestionsResponse(val data: Map<String, List<TopQuestion>>)
    /**
     * Only the list under the key "2" is used; a missing key or body resolves with an empty list.
     */
    private fun resolveTopQuestions() = Promise<List<TopQuestion>> { promise ->
        gsonResolveTyped<TopQuestionsResponse>(
                "top-questions?language=${preferences.mainLanguage!!.urlSafe()}",
                object : TypeToken<TopQuestionsResponse>() {}.type
        ).onResolve { response -> promise.resolve(response?.data?.get("2") ?: listOf()) }
                .onReject { exception -> promise.reject(exception) }
                .execute()
    }

    private class SurveysResponse(val data: SurveysData)
    private class SurveysData(val surveys: List<SurveyModel>, val offset: Int)
    private fun resolveSurveys(limit: Int, offset: Int): Promise<SurveysResponse> {
        return gsonResolveTyped(
                "surveys?uid=${user.uuid?.urlSafe()}&limit=$limit&offset=$offset",
                object : TypeToken<SurveysResponse>() {}.type
        )
    }

    private class QuestionCombinedData(
            @SerializedName("Question") val question: QuestionDataModel,
            @SerializedName("QuestionOptions") val options: List<QuestionAnswerModel>
    )

    private class QuestionResponse(val data: QuestionCombinedData)
    /**
     * Country and language are URL-escaped before being placed in the query.
     */
    private fun resolveQuestion(id: String, country: String, language: String): Promise<QuestionResponse> {
        return gsonResolveTyped(
                "2/questions/$id?country=${country.urlSafe()}&language=${language.urlSafe()}",
                object : TypeToken<QuestionResponse>() {}.type
        )
    }

    /**
     * The reified T lets callers skip building a TypeToken by hand.
     */
    private inline fun <reified T> gsonResolve(url: String) = gsonResolveTyped<T>(url, object : TypeToken<T>() {}.type)

    /**
     * Parse failures and transport errors both reject, so callers see one failure path.
     */
    private fun <T> gsonResolveTyped(url: String, type: Type): Promise<T> = Promise { promise ->
        manager.request(
                HOST + url,
                Response.Listener { response ->
                    val data = try {
                        // Gson returns null for an empty body, which resolves as null rather than
                        // rejecting.
                        gson.fromJson<T>(response, type)
                    } catch (e: Exception) {
                        promise.reject(e)
                        // Returning here stops a rejected promise from also being resolved.
                        return@Listener
                    }
                    promise.resolve(data)
                },
                Response.ErrorListener { error -> promise.reject(error) }
        )
    }

    private inline fun <reified T> decompressGZIP(string: String) = decompressGZIP<T>(string, object : TypeToken<T>() {}.type)
    /**
     * Base64-decodes the string, gunzips it and parses the resulting JSON as T; decoding or parse
     * errors propagate to the caller, which fetchSurveys catches.
     */
    internal fun <T> decompressGZIP(string: String, type: Type): T {
        val buffer = ByteArray(8192)
        val input = ByteArrayInputStream(Base64.decode(string, Base64.DEFAULT))
        val gzis = GZIPInputStream(input)

        val result = ByteArrayOutputStream()
        while (true) {
            val read = gzis.read(buffer)
            if (read == -1) {
                break
            }
            // Each chunk read from the 8192-byte buffer is collected as bytes until read
            // returns -1 at end of stream.
            result.write(buffer, 0, read)
        }


        // Bytes are turned into text only after all chunks are gathered, so a multi-byte UTF-8
        // character split across two reads stays intact.
        val response = result.toString("UTF-8")
        gzis.close()
        input.close()
        return Gson().fromJson<T>(response, type)
    }
}
