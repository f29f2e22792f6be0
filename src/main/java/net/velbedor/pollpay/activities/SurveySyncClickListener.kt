/*
 * A click listener: after the language dialog resolves, it saves the user's country as lastCountry
 * and then requests surveys; a rejection goes to displayError instead.
 */
package net.velbedor.pollpay.activities

import android.view.View
import net.velbedor.pollpay.util.displayError

internal class SurveySyncClickListener(
    private val main: ActivityMain
) : View.OnClickListener {
    override fun onClick(view: View) {
        main.showLanguageSelectionDialog().onResolve {
            main.preferences.lastCountry = main.user.country
            main.requestSurveys()
        }.onReject {
            main.displayError(it)
        }.execute()
    }
}
