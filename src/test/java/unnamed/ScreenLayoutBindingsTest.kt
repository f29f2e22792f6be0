package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mapper creates, for each screen's layout, the binding its screen casts to, with the
 * layout's views (and those of its included layouts) in its fields.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
        assertEquals(T::class.java, binding.javaClass)
        return binding as T
    }

    private fun assertIn(root: View, vararg views: View) =
        views.forEach { assertTrue(generateSequence(it) { v -> v.parent as? View }.any { v -> v === root }) }

    @Test
    fun eachScreenLayoutBindsToItsScreensBinding() {
        inflate<ShopNowWebviewBinding>(R.layout.activity_shop_now_webview).run {
            assertIn(root, contentLayout, closeBtn, merchantNameTv, cashbackTv, infoIv, progressBar, dealsWebview, webBackIcon,
                webForwardIcon, webRefreshButton, webInfoIcon, dealsRl, dealsCountTv, hover)
            assertSame(root.findViewById<View>(R.id.deals_info_sheet), dealsInfoSheet.root)
            assertIn(dealsInfoSheet.root, dealsInfoSheet.actionView, dealsInfoSheet.logoIv, dealsInfoSheet.merchantNameTv,
                dealsInfoSheet.payoutTv, dealsInfoSheet.termsTv)
            assertSame(root.findViewById<View>(R.id.coupons_sheet), couponsSheet.root)
            assertIn(couponsSheet.root, couponsSheet.logoIv, couponsSheet.merchantNameTv, couponsSheet.container)
            assertTrue(merchantNameTv !== dealsInfoSheet.merchantNameTv && merchantNameTv !== couponsSheet.merchantNameTv)
        }
        inflate<ActivityReferEarnBinding>(R.layout.activity_refers_earn).run {
            assertSame(root.findViewById<View>(R.id.toolbar_layout), toolbarLayout.toolbar)
            assertIn(toolbarLayout.toolbar, toolbarLayout.headerLogo)
            assertIn(root, fragmentContainer)
        }
        inflate<SwagcodeInputBinding>(R.layout.activity_swagcode_input).run {
            assertIn(root, toolbar, progressBar, swagcodeRedeemLayout, swagcodeRedeemMessage, swagcodeRecyclerView)
        }
        inflate<OfferDetailBinding>(R.layout.fragment_deal_detail).run {
            assertIn(root, closeButton, offerImage, earnText, line1Label, line1Text, mustBuyText, expiresText, description,
                readMoreDescription, termsContainer, terms, readMoreTerms, restrictedSection, restrictedRecycler, viewAllButton,
                recommendedSection, recommendedRecycler, addToListButton, removeFromListButton, uploadReceiptButton, progressBar)
        }
        inflate<HomeToDoListBinding>(R.layout.fragment_home_todolist).run {
            assertIn(root, todoSummary, moreTaskUntilTv, todoListRecyclerview, collapseTaskCard, expandCountTextView,
                collapsedTaskChevron, headerLayout.circularProgressBar, headerLayout.todoCurrentCount, headerLayout.todoTotalCount)
        }
        inflate<HomeDiscoverBinding>(R.layout.fragment_home_discover).run {
            assertIn(root, homeAnswerTask.root, homeDefaultAnswerTask.root, surveysLayout, surveysHeader, surveysTitle,
                surveyRecyclerView, offersTitle, offerRecyclerView)
        }
        inflate<SelectToScanBinding>(R.layout.fragment_select_to_scan).run {
            assertIn(root, backButton, storeLogo, swipeRefreshLayout, productsRecyclerView, progressBar, emptyView, errorView)
        }
        inflate<TopDealsBinding>(R.layout.fragment_top_deals).run {
            assertIn(root, tvViewAll, tvTopDealsDescription, tabsTopDeals, pagerTopDeals)
        }
        inflate<ProductsBinding>(R.layout.fragment_products).run { assertIn(root, rvProducts, noDataView) }
        inflate<ItemBoardBinding>(R.layout.layout_board_item).run { assertIn(root, indexText, dotView, fillView, checkImage) }
    }
}
