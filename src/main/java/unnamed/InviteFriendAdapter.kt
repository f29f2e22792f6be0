/*
 * Supplies ViewPager pages from an array of layout resource ids. Each page is inflated when the
 * pager asks for it and removed when the pager drops it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import javax.inject.Inject

/**
 * The invite screen's pages: one page per layout that submitLayouts gives, each inflated as it
 * comes into view.
 */
class InviteFriendAdapter @Inject constructor() : PagerAdapter() {

    /**
     * Starts empty, so the pager shows no pages until submitLayouts is called.
     */
    private var layouts: IntArray = IntArray(0)

    fun submitLayouts(layouts: IntArray) {
        this.layouts = layouts
        notifyDataSetChanged()
    }

    override fun getCount(): Int = layouts.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated with attachToRoot false and then added by hand, so the page itself
        // can be returned; isViewFromObject compares it by identity.
        val page = LayoutInflater.from(container.context).inflate(layouts[position], container, false)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
