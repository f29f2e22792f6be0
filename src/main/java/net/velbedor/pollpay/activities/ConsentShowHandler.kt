/*
 * Ignores the exception passed in, whether null or not, and calls show(true) on the consent
 * dialog.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.dialogs.DialogConsent

internal class ConsentShowHandler(
    private val consent: DialogConsent
) : Function1<Exception?, Unit> {
    override fun invoke(exception: Exception?) {
        consent.show(true)
    }
}
