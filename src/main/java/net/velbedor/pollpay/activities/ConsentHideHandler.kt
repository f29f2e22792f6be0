/*
 * A callback that ignores its argument and calls show(false) on the consent dialog.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.dialogs.DialogConsent

internal class ConsentHideHandler(
    private val consent: DialogConsent
) : Function1<Any?, Unit> {
    override fun invoke(dummy: Any?) {
        consent.show(false)
    }
}
