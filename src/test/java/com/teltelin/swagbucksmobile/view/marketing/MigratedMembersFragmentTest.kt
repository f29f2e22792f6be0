/*
 * Robolectric tests for MigratedMembersFragment shown inside a member's home screen through the
 * MemberSession rule. One test checks that the Compose email hint appears when the field is
 * enabled. The other re-creates the fragment through the fragment factory with its saved arguments
 * and checks that the hidden-field choice survives. ComposeTree.settle runs after each show so
 * that texts() reads the finished composition.
 */
package com.teltelin.swagbucksmobile.view.marketing

import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertFalse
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

    @Test
    fun theFragmentRecreatedAfterARotationKeepsItsEmailFieldHidden() {
        val shown = member.showInHome(MigratedMembersFragment(showEmailField = false))
        val home = shown.requireActivity()
        // As the framework re-creates it: by its class name, with the arguments it saved.
        val again = home.supportFragmentManager.fragmentFactory.instantiate(home.classLoader, MigratedMembersFragment::class.java.name)
        // The factory builds the fragment from its class name alone, so only what the arguments
        // hold reaches the new instance. The assertions below show whether showEmailField=false
        // travelled that way.
        again.arguments = shown.arguments
        home.supportFragmentManager.beginTransaction().remove(shown).add(android.R.id.content, again).commitNow()
        ComposeTree.settle()

        assertTrue(ComposeTree.texts().contains("Good news!"))
        assertFalse(ComposeTree.texts().contains("Email address"))
    }
}
