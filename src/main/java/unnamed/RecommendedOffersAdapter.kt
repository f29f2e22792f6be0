package unnamed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The offer detail screen's other in-store offers: each one's image, headline (line1), reward
 * (line4) and an icon that shows whether it is on the member's list (a tick) or not (a plus). A tap
 * on the icon tells the listener the offer's state, the icon, the offer's id and its expiry date.
 */
class RecommendedOffersAdapter(
    private val context: Context,
    private var offers: ArrayList<HomeInstoreOfferResp.DataBean>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecommendedOffersAdapter.OfferViewHolder>() {

    interface ItemClickListener {
        /** isAdd: the offer is on the list now; position: the offer's id. */
        fun onRecommendedOfferClick(isAdd: Boolean, image: ImageView, position: Int, expirationDate: String?)
    }

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.recommended_offer_image)
        val add: ImageView = view.findViewById(R.id.recommended_offer_add)
        val header: TextView = view.findViewById(R.id.recommended_offer_header)
        val earn: TextView = view.findViewById(R.id.recommended_offer_earn)
    }

    /** Shows these offers instead. */
    fun setOffers(offers: ArrayList<HomeInstoreOfferResp.DataBean>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(context).inflate(R.layout.row_recommended_offer, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        AppUtility.loadImagePicasso(offer.squareImageUrl ?: offer.rectangleImageUrl, holder.image)
        holder.header.text = Html.fromHtml(offer.line1.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        holder.earn.text = context.getString(
            R.string.earn_with_some_string, Html.fromHtml(offer.line4.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        )
        holder.add.setImageResource(if (offer.isAddedToList) R.drawable.checked else R.drawable.ic_plus_round)
        holder.add.setOnClickListener {
            listener.onRecommendedOfferClick(offer.isAddedToList, holder.add, offer.offerID, offer.expirationDate)
        }
    }
}
