package com.teltelin.swagbucksmobile.view.marketing

import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigratedMembersFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theEmailFieldShowsItsHintWhileUnfocused() {
        member.showInHome(MigratedMembersFragment(showEmailField = true))
        ComposeTree.settle()
        assertTrue(ComposeTree.texts().contains("Email address"))
    }
}
