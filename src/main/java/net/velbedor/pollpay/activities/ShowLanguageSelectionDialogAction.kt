/*
 * Fetches the language list from the survey manager's network 1 on the background thread, passing
 * results to LanguagesResultHandler and failures to RejectPromise.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.util.Promise

class ShowLanguageSelectionDialogAction(private val activity: ActivityMain): (Promise<Any?>) -> Unit {
	override fun invoke(promise: Promise<Any?>) {
		val req = activity.surveyManager.getNetwork(1)
				.getLanguages()
				.onResolve(LanguagesResultHandler(activity, promise))
				.onReject(RejectPromise(promise))
		activity.threading.background.post(ExecutePromise(req))
	}
}
