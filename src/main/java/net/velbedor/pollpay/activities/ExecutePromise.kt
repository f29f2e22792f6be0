/*
 * Adapts a promise to a Runnable so that running it executes the promise.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.util.Promise

internal class ExecutePromise(private val req: Promise<*>) : Runnable {
  override fun run() {
    req.execute()
  }
}
