/*
 * Opens ViewAllStoresActivity with no extras, as the shop's stores page does, and checks two
 * states. Online, the stores list sits to the left of its letter index, under a search field.
 * Offline, an empty-state message stands in place of the list and the index is hidden.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewAllStoresActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun allStoresListsTheMerchantsBesideTheirLetterIndexUnderTheSearchField() {
        // As the shop's stores page opens it, with no extras.
        val stores = Robolectric.buildActivity(ViewAllStoresActivity::class.java).setup().get()
        val list = stores.findViewById<RecyclerView>(R.id.all_offer_recycler_view)
        val index = stores.findViewById<LinearLayout>(R.id.side_index_layout)
        // Both the index letters and the rows come after setup, so the test waits for both.
        idleUntil { index.childCount > 0 && list.childCount > 0 }

        // The index holds one TextView per letter, in order, with # first.
        assertEquals(listOf("#", "A", "B", "C"), (0 until index.childCount).map { (index.getChildAt(it) as TextView).text.toString() })
        // The list has been given height and ends at or before the index's left edge.
        assertTrue(list.height > 0 && list.right <= index.left)
        assertEquals(View.VISIBLE, stores.findViewById<View>(R.id.search_edit_text).visibility)
        assertEquals("Search stores", stores.findViewById<TextView>(R.id.search_edit_text).hint.toString())
    }

    @Test
    fun offlineAllStoresSaysSoInPlaceOfTheList() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Cleared before the activity is built, so it starts with no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val stores = Robolectric.buildActivity(ViewAllStoresActivity::class.java).setup().get()

        assertEquals("No network connection. Check your connection and try again.", stores.findViewById<TextView>(R.id.empty_view_text).text.toString())
        // The letter index is gone as well.
        assertEquals(View.GONE, stores.findViewById<View>(R.id.side_index_layout).visibility)
    }
}
