package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.Response.Offer
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * One group of a scanned receipt's offers on the scan results (confirmed, award pending or
 * pending): each row shows the offer's image, title and award.
 */
open class OfferListAdapter(private val activity: Activity) :
    RecyclerView.Adapter<OfferListAdapter.OfferViewHolder>() {

    private val offers = ArrayList<Offer>()

    /** Shows offers in place of the rows shown so far; null shows none. */
    fun submitList(list: List<Offer>?) {
        offers.clear()
        if (list != null) offers.addAll(list)
        notifyDataSetChanged()
    }

    /** The offers shown, in row order. */
    fun getOffers(): List<Offer> = offers

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_receipt_offer, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        AppUtility.loadImagePicasso(offer.imageUrl, holder.image)
        holder.title.text = offer.title
        holder.award.text = offer.award
    }

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.offer_iv)
        val title: TextView = view.findViewById(R.id.offer_title_tv)
        val award: TextView = view.findViewById(R.id.offer_award_tv)
        val action: TextView = view.findViewById(R.id.offer_action_tv)
    }
}
