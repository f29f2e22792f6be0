/*
 * Gathers surveys from all of the manager's networks page by page, filters them through each
 * network's survey checker into SurveyMatch entries, and leads the user through one match's open
 * questions at a time. The fluent setters must be called before start, since start begins fetching
 * and later results go only to the callbacks set by then. Fetching, answer storage and rechecks
 * are posted to the background handler, and most callbacks are posted to the UI handler.
 * surveyMatches is the queue whose first entry is announced; later pages wait in additionalMatches
 * until notifySurveysCallback merges them. Qualification loops through startQualification,
 * askNextQuestion and handleAnswers until the survey drops out or has no open questions.
 */
package net.velbedor.pollpay.mapping

import com.android.volley.ServerError
import com.crashlytics.android.Crashlytics
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.mapping.networks.SurveyBundle
import net.velbedor.pollpay.mapping.networks.SurveyLink
import net.velbedor.pollpay.mapping.networks.SurveyNetwork
import net.velbedor.pollpay.mapping.types.Question
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.Promise

class SurveyRequest(private val manager: SurveyManager) {
    /**
     * Receives the question data and a reply function; calling the reply with the chosen answer
     * strings continues through handleAnswers.
     */
    private var questionCallback: ((data: QuestionData, callback: (answers: List<String>) -> Unit) -> Unit)? = null
    /**
     * Gets the first queued survey and its open question count, or null and 0 when the queue is
     * empty.
     */
    private var surveyCallback: ((survey: Survey?, questions: Int) -> Unit)? = null
    private var errorCallback: ((e: Exception?) -> Unit)? = null
    /**
     * Invoked when qualification for a survey stops, whether it was verified, dropped or not
     * found.
     */
    private var qualificationEndCallback: ((survey: Survey) -> Unit)? = null

    /**
     * Replaced wholesale by start and recheckSurveys, so other code must not hold on to the old
     * list.
     */
    private var surveyMatches = mutableListOf<SurveyMatch>()

    /**
     * Shared with the paging thread, so it is only touched inside synchronized blocks on itself.
     */
    private var additionalMatches = mutableListOf<SurveyMatch>()

    /**
     * Defaults to the network's own fetchSurveys; setAccessor can swap in another per-network
     * fetch with the same limit and offset.
     */
    private var networkAccessor: (SurveyNetwork, Int, Int) -> Promise<SurveyBundle> = { network, limit, offset ->
                network.fetchSurveys(limit, offset)
            }

    fun setAccessor(accessor: (SurveyNetwork, Int, Int) -> Promise<SurveyBundle>): SurveyRequest {
        this.networkAccessor = accessor

        return this
    }

    fun onSurvey(callback: (survey: Survey?, questions: Int) -> Unit): SurveyRequest {
        this.surveyCallback = callback

        return this
    }

    fun onQuestion(callback: (data: QuestionData, callback: (answers: List<String>) -> Unit) -> Unit): SurveyRequest {
        this.questionCallback = callback

        return this
    }

    fun onError(callback: (e: Exception?) -> Unit): SurveyRequest {
        this.errorCallback = callback

        return this
    }

    fun onQualificationEnd(callback: (survey: Survey) -> Unit): SurveyRequest {
        this.qualificationEndCallback = callback

        return this
    }

    /**
     * Only merged matches count; those still waiting in additionalMatches are not included.
     */
    fun remainingSurveyCount(): Int {
        return this.surveyMatches.size
    }

    /**
     * With page size 100, the first resolved page becomes the queue and its first survey is
     * announced, while a rejection reaches the error callback on the UI handler.
     */
    fun start(): SurveyRequest {
        val start = this.paginatedFetch(100).onResolve {
            // The resolved value arrives untyped, so filterIsInstance drops anything that is not a
            // SurveyMatch.
            this.surveyMatches = (it as List<*>).filterIsInstance<SurveyMatch>().toMutableList()
            this.notifySurveysCallback()
        }.onReject { e ->
            this.manager.uiHandler.post {
                this.errorCallback?.invoke(e)
            }
        }

        this.manager.backgroundHandler.post {
            start.execute()
        }

        return this
    }

