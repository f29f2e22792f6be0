/*
 * Lists featured merchants in a RecyclerView, marks favorites, and opens a merchant's detail
 * screen when it is tapped. The comma-separated favorite ids are read from preferences at
 * construction and again whenever loadFavoriteIds is called. onBindViewHolder sets each merchant's
 * isFav flag from that list just before binding, so a changed favorite shows only after a reload
 * and a rebind. The merchant list comes from setMerchantList. A tap logs an analytics event and
 * then starts MerchantDetailActivity with the merchant's id and the merchant object itself.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import timber.log.Timber

class ShopFeaturedListAdapter constructor(
    private val activity: Activity,
    var tag: String,
    private val listener: MerchantListener?,
    private val preferences: AppPreferenceManager
) : RecyclerView.Adapter<ShopFeaturedListAdapter.MerchantViewHolder>() {

    private var merchantPopularList: List<MerchantListResponse.MerchantsBean>? = null

    /**
     * Holds the strings split from the stored preference. It is read on every bind to test
     * membership.
     */
    var favoriteIds: List<*>? = null

    /**
     * Runs during construction, so the preferences must already be usable here, and a null value
     * returned for favMerchantIds throws at the !! in loadFavoriteIds.
     */
    init {
        loadFavoriteIds()
    }

    // region Overrides

    override fun getItemCount(): Int {
        return if (merchantPopularList == null) {
            0
        } else {
            merchantPopularList!!.size
        }
    }

    override fun onBindViewHolder(
        holder: MerchantViewHolder,
        position: Int
    ) {
        // isFav is written onto the merchant object in the list, so the flag stays with the item
        // and is recomputed on every bind.
        if (favoriteIds != null) {
            merchantPopularList!![position].isFav =
                favoriteIds!!.contains(merchantPopularList!![position].id)
        }
        holder.bind(merchantPopularList!![position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MerchantViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemShopNewBinding>(
                LayoutInflater.from(activity),
                R.layout.item_shop_new, parent, false
            )
        return MerchantViewHolder(
            binding
        )
    }

    // endregion

    fun setMerchantList(list: List<MerchantListResponse.MerchantsBean>?) {
        merchantPopularList = list
    }

    fun loadFavoriteIds() {
        val FAV_MERCHANTS_SEP = ","
        // A stored value of 12,45 splits into the strings 12 and 45. contains compares with
        // equals, so a merchant's id must equal one of these strings to count as a favorite.
        val list =
            preferences.getString("favMerchantIds")!!.split(FAV_MERCHANTS_SEP)
                .toTypedArray()
        favoriteIds = listOf(*list)
    }

    // region Inner Classes

    interface MerchantListener {
        fun onMerchantTapped(position: Int, merchantId: String?)
        fun onMerchantSelected(
            position: Int,
            id: String?,
            name: String?
        )
    }

    inner class MerchantViewHolder(val binding: ItemShopNewBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(merchantPopularListResponse: MerchantListResponse.MerchantsBean) {
            AppUtility.loadImagePicasso(
                merchantPopularListResponse.colorLogoImageUrl,
                binding.logoImage
            )
            // The handler is set again on each bind, so a recycled view does not keep an earlier
            // merchant's handler. The merchant is looked up by position when the tap happens.
            binding.root.setOnClickListener { view ->
                ViewInstrumentation.onViewClicked(view)
                openMerchantDetail(view)
            }
            ViewInstrumentation.setText(binding.nameText, merchantPopularListResponse.name)
            ViewInstrumentation.setText(binding.descriptionText, merchantPopularListResponse.desc1)
        }

        /**
         * The position is read when the tap happens. If the holder is no longer bound,
         * adapterPosition is -1 and the lookup throws. The catch logs that, and any other
         * exception, so the tap does nothing.
         */
        fun openMerchantDetail(view: View?) {
            try {
                val bundle = Bundle()
                // Analytics records the merchant name with click location 0 before the detail
                // screen is started.
                bundle.putString(
                    "ItemValue",
                    merchantPopularList!![adapterPosition].name
                )
                bundle.putInt("ClickLocation", 0)
                AppUtility.fireBaseCustomAnalytics(
                    activity,
                    "Online_Store_select",
                    "Online_Store_select",
                    bundle
                )

                val merchantDetailIntent =
                    Intent(activity, MerchantDetailActivity::class.java)
                merchantDetailIntent.putExtra(
                    "is_back",
                    true
                )
                merchantDetailIntent.putExtra(
                    "key_merchant_id",
                    merchantPopularList!![adapterPosition].id.toString() + ""
                )
                merchantDetailIntent.putExtra(
                    "key_merchant_type",
                    "popular"
                )
                // The whole merchant is passed as a Parcelable. If the object does not implement
                // it, the cast throws and the catch below logs the error.
                merchantDetailIntent.putExtra(
                    "key_merchant_list",
                    merchantPopularList!![adapterPosition] as Parcelable
                )
                AppUtility.startActivityWithAnimation(
                    activity,
                    merchantDetailIntent
                )
            } catch (exce: Exception) {
                Timber.e(exce, "Could not open merchant detail")
            }
        }

        /**
         * Passes the current position and the merchant id as text to the optional listener.
         */
        private fun notifyMerchantSelected() {
            listener?.onMerchantTapped(
                adapterPosition,
                merchantPopularList!![adapterPosition].id.toString()
            )
        }

        fun checkListener() {
            listener
        }

    }
}
