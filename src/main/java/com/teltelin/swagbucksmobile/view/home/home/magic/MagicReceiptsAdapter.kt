/*
 * Feeds a RecyclerView of in-store receipt offers, where each row shows an image, earn text,
 * header, expiry, add-to-list state and a nested horizontal merchant list. The whole list is
 * replaced through updateOffers, and getItemCount and onBindViewHolder then read it by position.
 * fragName switches behaviour: "Magic" shows every offer and sets the featured and must-buy tags,
 * while any other value caps the list at four rows and logs an analytics event when an offer is
 * tapped. Add-to-list taps go to listener, and offer taps go to
 * HomeMagicReceiptsFragment.openOfferDetail, but only when the network is available.
 */
package com.teltelin.swagbucksmobile.view.home.home.magic

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import androidx.databinding.DataBindingUtil as DataBindingDefaults
import unnamed.OfferItemListener
import unnamed.RestrictedMerchantsAdapter
import unnamed.RowHomeMagicReceiptsBinding
import unnamed.highlightAmount
import unnamed.ViewInstrumentation

class MagicReceiptsAdapter(
    private val activity: Activity?,
    private val listener: OfferItemListener?,
    private val fragName: String,
    private val countryId: String
) :
    RecyclerView.Adapter<MagicReceiptsAdapter.ViewHolder>() {
    /**
     * Null until updateOffers runs; getItemCount and onBindViewHolder dereference it with !!, so
     * updateOffers must be called before the adapter is laid out.
     */
    private var dataList: ArrayList<HomeInstoreOfferResp.DataBean>? = null

    override fun getItemCount(): Int {
        if (fragName == "Magic") {
            return dataList!!.size
        }
        // Off the Magic screen at most four rows show: a list of 10 gives 4, a list of 2 gives 2.
        return Math.min(dataList!!.size, 4)
    }

    fun getOfferList(): ArrayList<HomeInstoreOfferResp.DataBean>? {
        return dataList
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    fun updateOffers(dataList: ArrayList<HomeInstoreOfferResp.DataBean>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    private fun loadImage(url: String?, imageView: ImageView?) {

        // For a null or empty URL, UK rows get the no_image placeholder and other countries leave
        // the ImageView untouched.
        if (TextUtils.isEmpty(url)) {
            if (countryId == "UK") {
                imageView?.setImageResource(R.drawable.no_image)
            }
            return
        }

        Picasso.with(activity).load(url)
            .into(imageView, object : Callback {
                override fun onSuccess() {}
                // Same UK-only placeholder when Picasso fails to load the image.
                override fun onError() {
                    if (countryId == "UK") {
                        imageView?.setImageResource(R.drawable.no_image)
                    }
                }
            })
    }

    inner class ViewHolder(private val binding: RowHomeMagicReceiptsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        @SuppressLint("DefaultLocale")
        fun bind(dataBean: HomeInstoreOfferResp.DataBean) {
            loadImage(dataBean.squareImageUrl, binding.ivHomeCart)
            // line4 is parsed as HTML and inserted into earn_with_some_string, and highlightAmount
            // then styles the resulting text; a null activity gives empty text.
            ViewInstrumentation.setTextTracked(binding.idTvEarnSb, activity?.getString(R.string.earn_with_some_string,Html.fromHtml(dataBean.line4, Html.FROM_HTML_MODE_LEGACY)) ?: "")
            highlightAmount(binding.idTvEarnSb)
            ViewInstrumentation.setTextTracked(binding.txtHeader,Html.fromHtml(dataBean.line1, Html.FROM_HTML_MODE_LEGACY))
            // Cleared explicitly so that a recycled row shows no expiry when this offer has none.
            if (TextUtils.isEmpty(dataBean.expirationDate)) {
                ViewInstrumentation.setTextTracked(binding.txtDate, "")
            } else {
                ViewInstrumentation.setTextTracked(binding.txtDate, String.format(
                    activity!!.getString(R.string.exp_title),
                    dataBean.expirationDate
                ))
            }
            // Reflects the stored flag; animateToAdded may later switch it to added_text after a
            // tap.
            ViewInstrumentation.setTextTracked(binding.txtAddedList,activity!!.getString(if (dataBean.isAddedToList) R.string.added_text else R.string.add_to_list))
//Offer tags are only updated on the Magic screen
            if (fragName == "Magic") {
                // Because these tags are set only on Magic, on other screens txtOfferType and
                // mustBuyTag keep whatever state their layout gives them.
                if (dataBean.isFeatured) {
                    binding.txtOfferType.setVisibility(View.VISIBLE)
                } else {
                    binding.txtOfferType.setVisibility(View.GONE)
                }
//                In case of quantity is >1 we show the Must Buy tag.
                if (dataBean.purchaseQuantity > 1) {
                    binding.mustBuyTag.setVisibility(View.VISIBLE)
                    // must_buy takes the quantity as its format argument, e.g. 3 for a buy-3
                    // offer.
                    ViewInstrumentation.setTextTracked(binding.mustBuyTag,activity!!.getString(R.string.must_buy, dataBean.purchaseQuantity))
                } else {
                    binding.mustBuyTag.setVisibility(View.GONE)
                }
            }

            // Listeners are rebound on every bind so that they capture this row's dataBean.
            binding.layOffer.setOnClickListener {
                ViewInstrumentation.onClickTracked(it)
                onOfferClicked(dataBean)
            }
            if (dataBean.isAddedToList) {
                binding.lytAdded.setVisibility(View.VISIBLE)
                binding.lytAddToList.setVisibility(View.GONE)
            } else {
                binding.lytAddToList.setVisibility(View.VISIBLE)
                binding.lytAdded.setVisibility(View.GONE)
            }
            // Receipt-eligible offers hide both add-to-list controls, overriding the choice just
            // made above.
            if (dataBean.isAnyReceiptEligible) {
                binding.lytAdded.setVisibility(View.GONE)
                binding.lytAddToList.setVisibility(View.GONE)
            }

            binding.lytAdded.setOnClickListener {
                ViewInstrumentation.onClickTracked(it)
                onAddedLayoutClicked()
            }
            binding.lytAddToList.setOnClickListener {
                ViewInstrumentation.onClickTracked(it)
                onAddToListClicked()
            }

            // Setting adapter to display the merchants

            binding.recMerchant.setLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false))
            // A new RestrictedMerchantsAdapter is built on each bind and passed this ViewHolder's
            // class name and the row's merchants.
            binding.recMerchant.setAdapter(
                RestrictedMerchantsAdapter(
                    activity, ViewHolder::class.java.name, dataBean.merchantList, countryId
                )
            )

            // Counts merchants beyond the first two: 5 merchants show "+3", and 2 or fewer hide
            // the counter.
            if (dataBean.merchantList.size > 2) {
                val extra_merchants = dataBean.merchantList.size - 2
                binding.txtMoreMerchant.setVisibility(View.VISIBLE)
                ViewInstrumentation.setTextTracked(binding.txtMoreMerchant,String.format("+%d", extra_merchants))
            } else {
                binding.txtMoreMerchant.setVisibility(View.GONE)
            }
        }

        private fun onOfferClicked(dataBean: HomeInstoreOfferResp.DataBean) {
            // The home_offercard event is logged only off the Magic screen; an offline tap does
            // nothing more.
            if (fragName != "Magic") {
                AppUtility.fireBaseCustomAnalytics(activity, "home_offercard", "home_offercard")
            }
            if (GlobalUtility.isNetworkAvailable(activity)) {
               // The bound position is passed on with the offer; RecyclerView gives NO_POSITION
               // (-1) if the row is no longer bound.
               HomeMagicReceiptsFragment.openOfferDetail(getBindingAdapterPosition(), dataBean)
            }
        }

        private fun onAddedLayoutClicked() {
            // Both the added and add taps report onAddToListClick with the row position before any
            // network check; only the animation needs the network.
            listener?.onAddToListClick(getBindingAdapterPosition())
            if (GlobalUtility.isNetworkAvailable(activity)){
                animateToAdded(binding.lytAdded)
            }
        }

        private fun onAddToListClicked() {
            // Unlike the added tap, this path first logs mr_add_deal_home.
            AppUtility.fireBaseCustomAnalytics(
                activity!!,
                activity.getString(R.string.mr_add_deal_home),
                activity.getString(R.string.mr_add_deal_home),
            )
            listener?.onAddToListClick(getBindingAdapterPosition())
            if (GlobalUtility.isNetworkAvailable(activity!!)){
                animateToAdded(binding.lytAddToList)
            }
        }


        //Added to list add deal animation to tick mark
        private fun animateToAdded(layout: LinearLayout) {
            // Fades out over 500 ms, swaps in the tick icon and added_text at the end, then fades
            // back in over 500 ms; setListener(null) stops the reused animator from calling this
            // end callback again and looping.
            layout.animate().alpha(0f).setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.txtAddedList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_tick,0,0,0)
                        ViewInstrumentation.setTextTracked(binding.txtAddedList,activity!!.getString(R.string.added_text))
                        layout.animate().alpha(1f).setDuration(500).setListener(null).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position indexes straight into dataList.
        holder.bind(dataList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(
            DataBindingDefaults.inflate<RowHomeMagicReceiptsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_home_magic_receipts,
                parent,
                false
            )
        )
    }
}