    /**
     * Resolves once with the first page, then routes matches from later pages into
     * additionalMatches. Example: with limit 100, a first page of 0 matches resolves an empty
     * list, and a second page of 5 matches goes to additionalMatches and is announced at once
     * because the queue is empty.
     */
    private fun paginatedFetch(limit: Int): Promise<List<SurveyMatch>> {
        return Promise { promise ->
            var offset = 0
            var hasResolved = false
            var received = 0

            // lateinit lets the lambda name itself so that it can schedule the following page.
            lateinit var fetchNextSurveys: () -> Unit

            fetchNextSurveys = {
                this.fetchSurveys(limit, offset).onResolve { bundle ->
                    if (bundle == null) {
                        // A null bundle, which fetchSurveys yields with no networks, stops paging
                        // without resolving or rejecting.
                        return@onResolve
                    }

                    val checkedMatches = checkSurveys(bundle.surveys)
                    // On the first page offset is still 0, so that page resolves even when empty;
                    // later pages without matches are skipped.
                    if (checkedMatches.size > 0 || offset == 0) {
                        if (!hasResolved) {
                            hasResolved = true

                            promise.resolve(checkedMatches)
                        } else {
                            synchronized(this.additionalMatches) {
                                this.additionalMatches.addAll(checkedMatches)
                            }

                            // If the queue has run dry, this announces the new matches immediately
                            // instead of waiting for the next notify.
                            if (this.surveyMatches.size == 0) {
                                this.notifySurveysCallback()
                            }
                        }
                    }

                    // This counts raw surveys rather than matches, so any received page blocks a
                    // later rejection.
                    received += bundle.surveys.size

                    // A full page means there may be more surveys to fetch
                    if (bundle.count >= limit) {
                        // The next request starts from the offset the merged bundle reports.
                        offset = bundle.offset

                        manager.backgroundHandler.post {
                            fetchNextSurveys()
                        }
                    }
                }.onReject { e ->
                    if (received == 0 && !hasResolved) {
                        promise.reject(e)
                    }
                }.execute()
            }

            fetchNextSurveys()
        }
    }

    /**
     * Queries every network through networkAccessor together and merges the results. Example:
     * counts 100 and 40 with offsets 100 and 40 merge to count 100 and offset 100, so paging
     * continues.
     */
    private fun fetchSurveys(limit: Int, offset: Int): Promise<SurveyBundle> {
        return Promise { promise ->
            val promises = this.manager.networks.map {
                this.networkAccessor(it, limit, offset)
            }.toTypedArray()

            Promise.all(*promises).onResolve {
                // Every network's surveys are passed on in one bundle, whose page goes on while any
                // network's does; with no networks this resolves null.
                val bundles = it?.map { bundle -> bundle as SurveyBundle } ?: emptyList()
                promise.resolve(if (bundles.isEmpty()) null else SurveyBundle(bundles.flatMap { b -> b.surveys },
                        bundles.maxOf { b -> b.offset }, bundles.maxOf { b -> b.count }))
            }.onReject {
                promise.reject(it)
            }.execute()
        }
    }

    /**
     * Merges the waiting matches, announces the queue head or null with 0, and returns that survey
     * so handleAnswers can continue with it.
     */
    private fun notifySurveysCallback(): Survey? {
        // The lock is held only while the lists are moved, so the paging thread is blocked only
        // briefly.
        val additionalMatchesAvailable = synchronized(this.additionalMatches) {
            var additionalMatchesAvailable = this.additionalMatches.size > 0

            if (additionalMatchesAvailable) {
                this.surveyMatches.addAll(this.additionalMatches)
                this.additionalMatches.clear()
            }

            additionalMatchesAvailable
        }

        if (additionalMatchesAvailable) {
            // Rechecking after a merge rebuilds every match against the stored answers, so the
            // whole queue is judged by the same answers.
            this.recheckSurveys()
        }

        if (this.surveyMatches.isEmpty()) {
            this.manager.uiHandler.post {
                this.surveyCallback?.invoke(null, 0)
            }

            return null
        }

        val match = this.surveyMatches.first()

        this.manager.uiHandler.post {
            this.surveyCallback?.invoke(match.survey, match.openQuestions.size)
        }

        return match.survey
    }

    /**
     * Groups surveys by network id and lets that network's surveyChecker turn them into matches.
     * Surveys the checker does not return drop out, and the result is ordered by network in
     * first-seen order.
     */
    private fun checkSurveys(surveys: List<Survey>): MutableList<SurveyMatch> {
        return surveys.groupBy { it.network }.map {
            this.manager.getNetwork(it.key).surveyChecker.check(it.value)
        }.flatten().toMutableList()
    }

    /**
     * Rebuilding from stored answers drops surveys that no longer qualify and refreshes their open
     * question sets.
     */
    private fun recheckSurveys() {
        this.surveyMatches = this.checkSurveys(this.surveyMatches.map { it.survey })
    }

    /**
     * Matching is by id only, because each recheck creates new SurveyMatch objects.
     */
    private fun findMatch(survey: Survey): SurveyMatch? {
        return this.surveyMatches.firstOrNull { it.survey.id == survey.id }
    }

