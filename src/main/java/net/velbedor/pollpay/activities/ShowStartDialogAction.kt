/*
 * Resolves the promise once the one-time start dialog has been handled, or at once if it was
 * already shown. Tracked campaigns with medium "cpa" get an introduction dialog, and other tracked
 * campaigns get no dialog. Untracked sources get the invite-code dialog.
 */
package net.velbedor.pollpay.activities

import android.widget.TextView
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogs.DialogInviteCode
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.Promise
import net.velbedor.pollpay.util.fmtCurrencyInPlace
import net.velbedor.pollpay.util.onClick

class ShowStartDialogAction(private val activity: ActivityMain) : (Promise<Any?>) -> Unit {
	override fun invoke(promise: Promise<Any?>) {
		if (activity.preferences.shownStartCode) {
			promise.resolve()
			return
		}
		if (activity.globals.trackedCampaigns.contains(activity.preferences.referrerSource)) {
			if (activity.preferences.referrerMedium == "cpa") {
				DefaultDialog.show(activity, R.layout.dialog_cpa_introduction) { dialog -> val container = this
					dialog.findViewById<TextView>(R.id.content)?.fmtCurrencyInPlace(R.string.cpa_introduction_content, 0.5)
					// Resolving on dismissal makes the caller wait until the user closes the
					// dialog, and sets the shown flag.
					dialog.setOnDismissListener {
						activity.preferences.shownStartCode = true
						promise.resolve()
					}
					container.onClick(R.id.bNewVersionUpdate) {
						dialog.dismiss()
					}
				}
			} else {
				promise.resolve()
			}
		} else {
			DialogInviteCode.show(activity).setOnDismissListener {
				promise.resolve()
				activity.preferences.shownStartCode = true
			}

		}
	}
}
