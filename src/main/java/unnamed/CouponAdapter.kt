/*
 * Shows a list of coupons as RecyclerView rows built from row_deals. The list comes from
 * setCoupons and is kept as given; getItemCount counts it and binding reads it by position. Each
 * holder fills its row through the companion's bindDeal, which DealsPagerAdapter also calls, so a
 * deal looks the same as a row or as a page. Taps on a row's claim button go to the listener from
 * setItemClickListener.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility

/** The merchant's online deals, one row each (AllDealsActivity); a tap on a row goes to the listener. */
class CouponAdapter(private val activity: Activity) : RecyclerView.Adapter<CouponAdapter.DealViewHolder>() {

    /**
     * Null until setCoupons is called. While it is null, getItemCount reports 0, so no row is
     * bound.
     */
    private var coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null
    private var listener: ItemClickListener? = null

    fun setCoupons(coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>?) {
        this.coupons = coupons
    }

    fun getCoupons(): ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = coupons

    fun setItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = coupons?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val binding = DataBindingUtil.inflate<RowDealsBinding>(
            LayoutInflater.from(activity), R.layout.row_deals, parent, false
        )
        return DealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        // The non-null assertion holds because a null list gives a count of 0, which leaves no
        // position to bind.
        holder.bind(coupons!![position])
    }

    inner class DealViewHolder(val binding: RowDealsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deal: MerchantDetailResponse.MerchantDetail.Coupons) {
            bindDeal(activity, binding, deal)
            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so a
            // reused or moved row reports its position at that moment.
            binding.claimButton.setOnClickListener { listener?.onItemClick(bindingAdapterPosition) }
        }
    }

    companion object {
        /** Fills a deal row: its description and its end date, as the coupon rows show theirs. */
        fun bindDeal(activity: android.content.Context, binding: RowDealsBinding, deal: MerchantDetailResponse.MerchantDetail.Coupons) {
            binding.titleText.text = deal.description
            // TextUtils.isEmpty treats null and an empty end date alike, and both show the
            // no-expiry text. Otherwise the date is reordered from year-month-day to
            // month/day/year and placed into the exp_title format.
            binding.expirationText.text = if (TextUtils.isEmpty(deal.endDate)) {
                activity.getString(R.string.no_exp_date)
            } else {
                String.format(
                    activity.getString(R.string.exp_title),
                    AppUtility.convertDateToFormat("yyyy-MM-dd", deal.endDate, "MM/dd/yyyy")
                )
            }
        }
    }
}
