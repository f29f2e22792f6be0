package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse

/**
 * The merchant's online deals as pages (FragmentDeals), one deal a page in the deal row's layout;
 * a tap on a page goes to the listener with the deal's position.
 */
class DealsPagerAdapter(
    private val context: Context,
    private val deals: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>,
    private val listener: ItemClickListener?
) : PagerAdapter() {

    override fun getCount(): Int = deals.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<RowDealsBinding>(
            LayoutInflater.from(context), R.layout.row_deals, container, false
        )
        CouponAdapter.bindDeal(context, binding, deals[position])
        binding.claimButton.setOnClickListener { listener?.onItemClick(position) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
