package unnamed

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bindings that the app's binding mapper creates for activity_all_deals,
 * activity_sboffer_detail and row_todolist_task, built from their inflated layouts as the mapper
 * builds them: the runtime's mapBindings finds each bound view, and each included layout gets the
 * binding the mapper creates for it.
 */
@RunWith(RobolectricTestRunner::class)
class MappedLayoutBindingsTest {

    /** Reaches the runtime's mapBindings, which generated bindings call from their constructors. */
    private class Layout(root: View) : ViewDataBinding(null, root, 0) {
        fun views(count: Int, includes: IncludedLayouts?, ids: SparseIntArray?): Array<Any?> =
            mapBindings(null, root, count, includes, ids)
    }

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    @Test
    fun allDealsBindingHoldsItsToolbarAndDealList() {
        val root = inflate(R.layout.activity_all_deals)
        val views = Layout(root).views(3, CouponDealsBinding.sIncludes, CouponDealsBinding.sViewsWithIds)
        views[1] = CouponDealsToolbarBinding(null, root.findViewWithTag("layout/coupon_deals_toolbar_0"))

        val binding = CouponDealsBinding(null, root, views)

        assertSame(root.findViewById<View>(R.id.allDealsRV), binding.allDealsRV)
        assertSame(root.findViewById<View>(R.id.toolbar), binding.dealsToolbar.toolbar)
        assertSame(root, binding.rootLayout)
    }

    @Test
    fun offerDetailBindingHoldsTheOfferViewsAndDealActions() {
        val root = inflate(R.layout.activity_sboffer_detail)
        val views = Layout(root).views(18, DiscoverDealsBinding.INCLUDES, DiscoverDealsBinding.VIEWS_WITH_IDS)
        views[2] = DiscoverDealsLayoutBinding(null, root.findViewWithTag("layout/discover_deals_layout_0"))

        val binding = DiscoverDealsBinding(null, root, views)

        assertSame(root.findViewById<View>(R.id.compose_view), binding.composeView)
        assertSame(root.findViewById<View>(R.id.read_more_tv), binding.readMoreTv)
        assertSame(root.findViewById<View>(R.id.ttkContainer), binding.ttkContainer)
        assertSame(root.findViewById<View>(R.id.share_deal_layout), binding.discoverDealsLayout.shareDealLayout)
    }

    @Test
    fun toDoRowBindingHoldsItsTaskAndDailyPollAndShowsTheCheckIcon() {
        val root = inflate(R.layout.row_todolist_task)
        val views = Layout(root).views(10, RowTodoBinding.sIncludes, RowTodoBinding.sViewsWithIds)
        views[3] = FragmentDailyPollBinding(null, root.findViewWithTag("layout/fragment_daily_poll_0"))

        val binding = RowTodoBinding(null, root, views)

        assertSame(root.findViewById<View>(R.id.row_todo_sb_tv), binding.completeStatusText)
        assertSame(root.findViewById<View>(R.id.question_text), binding.dailyPollsRoot.questionText)
        binding.todoCheckIcon.visibility = View.GONE
        binding.invalidateAll()
        assertEquals(View.VISIBLE, binding.todoCheckIcon.visibility)
    }
}
