/*
 * Adds two offers for the member through apm-83 and opens SelectItemsFragment as a dialog over
 * home. It then taps one item and Upload Receipt, and reads the picked ids from the view model
 * scoped to the home activity.
 */
package com.teltelin.swagbucksmobile.view.home.shop.select_items

import androidx.lifecycle.ViewModelProvider
import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectItemsFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theItemsPickedForTheReceiptAreHandedOnByTheirOfferIds() {
        // Posted with the member's cookie before home opens, so both offers are in place when the
        // list loads.
        for (offer in listOf("3001", "3002")) member.post("apm-83", "offerID" to offer, "action" to "add", cookie = member.cookie)
        val home = member.openHome()
        SelectItemsFragment.newInstance(201, "").show(home.supportFragmentManager, null)
        member.settle()
        ComposeTree.settle()

        // The list runs by cashback: the bread (3002), then the milk (3001).
        ComposeTree.click("25 SB")
        // The picks are handed on only once Upload Receipt is tapped.
        ComposeTree.click("Upload Receipt")

        // ViewModelProvider(home) returns the activity-scoped instance, so this sees the
        // fragment's picks only if the fragment uses that same scope.
        assertEquals(listOf(3001), ViewModelProvider(home)[SelectItemsViewModel::class.java].selectedItemIds)
    }
}
