/*
 * Ignores its argument and hands main.requestSurveys() to main.threading.ui.post instead of
 * calling it directly.
 */
package net.velbedor.pollpay.activities

internal class OnCreateHandler(
    private val main: ActivityMain
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        main.threading.ui.post { main.requestSurveys() }
    }
}
