package com.teltelin.swagbucksmobile.view.home.discover.games

import android.graphics.Bitmap
import android.graphics.Canvas
import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewAllGamesDialogFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theAllGamesDialogShowsItsSortHeaderUnderItsTitleAndTheGamesBelow() {
        val dialog = member.showInHome(ViewAllGamesDialogFragment())
        ComposeTree.settle()
        assertTrue(ComposeTree.texts().containsAll(listOf("Continue playing", "Most important")))
        assertFalse(ComposeTree.texts().contains("Show results"))
        // The games of the tab picked are listed under the tabs.
        ComposeTree.click("Recently viewed")
        member.settle()
        ComposeTree.settle()
        // The list lays its rows out when it is drawn, which a test's window doesn't do by itself.
        dialog.requireView().draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        ComposeTree.settle()
        assertTrue(ComposeTree.texts().contains("Puzzle Quest"))
    }
}
