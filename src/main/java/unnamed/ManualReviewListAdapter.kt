package unnamed

import android.app.Activity
import android.view.View
import com.teltelin.swagbucksmobile.R

/**
 * The scanned receipt's offers that need the member's attention, on the scan results: rows like
 * OfferListAdapter's, each with a "request review" action that tells the listener the row's
 * position (onOfferClicked). A tap on a row picks its offer for the manual-review sheet's request
 * (selectedId, -1 while none is picked).
 */
class ManualReviewListAdapter(
    private val activity: Activity,
    private val listener: ItemClickListener?
) : OfferListAdapter(activity), OfferSelection {

    private var selected = -1

    override fun selectedId(): Int = getOffers().getOrNull(selected)?.uploadOfferID ?: -1

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { selected = holder.adapterPosition }
        holder.action.visibility = View.VISIBLE
        holder.action.text = activity.getString(R.string.request_review)
        holder.action.setOnClickListener { listener?.onOfferClicked(holder.adapterPosition) }
    }
}
