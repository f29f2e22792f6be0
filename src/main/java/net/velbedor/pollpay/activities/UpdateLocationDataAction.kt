/*
 * Stores location fields from network 1's dynamic data as question answers, then resolves the
 * promise; null data and failures also resolve it.
 */
package net.velbedor.pollpay.activities

import com.crashlytics.android.Crashlytics
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.util.Promise

class UpdateLocationDataAction(private val activity: ActivityMain) : (Promise<Any?>) -> Unit {
	override fun invoke(promise: Promise<Any?>) {
		activity.surveyManager.getNetwork(1).getDynamicData().onResolve {
			if (it == null) {
				promise.resolve()
				return@onResolve
			}

			val rv = mutableListOf(
					EntityQuestionAnswer(1, "45", it.zip),
					EntityQuestionAnswer(1, "96", it.state.toString()),
					EntityQuestionAnswer(1, "97", it.dma.toString()),
					EntityQuestionAnswer(1, "101", it.division.toString()),
					EntityQuestionAnswer(1, "122", it.region.toString())
			)

			activity.threading.background.post {
				val db = activity.surveyManager.db.questionAnswers()
				// Old answers for all five questions are cleared first, so a field now reported as
				// "0" leaves no stored answer.
				rv.forEach { db.deleteAnswers(it.network, it.question) }
				db.insertAnswers(rv.filter { it.answer != "0" })
				promise.resolve()
			}
		}.onReject {
			// The failure is logged, and the chain still continues.
			Crashlytics.logException(it)
			promise.resolve()
		}.execute()
	}
}
