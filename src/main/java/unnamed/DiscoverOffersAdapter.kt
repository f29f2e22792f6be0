/*
 * Binds a list of offers to row_discover_offers rows in a RecyclerView. Each row shows the offer's
 * title, a formatted and struck-through earning value, the first creative's image when there is
 * one, and the description rendered from HTML. Tapping a row hands the offer URL to any app that
 * can view it. Rows are reused, so bind resets the image on every call before it sets anything
 * new.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.RevUOfferResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount

class DiscoverOffersAdapter(
    private val mContext: Context, offersList: MutableList<RevUOfferResponse.OffersBean>
) : RecyclerView.Adapter<DiscoverOffersAdapter.OfferViewHolder>() {

    /**
     * After init, this holds the very list object the caller passed in, not a copy, so the empty
     * ArrayList is replaced at once.
     */
    var offersList: MutableList<RevUOfferResponse.OffersBean> = ArrayList()

    init {
        this.offersList = offersList
    }

    override fun getItemCount() = offersList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // The layout must generate RowDiscoverOffersBinding, or the cast throws. attachToRoot is
        // false because RecyclerView attaches the row itself.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mContext), R.layout.row_discover_offers, parent, false
            ) as RowDiscoverOffersBinding
        return OfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(offersList[position])
    }

    inner class OfferViewHolder(var mOffersBinding: RowDiscoverOffersBinding) :
        RecyclerView.ViewHolder(mOffersBinding.root) {

        @SuppressLint("StringFormatMatches")
        fun bind(offersBean: RevUOfferResponse.OffersBean) {
            mOffersBinding.rowDiscoverTitleTv.text = offersBean.title
            mOffersBinding.rowDiscoverSbTv.text =
                mContext.getString(R.string.earning_value, offersBean.currency.toVisibleAmount())
            mOffersBinding.rowDiscoverSbTv.strikethrough()

            // A reused row would otherwise keep the previous offer's image when this offer has no
            // creatives or an empty list.
            mOffersBinding.rowDiscoverIv.setImageDrawable(null)
            if (offersBean.creatives != null) {
                val creativesBeanList = offersBean.creatives!!
                if (creativesBeanList.size > 0) {
                    AppUtility.loadImagePicasso(offersBean.creatives!![0].image_url, mOffersBinding.rowDiscoverIv)

                    // The tag is set only when an image is loaded. Otherwise it keeps whatever it
                    // already held.
                    mOffersBinding.rowDiscoverItem.tag = adapterPosition
                }
            }
            mOffersBinding.rowDiscoverDescTv.text = Html.fromHtml(
                offersBean.description,
                Html.FROM_HTML_MODE_COMPACT
            )
            // The listener captures this bind's offersBean, so a reused row opens the offer it
            // currently shows.
            mOffersBinding.rowDiscoverItem.setOnClickListener { view ->
                openOfferUrl(
                    offersBean,
                    view
                )

            }
        }

        private fun openOfferUrl(bean: RevUOfferResponse.OffersBean, view: View) {
            // Any exception is swallowed, for example when no app can handle the URL, so the tap
            // then does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(bean.url)
                mContext.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
