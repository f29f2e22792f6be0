package com.teltelin.swagbucksmobile.model.repository.model.response

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// SBmobileApplication, the manifest's Application, is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPollResultResponseTest {

    @Test
    fun resultIsReadFromTheNamedKeyAndAMissingKeyGivesNothing() {
        val body = """{"result": {"message": "Thanks for voting", "status": 200}}"""

        val result = DailyPollResultResponse.objectFromData(body, "result")!!
        assertEquals("Thanks for voting", result.message)
        assertEquals(200, result.status)

        assertNull(DailyPollResultResponse.objectFromData(body, "results"))
        assertTrue(DailyPollResultResponse.arrayDailyPollResultResponseFromData(body, "results").isEmpty())
    }
}
