/*
 * Shows coupons in a RecyclerView by inflating a data-bound row for each item and filling in its
 * code, expiry text and description. The list is held in coupons and can be set directly or
 * through setItems. Neither path calls notifyDataSetChanged, so callers refresh the adapter after
 * changing the list. A tap on a row's action view reports the row position to the
 * ItemClickListener and the coupon to the CouponsListener, and either listener may be unset.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility

class CouponsAdapter constructor(private val activity: Activity) :
    RecyclerView.Adapter<CouponsAdapter.CouponViewHolder>() {

    // region Fields

    var coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null
    private var couponListener: ItemClickListener? = null
    // endregion

    // region Overrides


    override fun getItemCount(): Int {
        // A null list counts as empty, so the adapter can be attached before any coupons are set.
        return if (coupons == null) {
            0
        } else {
            coupons!!.size
        }
    }

    override fun onBindViewHolder(
        holder: CouponViewHolder,
        position: Int
    ) {
        // The !! holds because positions are only requested below getItemCount, which is nonzero
        // only when coupons is not null.
        holder.bind(coupons!![position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponViewHolder {
        val binding =
            DataBindingUtil.inflate<RowCouponsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_coupons, parent, false
            )

        return CouponViewHolder(binding)
    }

    // endregion

    fun setItemClickListener(listener: ItemClickListener?) {
        couponListener = listener
    }

    /** The coupons of ShopNowWebViewActivity's sheet. */
    fun setItems(items: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>?) {
        coupons = items
    }

    /** Told which coupon was tapped (ShopNowWebViewActivity's sheet). */
    fun interface CouponsListener {
        fun onCouponSelected(coupon: MerchantDetailResponse.MerchantDetail.Coupons)
    }

    private var couponsListener: CouponsListener? = null

    fun setCouponsListener(listener: CouponsListener?) {
        couponsListener = listener
    }

    // region Inner Classes

    inner class CouponViewHolder(val binding: RowCouponsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(coupons: MerchantDetailResponse.MerchantDetail.Coupons?) {

            // The indicator appears only on the first row of a list longer than five: with six
            // coupons row 0 shows it, and with five no row does. INVISIBLE keeps its space so the
            // rows stay aligned.
            binding.firstItemIndicator.visibility = if (adapterPosition == 0 && itemCount > 5) View.VISIBLE else View.INVISIBLE
            ViewInstrumentation.setText(binding.couponCodeText, coupons!!.couponCode)
            // A null or empty end date shows the no-expiry text instead of a formatted date.
            if (TextUtils.isEmpty(coupons.endDate)) {
                ViewInstrumentation.setText(
                    binding.expiryDateText,
                    activity.getString(R.string.no_exp_date)
                )
            } else {
                // The end date is parsed as year-month-day, reordered to month/day/year and placed
                // into the exp_title format string.
                ViewInstrumentation.setText(
                    binding.expiryDateText,
                    String.format(
                        activity.getString(R.string.exp_title),
                        AppUtility.convertDateToFormat(
                            "yyyy-MM-dd",
                            coupons.endDate,
                            "MM/dd/yyyy"
                        )
                    )
                )
            }
            ViewInstrumentation.setText(binding.descriptionText, coupons.description)
            // The position is read when the tap happens, while the coupon passed on is the one
            // captured at bind time.
            binding.couponActionView.setOnClickListener { v ->
                ViewInstrumentation.onViewClicked(v)
                couponListener?.onItemClick(
                    adapterPosition
                )
                couponsListener?.onCouponSelected(coupons)
            }

        }
    }

    // endregion
}
