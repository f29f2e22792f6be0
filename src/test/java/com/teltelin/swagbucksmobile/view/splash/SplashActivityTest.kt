package com.teltelin.swagbucksmobile.view.splash

import android.content.Intent
import android.os.Looper
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun aNewMemberGoesFromTheSplashToTheLandingScreenOnceTheSettingsArrive() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = nextStartedActivity()

        assertEquals(LandingActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(LandingActivity::class.java, next).setup()
    }

    /** Server calls run on OkHttp's threads: waits up to 10 s while the main looper runs. */
    private fun nextStartedActivity(): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
