package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The logos of the stores an offer is good at, in a row of the offer list: the first two; the
 * row shows how many more there are. For "UK" a store without a logo shows the no-image picture.
 * from names the list that shows them.
 */
class RestrictedMerchantsAdapter(
    private val activity: Activity?,
    private val from: String,
    private val merchants: ArrayList<HomeInstoreOfferResp.DataBean.RestrictToMerchants>,
    private val countryId: String
) : RecyclerView.Adapter<RestrictedMerchantsAdapter.LogoViewHolder>() {

    override fun getItemCount(): Int = Math.min(merchants.size, 2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder =
        LogoViewHolder(LayoutInflater.from(activity ?: parent.context).inflate(R.layout.row_restricted_merchant, parent, false))

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        val logoUrl = merchants[position].logoUrl
        if (logoUrl.isNullOrEmpty()) {
            if (countryId == "UK") holder.logo.setImageResource(R.drawable.no_image)
        } else {
            AppUtility.loadImagePicasso(logoUrl, holder.logo)
        }
    }

    class LogoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.restricted_merchant_logo)
    }
}
