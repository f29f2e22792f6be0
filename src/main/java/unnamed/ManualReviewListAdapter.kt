package unnamed

import android.app.Activity
import android.view.View
import com.teltelin.swagbucksmobile.R

/**
 * The scanned receipt's offers that need the member's attention, on the scan results: rows like
 * OfferListAdapter's, each with a "request review" action that tells the listener the row's
 * position (onOfferClicked).
 */
class ManualReviewListAdapter(
    private val activity: Activity,
    private val listener: ItemClickListener?
) : OfferListAdapter(activity) {

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.action.visibility = View.VISIBLE
        holder.action.text = activity.getString(R.string.request_review)
        holder.action.setOnClickListener { listener?.onOfferClicked(holder.adapterPosition) }
    }
}
