package com.teltelin.swagbucksmobile.view.home.shop

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MerchantDetailActivityTest {
    @Test
    fun theMerchantScreenSetsUpItsTermsSheetsFromItsIncludedLayouts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra("is_back", true).putExtra("key_merchant_id", "1").putExtra("key_merchant_type", "popular")
        val activity = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()

        for (sheet in listOf(R.id.terms_bottomsheet_layout, R.id.splayout)) {
            val params = activity.findViewById<View>(sheet).layoutParams as CoordinatorLayout.LayoutParams
            assertEquals((activity.resources.displayMetrics.heightPixels * 0.66).toInt(), params.height)
            assertEquals(5, (params.behavior as ExtendedBottomSheetBehavior<*>).state)
        }
    }
}
