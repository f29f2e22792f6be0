/*
 * Forwards an error, which may be null, to reject the given promise.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.util.Promise

internal class RejectPromise(private val promise: Promise<*>) : (Exception?) -> Unit {

  override fun invoke(p1: Exception?) {
    promise.reject(p1)
  }
}
