/*
 * Binds a caller-owned, mutable list of OffersBean to row_home_offer rows. onCreateViewHolder
 * inflates a row, and OfferViewHolder looks up its image and header once; onBindViewHolder then
 * fills them for each position. The adapter keeps the caller's list itself, not a copy.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.utils.AppUtility

/** The offers grid on the home tab: each offer's picture and header; a tap tells the listener the row. */
class OfferAdapter(
    private val activity: Activity,
    private val offers: MutableList<OfferResponse.OffersBean>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    /**
     * The count reads the shared list each time, so it follows additions and removals the caller
     * makes to it.
     */
    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_offer, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        AppUtility.loadImagePicasso(offer.image, holder.image)
        holder.header.text = offer.header
        // bindingAdapterPosition is read at tap time, not at bind time, so the reported row
        // follows moves; it is -1 (NO_POSITION) if the holder is no longer bound to the data.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups run once per holder, so rebinding a recycled row does not search the view
         * tree again.
         */
        val image: ImageView = view.findViewById(R.id.offerImage)
        val header: TextView = view.findViewById(R.id.offerHeader)
    }
}
