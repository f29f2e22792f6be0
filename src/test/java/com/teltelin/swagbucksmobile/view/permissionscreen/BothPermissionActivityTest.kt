/*
 * Robolectric tests for BothPermissionActivity, which pages through the full-screen permission
 * requests passed in its intent extra. Each test builds the activity with open() and presses
 * Enable. It then either feeds a denial into onRequestPermissionsResult or grants the declared
 * permissions beforehand. The assertions read the pager position, the Skip button and the
 * started-activity queue to see whether HomeActivity was launched.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FullScreenPermission
import unnamed.FullScreenPermission.CAMERA_AND_STORAGE
import unnamed.FullScreenPermission.NOTIFICATIONS

@RunWith(RobolectricTestRunner::class)
class BothPermissionActivityTest {

    /** The pages as HomeActivity.showPermissionDialog lists them. */
    private fun open(vararg pages: FullScreenPermission) = Robolectric.buildActivity(
        BothPermissionActivity::class.java,
        Intent().putExtra(BothPermissionActivity.BUNDLE_LIST_PERMISSIONS_KEY, arrayListOf(*pages))
    ).setup().get()

    @Test
    fun denyingTheCameraMovesToTheNextPageWithoutStartingHome() {
        val activity = open(CAMERA_AND_STORAGE, NOTIFICATIONS)
        val enable = activity.findViewById<TextView>(R.id.btnNext)
        assertTrue(enable.height > 0 && enable.text.toString() == "Enable")
        enable.performClick()
        val request = shadowOf(activity).lastRequestedPermission

        // Robolectric records the request but never answers it, so the denial is delivered by
        // hand: the recorded request code, with one PERMISSION_DENIED for each requested
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        // With the pages CAMERA_AND_STORAGE and NOTIFICATIONS, a denial on page 0 must land on
        // page 1 with Skip visible.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnSkip).visibility)
        // Drains started intents until nextStartedActivity returns null, so HomeActivity is found
        // even if other activities were started before it.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }
        assertFalse(started.contains(HomeActivity::class.java.name))
    }

    @Test
    fun theLastPagesAnswerOpensHome() {
        val activity = open(CAMERA_AND_STORAGE)
        // Granting first means the Enable click needs no dialog answer. With a single page that
        // answer ends the list, so HomeActivity is expected next, flagged as coming from this
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*BothPermissionActivity.declaredPermissions(activity))

        activity.findViewById<View>(R.id.btnNext).performClick()

        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(true, home.getBooleanExtra(HomeActivity.comingFromBothPermissionsKey(), false))
    }
}