    /**
     * For a survey not in the queue, this ends qualification and announces the next survey. With
     * no open questions left, the network verifies the survey (id "-1" skips that step). Otherwise
     * the next question is asked, and fallback is carried through to handleAnswers.
     */
    fun startQualification(survey: Survey, fallback: Boolean) {
        val match = this.findMatch(survey)
        if (match == null) {
            // This is invoked on the calling thread, not posted to the UI handler.
            this.qualificationEndCallback?.invoke(survey)
            this.manager.backgroundHandler.post {
                this.notifySurveysCallback()
            }

            return
        }

        if (match.openQuestions.isEmpty()) {
            if (survey.id != "-1") {
                this.manager.getNetwork(survey.network).checkSurvey(survey).onResolve { b ->
                    if (b != true) {
                        this.surveyMatches.remove(match)
                    }

                    this.manager.uiHandler.post {
                        this.qualificationEndCallback?.invoke(survey)
                    }

                    this.notifySurveysCallback()
                }.onReject { e ->
                    this.manager.uiHandler.post {
                        this.errorCallback?.invoke(e)
                    }
                }.execute()
            } else {
                this.qualificationEndCallback?.invoke(survey)

                this.manager.backgroundHandler.post {
                    this.notifySurveysCallback()
                }
            }

            return
        }

        this.askNextQuestion(match, fallback)
    }

    /**
     * The link is built on the background handler and handed to openLink on the UI handler.
     * openLink's callback then removes the survey and announces the next one in the background.
     */
    fun openSurvey(survey: Survey, openLink: (link: SurveyLink, callback: () -> Unit) -> Unit) {
        this.manager.backgroundHandler.post {
            val link = this.manager.getNetwork(survey.network).getSurveyLink(survey)

            this.manager.uiHandler.post {
                openLink(link) {
                    this.manager.backgroundHandler.post {
                        val match = this.findMatch(survey)
                        if (match != null) {
                            this.surveyMatches.remove(match)
                        }

                        this.notifySurveysCallback()
                    }
                }
            }
        }
    }

    /**
     * Works on the first open question id. If the survey lacks that question, this logs the
     * mismatch, rechecks, announces the queue head and reports a null error.
     */
    private fun askNextQuestion(match: SurveyMatch, fallback: Boolean) {
        val id = match.openQuestions.first()
        val question = match.survey.questions.firstOrNull { it.id == id }
        if (question == null) {
            Crashlytics.log("Open questions: ${match.openQuestions.joinToString(", ")}")
            Crashlytics.log("Survey questions (${match.survey.network}/${match.survey.id}): ${match.survey.questions.joinToString(", ")}")
            Crashlytics.logException(IllegalStateException("Open question is not part of the survey"))

            this.manager.backgroundHandler.post {
                this.recheckSurveys()

                this.notifySurveysCallback()

                this.manager.uiHandler.post {
                    this.errorCallback?.invoke(null)
                }
            }

            return
        }

        val request = this.manager.getNetwork(match.survey.network).getQuestionData(id, match.survey).onResolve { data ->
            if (data == null) {
                // A null question data result ends this attempt silently, with no callback.
                return@onResolve
            }

            this.manager.uiHandler.post {
                this.questionCallback?.invoke(data) {
                    this.handleAnswers(match.survey, question, it, fallback)
                }
            }
        }.onReject { e ->
            // A missing question on the server is answered with "0"
            if (e is ServerError && e.networkResponse.statusCode == 404) {
                this.handleAnswers(match.survey, question, listOf("0"), fallback)
            } else {
                this.manager.uiHandler.post {
                    this.errorCallback?.invoke(e)
                }
            }
        }

        // Only the request itself is posted to the background handler; its handlers were attached
        // above.
        this.manager.backgroundHandler.post {
            request.execute()
        }
    }

    /**
     * Stores one row per answer, where exact duplicates are ignored by the key, and then rechecks.
     * If the survey dropped out, this moves to the next survey when fallback is set and one
     * exists, and otherwise ends. A survey that is still queued goes back through
     * startQualification.
     */
    private fun handleAnswers(survey: Survey, question: Question, answers: List<String>, fallback: Boolean) {
        this.manager.backgroundHandler.post {
            val entities = answers.map {
                EntityQuestionAnswer(
                        survey.network,
                        question.id,
                        it
                )
            }
            this.manager.db.questionAnswers().insertAnswers(entities)

            this.recheckSurveys()

            if (this.findMatch(survey) == null) {
                val newSurvey = this.notifySurveysCallback()

                if (fallback && newSurvey != null) {
                    this.manager.uiHandler.post {
                        this.startQualification(newSurvey, fallback)
                    }
                } else {
                    this.manager.uiHandler.post {
                        this.qualificationEndCallback?.invoke(survey)
                    }
                }

                return@post
            }

            this.manager.uiHandler.post {
                this.startQualification(survey, fallback)
            }
        }
    }
}
