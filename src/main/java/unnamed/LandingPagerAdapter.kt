package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.teltelin.swagbucksmobile.R

/**
 * The welcome screen's pages (LandingActivity's pager): one picture per page, and behind each
 * page its own background, which the screen puts on its window as the page is selected.
 */
class LandingPagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = intArrayOf(R.drawable.onboarding_img0, R.drawable.onboarding_img1, R.drawable.onboarding_img2)
    private val backgrounds = intArrayOf(
        R.drawable.onboarding_shop_gradient,
        R.drawable.onboarding_surveys_gradient,
        R.drawable.onboarding_offers_gradient
    )

    override fun getCount(): Int = images.size

    /** The drawable resource of the background behind the page at position. */
    fun getColorFor(position: Int): Int = backgrounds[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(context)
        page.setImageResource(images[position])
        page.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
