/*
 * Provides surveys and question data from an HTTP survey API and from Firebase. Survey lists and
 * question metadata are fetched from paths under HOST and parsed with Gson, while the IDs of
 * surveys already used are read from Firebase nodes keyed by the user's uid and IP. Question
 * lookups go through getQuestionDataModel, which fills and then reuses the normalQuestions cache
 * before the answer options are fetched. Nested promises are started with execute() after their
 * handlers are attached, and every failure is passed on to the outer promise.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.android.volley.Response
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.mapping.resolvers.OperatorOr
import net.velbedor.pollpay.mapping.sources.SurveySource
import net.velbedor.pollpay.mapping.types.Question
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.AsyncValueEventListener
import net.velbedor.pollpay.util.EmptyPromise
import net.velbedor.pollpay.util.Promise
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * country is sent with every survey and question request. getSurveyLink is the one request that
 * does not include it.
 */
class LucidSource(id: Int, private val country: Int) : SurveySource(id, "Lucid", "https://luc.id/privacy-policy/"),
        KoinComponent {

    companion object {
        /**
         * Every path requested through manager.request, including the survey link, is appended to
         * this base.
         */
        const val HOST = "https://surveys-api.example/"
    }

    private val auth by inject<FirebaseAuth>()
    private val db by inject<FirebaseDatabase>()
    private val user by inject<ServiceUser>()
    private val server by inject<ServiceServer>()
    private val gson = Gson()
    /**
     * This stays null until the first full question list loads. After that it is a cache keyed by
     * question ID, and single questions fetched later are added to it.
     */
    private var normalQuestions: MutableMap<String, QuestionDataModel>? = null

    /**
     * The server data must be a JSON object that maps survey ID strings to SurveyModel. Parsing
     * runs on the background handler. A key that is not numeric makes toInt throw, which rejects
     * the promise.
     */
    override fun fetchSurveys(): Promise<List<Survey>> {
        return Promise { promise ->
            server.getSurveys(country).addOnSuccessListener { response ->
                manager.backgroundHandler.post {
                    var surveys: List<Survey> = listOf()
                    try {
                        surveys = gson.fromJson<Map<String, SurveyModel>>(
                                response.data as String,
                                object : TypeToken<Map<String, SurveyModel>>() {}.type
                        ).map { it.value.convert(id, it.key.toInt(), manager.operatorResolver) }
                    } catch (err: Exception) {
                        promise.reject(err)
                        // Returning here stops the promise from being resolved after it has
                        // already been rejected.
                        return@post
                    }
                    promise.resolve(surveys)
                }
            }.addOnFailureListener {
                promise.reject(it)
            }
        }
    }

    /**
     * Builds one synthetic survey from at most 10 questions the user has not answered, taken in
     * descending order of uses.
     */
    override fun fetchBonusSurveys(questionCount: Int): Promise<List<Survey>> {
        return Promise { promise ->
            resolveQuestions().onResolve { questions ->
                val resultQuestions = (questions?.values?.sortedByDescending { it.uses } ?: listOf()).toMutableList()

                // Take the most used questions that have not been answered yet
                val rawSelectedQuestions: MutableList<QuestionDataModel> = mutableListOf()
                // Each pass removes the highest-use question still left and keeps it only if it
                // has no recorded answer. For example, with 15 questions where 3 of the top 10 are
                // answered, the loop walks 13 questions to collect 10.
                while (rawSelectedQuestions.size < 10 && resultQuestions.isNotEmpty()) {
                    val question = resultQuestions.removeAt(0)
                    if (!answerResolver.contains(question.id)) rawSelectedQuestions.add(question)
                }
                // All the bonus questions share this single OR operator.
                val operator = manager.operatorResolver.getOperator(
                        OperatorOr::class
                )
                promise.resolve(
                        listOf(
                                Survey(
                                        id,
                                        "-1",
                                        0.0,
                                        1,
                                        3,
                                        0.5,
                                        "",
                                        listOf(),
                                        rawSelectedQuestions
                                                .map {
                                                    Question(it.id, null,
                                                            operator,
                                                            listOf())
                                                }
                                )
                        )
                )
            }.onReject {
                promise.reject(it)
            }.execute()
        }
    }

    /**
     * Merges the IDs from the user's opened_surveys node with the IDs from the IP usage node, but
     * only when an IP is known. IDs found in both nodes appear twice.
     */
    override fun fetchUsedSurveys(): Promise<List<String>> {
        return Promise { promise ->
            val promises = mutableListOf(
                    fetchFirebaseUsedSurveys("opened_surveys/${auth.currentUser?.uid}")
            )
            if (user.ip.isNotEmpty())
                promises.add(fetchFirebaseUsedSurveys("security/ip_usage/${user.ip.replace(
                        ".", "-")}"))

            Promise.all(*promises.toTypedArray()).onResolve {
                val ids = mutableListOf<String>()
                // Only results that are lists are merged, and only their String elements are kept.
                it?.forEach { item ->
                    if (item is List<*>)
                        ids.addAll(item.filterIsInstance<String>())
                }
                promise.resolve(ids)
            }.onReject { promise.reject(it) }.execute()
        }
    }

    /**
     * Reads the node once and resolves with the keys of its children, not their values. The
     * callbacks run on the background handler.
     */
    private fun fetchFirebaseUsedSurveys(path: String): Promise<List<String>> {
        return Promise { promise ->
            db.getReference(path).addListenerForSingleValueEvent(object :
                    AsyncValueEventListener(manager.backgroundHandler) {
                override fun asyncCancelled(error: DatabaseError) {
                    promise.reject(error.toException())
                }

                override fun asyncDataChange(snapshot: DataSnapshot) {
                    promise.resolve(snapshot.children.mapNotNull { it.key })
                }
            })
        }
    }

    /**
     * The question model is resolved first and its answer options second. If the model resolves as
     * null, question!! throws.
     */
    override fun getQuestionData(id: String): Promise<QuestionData> {
        return Promise { promise ->
            getQuestionDataModel(id).onResolve { question ->
                resolveAnswers(id).onResolve { answers ->
                    promise.resolve(QuestionData(
                            question!!.convertType(manager.questionTypeResolver),
                            question.text,
                            answers?.map { it.convert() } ?: listOf()
                    ))
                }.onReject { promise.reject(it) }.execute()
            }.onReject { promise.reject(it) }.execute()
        }
    }

    /**
     * Passes the stored answers to the server together with the survey link. Each answer becomes
     * questionId=answer, joined by '-'. For example, q1 answered a and b and q2 answered c gives
     * -q1=a-q1=b-q2=c-MS_is_mobile=true-MS_is_tablet=false. Questions with no stored answers are
     * skipped.
     */
    override fun getSurveyLink(survey: Survey): Promise<String> {
        return Promise { promise ->
            val uid = auth.currentUser?.uid ?: ""
            val escapedLink = URLEncoder.encode(survey.link, "UTF-8")
            val answers = mutableListOf<List<String>>()
            survey.questions.forEach {
                val questionAnswers = manager.db.questionAnswers().getAnswers(id, it.id)
                if (questionAnswers != null) answers.add(questionAnswers.map { answer ->
                    "${it.id}=$answer"
                })
            }
            // When there are no answers, flatten joins to "", so the string starts with
            // "--MS_is_mobile".
            val additionalFields =
                    "-" + answers.flatten().joinToString("-") + "-MS_is_mobile=true-MS_is_tablet=" + manager.isOnTablet()
            // Encoding keeps the '=' characters in the data, and any '&' in the link, from
            // breaking the query string.
            val escapedFields = URLEncoder.encode(additionalFields, "UTF-8")
            manager.request("${HOST}getSurveyLink?uid=$uid&data=$escapedFields&link=$escapedLink", Response.Listener {
                promise.resolve(it)
            }, Response.ErrorListener { promise.reject(it) })
        }
    }

    /**
     * Works in two steps. The first step yields the cached map, or loads the map and stores it.
     * The second step looks up the id and falls back to fetching that single question.
     */
    private fun getQuestionDataModel(id: String) = Promise<QuestionDataModel?> { promise ->
        if (normalQuestions != null) {
            EmptyPromise(normalQuestions)
        } else {
            resolveQuestions().onResolve {
                // A null list becomes an empty map rather than null. That keeps the cache
                // non-null, so the full list is not requested again and missing IDs go through
                // single fetches.
                normalQuestions = it?.toMutableMap() ?: mutableMapOf()
            }
        }.onResolve {
            if (it?.containsKey(id) == true) {
                // On a cache hit, the question is wrapped in an already-resolved promise so that
                // both branches continue through the same chain.
                EmptyPromise(it[id])
            } else {
                // Questions missing from the list are fetched one by one and cached
                resolveSpecialQuestion(id).onResolve { question ->
                    normalQuestions?.put(id, question!!)
                }
            }.onResolve { question ->
                promise.resolve(question)
            }.onReject { reason ->
                promise.reject(reason)
            }.execute()
        }.onReject { reason ->
            promise.reject(reason)
        }.execute()
    }

    /**
     * Indexes the questions by ID. If IDs repeat, associateBy keeps the last question with that
     * ID.
     */
    private fun resolveQuestions() = Promise<Map<String, QuestionDataModel>?> { promise ->
        gsonResolve<List<QuestionDataModel>>("getQuestions?country=$country").onResolve { questions ->
            promise.resolve(questions?.associateBy { it.id })
        }.onReject { promise.reject(it) }.execute()
    }

    private fun resolveSpecialQuestion(questionId: String) = gsonResolve<QuestionDataModel>("getSingleQuestion?country=$country&question=$questionId")

    private fun resolveAnswers(questionId: String) = gsonResolve<List<QuestionAnswerModel>>("getQuestionOptions?country=$country&question=$questionId")

    /**
     * reified lets the TypeToken capture the full generic type, such as List<QuestionAnswerModel>,
     * which Gson needs to build typed elements.
     */
    private inline fun <reified T> gsonResolve(url: String): Promise<T?> {
        return gsonResolveTyped(url, object : TypeToken<T>() {}.type)
    }

    private fun <T> gsonResolveTyped(url: String, type: Type): Promise<T?> {
        return Promise { promise ->
            manager.request(HOST + url, Response.Listener {
                var parsed: T? = null
                try {
                    // A malformed body throws here and rejects the promise. A network error goes
                    // to the ErrorListener instead.
                    parsed = gson.fromJson<T?>(it, type)
                } catch (err: Exception) {
                    promise.reject(err)
                    // This return prevents a second settlement after the rejection.
                    return@Listener
                }
                promise.resolve(parsed)
            }, Response.ErrorListener {
                promise.reject(it)
            })
        }
    }
}
