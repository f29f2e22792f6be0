/*
 * Two screen checks under Robolectric. Started with no extras, the grant screen's button opens the
 * system accessibility settings and finishes the screen. With a browser package installed, the
 * onboarding screen moves to step 2 and names that browser.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GrantPermissionActivityTest {

    @Test
    fun startedWithoutExtrasAsHomesPromptDoesEnableOpensTheAccessibilitySettings() {
        val activity = Robolectric.buildActivity(GrantPermissionActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.grantButton).performClick()

        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBrowserStepNamesTheInstalledBrowserOnce() {
        val chrome = PackageInfo().apply { packageName = "com.android.chrome"; applicationInfo = ApplicationInfo().apply { packageName = "com.android.chrome" } }
        // The browser message checked below depends on this package being installed through the
        // shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(chrome)
        val activity = Robolectric.buildActivity(AccessibilityOnboardingActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.enable_cashback).performClick()
        // Runs the main looper's clock forward three seconds, so that anything the click posted
        // with a delay has run before the step is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(2, activity.getCurrentStep())
        assertEquals("The app works great with Chrome", activity.findViewById<TextView>(R.id.txt_browser_message).text.toString())
    }
}
