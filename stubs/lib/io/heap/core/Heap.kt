// Stand-in for the Heap analytics SDK's entry point (no registry here serves Heap): only what the
// app calls. Nothing is sent anywhere; the identity goes to the log. See README, "Stand-ins".
package io.heap.core

object Heap {
    /** Ties later events to this user. */
    @JvmStatic
    fun identify(identity: String) {
        android.util.Log.i("Heap", "identify $identity")
    }
}
