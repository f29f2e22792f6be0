/*
 * Builds the refer-and-earn screen under Robolectric and checks that its toolbar view is the one
 * its binding holds. It also checks that the invite fragment, found by its class-name tag, sits in
 * the fragment container.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferEarnActivityTest {
    @Test
    fun theScreenShowsItsToolbarAndTheInviteFragmentInItsContainer() {
        val activity = Robolectric.buildActivity(ReferEarnActivity::class.java).setup().get()

        // assertSame compares identity, so an equal but separate view instance fails.
        assertSame(activity.findViewById(R.id.toolbar_layout), activity.binding.toolbarLayout.toolbar)
        val fragment = activity.supportFragmentManager.findFragmentByTag(InviteFriendFragment.CLASS_NAME)
        assertEquals(R.id.fragment_container, fragment!!.id)
    }
}
