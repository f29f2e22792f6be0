/*
 * Runs a three-screen receipt-scanning tutorial in a ViewPager with a page indicator and Next,
 * Skip and Back buttons, logging analytics events as the user moves through it. setBinding reads
 * the launch extras, attaches the adapter, indicator and page listener, and then installs the
 * click handlers, so every handler assumes setBinding has already run. Both Skip and Next on the
 * final screen end the tutorial: if the skip-button extra was true they open ReceiptScanActivity
 * with the merchant, offer and navigation extras, and otherwise they go back. The page listener
 * keeps the Next label in step with the page and shows the scan label on the last page.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityScanreceIntroBinding
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import androidx.databinding.ViewDataBinding
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class ReceiptScanTutorialActivity : Hilt_ReceiptScanTutorialActivity() {

    /**
     * Set only in setBinding, and every later use dereferences it with !!, so nothing may touch it
     * before setBinding runs.
     */
    var binding: ActivityScanreceIntroBinding? = null
    /**
     * The ordered tutorial screens. Its size is the page count the adapter reports, and the bounds
     * the button handlers compare against.
     */
    private var layoutIds: IntArray? = null
    private var pagerAdapter: TutorialPagerAdapter? = null
    /**
     * Holds -1 until the first page selection, and the selected index after that.
     */
    private var selectedPage: Int = -1
    /**
     * True only while the user is dragging on the last page, and recomputed on every scroll-state
     * change.
     */
    private var atLastPage: Boolean = false
    private var context: Context? = null
    /**
     * Defaults to false when the extra is absent. It decides whether finishing the tutorial opens
     * the scanner (true) or goes back (false).
     */
    private var needToShowSkip = false
    var merchantId: String? = null
    var offerId: String? = null
    private var navSource: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_scanrece_intro
    }

    override fun setBinding(bindings: ViewDataBinding?) {
        binding = bindings as ActivityScanreceIntroBinding
        context = this
        needToShowSkip = intent.getBooleanExtra("NEED_TO_SHOW_SKIP_BUTTON", false)

        merchantId = intent.getStringExtra("RS_MERCHANT_ID")
        offerId = intent.getStringExtra("RS_OFFER_ID")
        navSource = intent.getStringExtra("RECEIPT_SCAN_NAV")

        // lay content out behind the status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // layouts of all ViewPager screens
        layoutIds = intArrayOf(
            R.layout.welcome_scan_tour1,
            R.layout.welcome_scan_tour2,
            R.layout.welcome_scan_tour3
        )

        // adding adapter
        pagerAdapter = TutorialPagerAdapter()
        binding!!.viewPager.adapter = pagerAdapter

        // linking indicator view with view pager
        binding!!.pageIndicator.setViewPager(binding!!.viewPager)

        // adding OnPageChangeListener
        binding!!.viewPager.addOnPageChangeListener(pageChangeListener)

        binding!!.skipButton.setOnClickListener {
            ViewInstrumentation.onViewClicked(it)
            // This is the index of the page after the current one, with no clamping. From index 0
            // it gives 1, which logs the page-2 skip event. From index 1 it gives 2, which matches
            // no inner branch, so nothing is logged. From index 2 it gives 3, which is not below
            // 3, so the else branch logs the page-3 event.
            val relativePage = getRelativePage(1)
            when {
                relativePage < layoutIds!!.size -> {
                    when (relativePage) {
                        0 -> AppUtility.fireBaseCustomAnalytics(
                            this@ReceiptScanTutorialActivity,
                            "receipttutorial_page1_skip",
                            "receipttutorial_page1_skip"
                        )
                        1 -> AppUtility.fireBaseCustomAnalytics(
                            this@ReceiptScanTutorialActivity,
                            "receipttutorial_page2_skip",
                            "receipttutorial_page2_skip"
                        )
                    }
                }
                else -> {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ReceiptScanTutorialActivity,
                        "receipttutorial_page3_skip",
                        "receipttutorial_page3_skip"
                    )
                }
            }

            // After the event is logged, Skip ends the tutorial the same way Next does on the last
            // page.
            if (needToShowSkip) {
                startReceiptScan()
            } else {
                onBackPressed()
            }
        }


        binding!!.nextButton.setOnClickListener {
            ViewInstrumentation.onViewClicked(it)
            // A value of 1 or 2 moves the pager forward. A value of 3, past the last index of 2,
            // ends the tutorial.
            val relativePage = getRelativePage(1)
            when {
                relativePage < layoutIds!!.size -> {
                    when (relativePage) {
                        0 -> AppUtility.fireBaseCustomAnalytics(
                            this@ReceiptScanTutorialActivity,
                            "receipttutorial_page1_next",
                            "receipttutorial_page1_next"
                        )
                        1 -> {
                            AppUtility.fireBaseCustomAnalytics(
                                this@ReceiptScanTutorialActivity,
                                "receipttutorial_page2_next",
                                "receipttutorial_page2_next"
                            )
                            // Changing currentItem also calls onPageSelected, which updates the
                            // button label.
                            binding!!.viewPager.currentItem = relativePage
                        }
                        2 -> {
                            AppUtility.fireBaseCustomAnalytics(
                                this@ReceiptScanTutorialActivity,
                                "receipttutorial_page1_scanreceipt",
                                "receipttutorial_page1_scanreceipt"
                            )
                            binding!!.viewPager.currentItem = relativePage
                            // Sets the scan label right away, even though the listener sets it
                            // again for the last page.
                            ViewInstrumentation.setText(binding!!.nextButton, getString(R.string.scan_receipt))
                        }
                    }
                }
                else -> {
                    if (needToShowSkip) {
                        startReceiptScan()
                    } else {
                        onBackPressed()
                    }
                }
            }
        }

        binding!!.backButton.setOnClickListener {
            ViewInstrumentation.onViewClicked(it)
            onBackPressed()
        }
    }

    /**
     * Returns the current index plus the offset. The result can equal layoutIds.size, so callers
     * must check it against the size before using it as a page.
     */
    private fun getRelativePage(relative: Int): Int {
        return binding!!.viewPager.currentItem + relative
    }

    /**
     * When the SHOP feature is off, this does nothing and the tutorial stays open. When it is on,
     * finish removes the tutorial, so going back from the scanner does not return here.
     */
    private fun startReceiptScan() {
        if (FeatureFlag.hasFeature(Features.SHOP)) {
            val receiptIntent = Intent(this@ReceiptScanTutorialActivity, ReceiptScanActivity::class.java)
            receiptIntent.putExtra("RS_MERCHANT_ID", merchantId)
            receiptIntent.putExtra("RS_OFFER_ID", offerId)
            receiptIntent.putExtra("RECEIPT_SCAN_NAV", navSource)
            startActivity(receiptIntent)
            finish()
        }
    }

    /**
     * Creates one view per layout id when the ViewPager asks for it. The view itself is the page
     * key, so isViewFromObject compares by identity.
     */
    inner class TutorialPagerAdapter : BasePagerAdapter() {
        var inflater: LayoutInflater? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with attachToRoot false lets the next line add the view to the container
            // explicitly, which is what ViewPager expects instantiateItem to do.
            val view = inflater!!.inflate(layoutIds!![position], container, false)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }


        override fun getCount(): Int {
            return layoutIds!!.size
        }

        /**
         * Removes the same view object that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val view = item as View
            container.removeView(view)
        }
    }

    //	page change listener
    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            selectedPage = position
            if (position == layoutIds!!.size - 1) {
                // last page. make button text to scan receipt
                ViewInstrumentation.setText(binding!!.nextButton, getString(R.string.scan_receipt))

                // Reaching the last page replaces Next's click handler with one that logs nothing.
                // The new handler stays after swiping back, because the else branch only changes
                // the label. From then on, Next at index 0 or 1 moves forward, and at index 2 it
                // ends the tutorial.
                binding!!.nextButton.setOnClickListener {
                    ViewInstrumentation.onViewClicked(it)
                    val relativePage = getRelativePage(1)
                    when {
                        relativePage < layoutIds!!.size -> {
                            when (relativePage) {
                                1 -> {
                                    binding!!.viewPager.currentItem = relativePage
                                }
                                2 -> {
                                    binding!!.viewPager.currentItem = relativePage
                                    ViewInstrumentation.setText(binding!!.nextButton, getString(R.string.scan_receipt))
                                }
                            }
                        }
                        else -> {
                            if (needToShowSkip) {
                                startReceiptScan()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            } else {
                // Only resets the label; the click handler is left as it is.
                if (position < layoutIds!!.size - 1) {
                    // still pages are left
                    ViewInstrumentation.setText(binding!!.nextButton, getString(R.string.next))
                }
            }
        }

        // Called for each scroll-state change, whether idle, dragging or settling. While on index
        // 2, every call logs the scan event again and sets the scan label. The literal 2 is the
        // last index of the three layouts.
        override fun onPageScrollStateChanged(state: Int) {
            val lastPage = pagerAdapter!!.count - 1
            val currentItem = binding!!.viewPager.currentItem
            if (currentItem == 2) {
                AppUtility.fireBaseCustomAnalytics(
                    this@ReceiptScanTutorialActivity,
                    "receipttutorial_page1_scanreceipt",
                    "receipttutorial_page1_scanreceipt"
                )
                ViewInstrumentation.setText(binding!!.nextButton, getString(R.string.scan_receipt))
            }

            atLastPage = currentItem == lastPage && state == ViewPager.SCROLL_STATE_DRAGGING
        }

        // Left empty; the interface requires an implementation.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }
}
