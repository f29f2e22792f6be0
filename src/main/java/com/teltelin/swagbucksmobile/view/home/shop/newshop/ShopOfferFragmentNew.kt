/*
 * Shows one merchant offer that arrives as a parcelable argument. newInstance stores the bean
 * under "offer", and once the base fragment supplies the inflated binding, onViewsInitialized
 * reads it back and fills the views. The payout text is split into a large extra-bold amount and a
 * smaller bold "cash back" label. Tapping the open button logs two analytics events and then
 * starts the merchant detail screen with the offer attached. Both fields are set only in
 * onViewsInitialized, so bindOffer and the click handler depend on that call having run first.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.CustomTypefaceSpan
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity

import unnamed.FragmentOfferNewBinding
import androidx.databinding.ViewDataBinding as ViewBinding

class ShopOfferFragmentNew : BaseFragment() {
    private var binding: FragmentOfferNewBinding? = null
    private var offer: MerchantsBean? = null
    private fun readArguments() {
        offer = requireArguments().getParcelable("offer")
    }

    private fun bindOffer() {
        // Relies on readArguments having found a non-null offer; a missing bean throws at the
        // first offer!! here.
        binding!!.tvMerchantName.text = offer!!.name
        binding!!.offer = offer
        // desc1 must be non-null, because a null payout text throws before any image loads.
        setCashBackText(offer!!.desc1!!, binding!!.tvCashBack)
        AppUtility.loadImagePicasso(offer?.bgImageUrl,binding!!.ivBackground)
        AppUtility.loadImagePicasso(offer?.colorLogoImageUrl,binding!!.ivLogo)
        binding!!.btnOpen.setOnClickListener { openMerchantDetail() }
        // This adds strike-through to the paint flags already on the view.
        binding!!.tvOldCashBack.setPaintFlags(binding!!.tvOldCashBack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    private fun openMerchantDetail() {
        // Analytics sits in try and navigation in finally, so the detail screen still opens if
        // logging throws.
        try {
            val bundle = Bundle()
            bundle.putString("ItemValue", offer!!.name)
            bundle.putInt("ClickLocation", 1)
            AppUtility.fireBaseCustomAnalytics(
                activity,
                getString(R.string.online_store_select),
                getString(R.string.online_store_select),
                bundle
            )
            AppUtility.fireBaseCustomAnalytics(
                activity,
                getString(R.string.screen_view),
                getString(R.string.firebase_screen_merchant_detail_screen)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            val intent = Intent(activity, MerchantDetailActivity::class.java)
            intent.putExtra("is_back", true)
            // The id is passed as a string, and the whole bean goes along under
            // "key_merchant_list".
            intent.putExtra("key_merchant_id", offer!!.id.toString())
            intent.putExtra("key_merchant_type", "popular")
            intent.putExtra("key_merchant_list", offer)
            AppUtility.startActivityWithAnimation(requireActivity(), intent)
        }
    }

    // Picks the amount word (%, $ or £) and the "cash"/"back" words out of the payout text
    fun setCashBackText(payoutCb: String, tv: TextView) {
        val words = payoutCb.split(" ").toTypedArray()
        if (words.isEmpty()) {
            tv.text = payoutCb
            return
        }
        var amount = ""
        var label = ""
        // For "Earn 10% Cash Back", amount becomes "10%" and label becomes " Cash Back". When
        // several words hold a symbol, the last one wins. Words are matched whole, so "Cashback"
        // or "Back!" are dropped.
        for (i in words.indices) {
            if (words[i].contains("%") || words[i].contains("$") || words[i].contains("£")) {
                amount = words[i]
            } else if (words[i].equals("cash", true) || words[i].equals("back", true)) {
                // The first match leaves a leading space, since label starts empty, and the trim
                // below removes it.
                label = String.format("%s %s", label, words[i])
            }
        }
        // The trim drops spaces and control characters at both ends.
        val amountText = SpannableString(amount.trim { it <= ' ' })
        amountText.setSpan(TextAppearanceSpan(context, R.style.TextStyle32Sp), 0, amountText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        amountText.setSpan(CustomTypefaceSpan(requireContext(), CustomTypefaceSpan.EXTRA_BOLD), 0, amountText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val labelText = SpannableString(label.trim { it <= ' ' })
        labelText.setSpan(TextAppearanceSpan(context, R.style.TextStyle14Sp), 0, labelText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        labelText.setSpan(CustomTypefaceSpan(requireContext(), CustomTypefaceSpan.BOLD), 0, labelText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // If no word matches, both spans are empty and the view shows only the joining space.
        tv.text = TextUtils.concat(amountText, " ", labelText)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_offer_new
    }

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        // The cast holds only because getLayoutId names the layout that generates this binding
        // type.
        this.binding = binding as FragmentOfferNewBinding
        readArguments()
        bindOffer()
    }

    companion object {
        fun newInstance(bean: MerchantsBean?, position: Int): ShopOfferFragmentNew {
            val fragment = ShopOfferFragmentNew()
            try {
                val bundle = Bundle()
                // A null bean is stored as-is and only fails later, when bindOffer runs.
                bundle.putParcelable("offer", bean)
                fragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fragment
        }
    }
}
