/*
 * Shows the new-message and start dialogs, then resolves the step's promise; for US users it first
 * waits for the location update.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.util.Promise

internal class ShowDialogsStep(private val main: ActivityMain) : (Promise<Any?>) -> Unit {

  override fun invoke(promise: Promise<Any?>) {
    main.showNewMessage()
    Promise.all(main.showStartDialog()).onResolve {
      if (main.user.country == "US") main.updateLocationData().onResolve { promise.resolve() }.execute()
      else promise.resolve()
    }.execute()
  }
}
