/*
 * Lists stores as rows of logo and name, capping the row count with a static limit read from
 * OfferDetailActivity on every count query. setMerchants swaps in a list and redraws the rows, and
 * onBindViewHolder reads the store at the row's position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.fragment.OfferDetailActivity

/**
 * The stores where an in-store offer can be redeemed, each one's logo and name. Only the first
 * OfferDetailActivity.visibleItemCount stores show (the screen's "View All" raises it).
 */
class RestrictedMerchantAdapter(
    private val context: Context,
    private var merchants: ArrayList<HomeInstoreOfferResp.DataBean.RestrictToMerchants>
) : RecyclerView.Adapter<RestrictedMerchantAdapter.MerchantViewHolder>() {

    class MerchantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.restricted_merchant_logo)
        val name: TextView = view.findViewById(R.id.restricted_merchant_name)
    }

    /** Shows these stores, as many as visibleItemCount now allows. */
    fun setMerchants(merchants: ArrayList<HomeInstoreOfferResp.DataBean.RestrictToMerchants>) {
        // Keeps the caller's list itself, so later changes the caller makes to it show on the next
        // redraw.
        this.merchants = merchants
        notifyDataSetChanged()
    }

    /**
     * With 5 stores and a limit of 3 this gives 3 rows; with 2 stores it gives 2. Because the
     * limit is read here, a raised limit shows only after a notify call such as setMerchants.
     */
    override fun getItemCount(): Int = minOf(merchants.size, OfferDetailActivity.visibleItemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder =
        MerchantViewHolder(LayoutInflater.from(context).inflate(R.layout.row_restricted_merchant, parent, false))

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // position stays below getItemCount, which is at most merchants.size, so this index is in
        // range.
        val merchant = merchants[position]
        AppUtility.loadImagePicasso(merchant.logoUrl, holder.logo)
        holder.name.text = merchant.merchantName
    }
}
