/*
 * Builds one ViewPager page per coupon from row_coupons, filling in the code, the expiry and the
 * description. The page's root view is returned as its key, and isViewFromObject and destroyItem
 * rely on that same view. A null list gives no pages.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The merchant's coupons as pages (FragmentCoupons), one coupon a page in the coupon row's
 * layout; a tap on a page's action goes to the listener with the coupon's position.
 */
class CouponsPagerAdapter(
    private val activity: Activity?,
    private val coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>?,
    private val listener: ItemClickListener?
) : PagerAdapter() {

    override fun getCount(): Int = coupons?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<RowCouponsBinding>(
            LayoutInflater.from(container.context), R.layout.row_coupons, container, false
        )
        // The assertion holds because a null list gives a count of 0, so no page is ever
        // instantiated.
        val coupon = coupons!![position]
        binding.couponCodeText.text = coupon.couponCode
        // A null or empty end date shows the no-expiry text. Otherwise the year-month-day value is
        // rewritten as month/day/year inside exp_title.
        binding.expiryDateText.text = if (coupon.endDate.isNullOrEmpty()) {
            container.context.getString(R.string.no_exp_date)
        } else {
            String.format(
                container.context.getString(R.string.exp_title),
                AppUtility.convertDateToFormat("yyyy-MM-dd", coupon.endDate, "MM/dd/yyyy")
            )
        }
        binding.descriptionText.text = coupon.description
        // The lambda keeps the position this page was built for and reports it on a tap.
        binding.couponActionView.setOnClickListener { listener?.onItemClick(position) }
        // The page is inflated with attachToRoot false and added here, so the container gains it
        // exactly once before it is returned as the page's key.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
