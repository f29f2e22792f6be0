/*
 * Runs a ThreadCustom subclass to completion. It checks that doRun saw the subclass's initialized
 * field and that the callback got success true; join makes both results visible before the
 * assertion.
 */
package com.teltelin.swagbucksmobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ThreadCustomTest {

    @Test
    fun theWorkSeesTheSubclassesOwnFieldsAndTheCallbackHearsItWorked() {
        var worked: Boolean? = null
        val thread = object : ThreadCustom(object : ThreadCustom.ThreadmyCustomcallback {
            override fun onComplete(success: Boolean) { worked = success }
        }) {
            val word = "ready"
            var seen: String? = null
            override fun doRun() { seen = word.uppercase() }
        }
        thread.start()
        thread.join()

        assertEquals("READY" to true, thread.seen to worked)
    }
}
