/*
 * Opens ScanActivity with fine location granted and follows its nested fragments. ScanMainFragment
 * in the activity holds ScanFragment, which lists the stores. Tapping a store replaces it with
 * SelectToScanFragment, which shows that store's products, and back returns to the store list
 * without finishing the activity. Each step idles the main looper so posted work and fragment
 * transactions run before the next lookup.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.Manifest
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class M2MScanStoresTest {
    @Test
    fun withLocationAllowedTheScanScreenListsM2MsStoresAndAStoreOpensItsProductsUntilBack() {
        // Granted before the activity is built, so it starts with location allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.scan_container) as ScanMainFragment
        val scan = main.childFragmentManager.findFragmentById(R.id.container) as ScanFragment

        assertEquals(listOf("City Grocer", "Corner Pharmacy"), scan.stores.map { it.name })
        val list = scan.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Measured and laid out by hand so the list binds holders; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap replaces ScanFragment in the same child container.
        val select = main.childFragmentManager.findFragmentById(R.id.container) as SelectToScanFragment
        assertEquals(listOf("Oat cereal, 500 g", "Orange juice, 1 l"), select.products!!.map { it.name })

        // Back goes from the store's products to the store list, and leaves the screen open.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, back has popped the products and left ScanFragment in the container.
        assertTrue(main.childFragmentManager.findFragmentById(R.id.container) is ScanFragment)
        assertFalse(activity.isFinishing)
    }
}
