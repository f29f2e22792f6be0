package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.provider.Settings
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrantPermissionActivityTest {

    @Test
    fun startedWithoutExtrasAsHomesPromptDoesEnableOpensTheAccessibilitySettings() {
        val activity = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.grantButton).performClick()

        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }
}
