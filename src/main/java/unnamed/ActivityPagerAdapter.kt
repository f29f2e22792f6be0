package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse

/**
 * Swago's activities pager: the board's activities in board order (indexValue), five to a page,
 * one column of the board each. A touch on a page's list tells the touch listener which list the
 * sheet should scroll, and its release that the sheet may drag again.
 */
class ActivityPagerAdapter(
    private val context: Context,
    activities: ArrayList<SwagoResponse.SupportedActivity>,
    private val clickListener: ActivitiesAdapter.OnActivityClickListener?,
    private val touchListener: PageTouchListener?
) : PagerAdapter() {

    interface PageTouchListener {
        fun onSelectedChange(recycler: RecyclerView)

        fun onPageTouchUp(recycler: RecyclerView?)
    }

    private val pages: List<List<SwagoResponse.SupportedActivity>> =
        activities.sortedBy { it.indexValue }.chunked(5)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = ActivitiesAdapter(pages[position], clickListener)
        recycler.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> touchListener?.onSelectedChange(recycler)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        touchListener?.onPageTouchUp(recycler)
                }
                return false
            }
        })
        recycler.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    touchListener?.onPageTouchUp(recycler)
            }
            // The list still scrolls and its rows still take clicks.
            false
        }
        container.addView(recycler)
        return recycler
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
