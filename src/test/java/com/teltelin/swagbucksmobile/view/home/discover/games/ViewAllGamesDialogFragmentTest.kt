package com.teltelin.swagbucksmobile.view.home.discover.games

import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewAllGamesDialogFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theAllGamesDialogShowsItsSortHeaderUnderItsTitle() {
        member.showInHome(ViewAllGamesDialogFragment())
        ComposeTree.settle()
        assertTrue(ComposeTree.texts().containsAll(listOf("Continue playing", "Most important")))
        assertFalse(ComposeTree.texts().contains("Show results"))
    }
}
