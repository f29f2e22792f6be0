/*
 * Binds the caller's list of onboarding offers to row_onboarding_offer rows. onCreateViewHolder
 * inflates a row, and OfferViewHolder finds its five views once. onBindViewHolder then fills the
 * picture, the HTML-rendered header and sub-header, the reward text and the done mark. The click
 * listener is optional and set after construction; taps before it is set do nothing.
 */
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
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager

/**
 * The onboarding list's offers: each row its picture, header, sub-header and reward, marked when
 * done. A tap tells the listener the row. isUkOrIreland and the preferences are the screen's,
 * kept for the rows.
 */
class OnboardingAdapter(
    private val context: Context,
    private val offers: ArrayList<OnboardingListResponse.OnBoardingOffers>,
    private val isUkOrIreland: Boolean,
    private val prefManager: AppPreferenceManager
) : RecyclerView.Adapter<OnboardingAdapter.OfferViewHolder>() {

    /**
     * Null until setItemClickListener is called. The row's click lambda reads this field at tap
     * time, so a listener set after binding still receives taps.
     */
    private var listener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(context).inflate(R.layout.row_onboarding_offer, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        // An imageId of 0 leaves the ImageView untouched, so it keeps the drawable it already had,
        // from the layout or an earlier bind.
        if (offer.imageId != 0) holder.image.setImageResource(offer.imageId)
        // A null header becomes an empty string before parsing. Markup such as <b>Earn</b> renders
        // bold without its tags showing.
        holder.header.text = Html.fromHtml(offer.offerHeader ?: "", Html.FROM_HTML_MODE_LEGACY)
        holder.subHeader.text = Html.fromHtml(offer.offerSubHeader ?: "", Html.FROM_HTML_MODE_LEGACY)
        holder.earn.text = offer.earnSb
        // Both branches are set on every bind, so a recycled row never keeps another offer's done
        // mark. GONE frees the mark's space on unfinished rows.
        holder.done.visibility = if (offer.isComplete) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read on tap, so a moved row reports its current position, or
        // -1 (NO_POSITION) if the holder is no longer bound.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The five lookups run once per holder, not on each bind.
         */
        val image: ImageView = view.findViewById(R.id.onboardingOfferImage)
        val header: TextView = view.findViewById(R.id.onboardingOfferHeader)
        val subHeader: TextView = view.findViewById(R.id.onboardingOfferSubHeader)
        val earn: TextView = view.findViewById(R.id.onboardingOfferEarn)
        val done: ImageView = view.findViewById(R.id.onboardingOfferDone)
    }
}
