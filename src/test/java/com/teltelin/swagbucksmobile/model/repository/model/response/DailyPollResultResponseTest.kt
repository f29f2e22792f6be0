/*
 * Checks that DailyPollResultResponse reads the object under a given key. A key absent from the
 * body must give null from objectFromData and an empty list from the array reader.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyPollResultResponseTest {

    @Test
    fun resultIsReadFromTheNamedKeyAndAMissingKeyGivesNothing() {
        val body = """{"result": {"message": "Thanks for voting", "status": 200}}"""

        val result = DailyPollResultResponse.objectFromData(body, "result")!!
        assertEquals("Thanks for voting", result.message)
        assertEquals(200, result.status)

        // Results has one letter more than the body's key, so nothing matches.
        assertNull(DailyPollResultResponse.objectFromData(body, "results"))
        assertTrue(DailyPollResultResponse.arrayDailyPollResultResponseFromData(body, "results").isEmpty())
    }
}
