/*
 * Rows of found stores, backed by a nullable list that setMerchants replaces wholesale. Before
 * each replacement it sets every bean's isFav flag from the comma-separated favourite ids in
 * preferences. Binding fills the logo, the name and the first description line. A tap passes the
 * row's bean to openMerchantDetail, which the search adapter shares.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity

/**
 * The stores a search found (ViewAllSearchResultsActivity), in the featured stores' rows: logo,
 * name and earn rate. Favourites are marked from the saved favourite ids, as
 * ShopFeaturedListAdapter does; a tap opens the store's detail screen.
 */
class MerchantAdapter(
    private val activity: Activity,
    private val preferences: AppPreferenceManager
) : RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder>() {

    /**
     * Null until the first setMerchants call; getItemCount then reports 0, which keeps
     * onBindViewHolder's non-null assertion from running.
     */
    private var merchants: List<MerchantListResponse.MerchantsBean>? = null

    fun setMerchants(list: List<MerchantListResponse.MerchantsBean>?) {
        // Ids match exactly, one by one: a stored "12,40" gives ["12","40"], so store 40 is a
        // favourite but store 4 is not. A missing preference marks none.
        val favoriteIds = preferences.getString("favMerchantIds")?.split(",") ?: emptyList()
        // The beans are changed in place, so the caller's list sees the same flags.
        list?.forEach { it.isFav = favoriteIds.contains(it.id.toString()) }
        merchants = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = merchants?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopNewBinding>(
            LayoutInflater.from(activity), R.layout.item_shop_new, parent, false
        )
        return MerchantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        holder.bind(merchants!![position])
    }

    inner class MerchantViewHolder(val binding: ItemShopNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(merchant: MerchantListResponse.MerchantsBean) {
            AppUtility.loadImagePicasso(merchant.colorLogoImageUrl, binding.logoImage)
            binding.nameText.text = merchant.name
            binding.descriptionText.text = merchant.desc1
            // Set on every bind, so a recycled holder opens the store it now shows rather than an
            // earlier one.
            binding.root.setOnClickListener {
                openMerchantDetail(activity, merchant)
            }
        }
    }
}

/** Opens the store's detail screen for a store a search found, with the store itself. */
internal fun openMerchantDetail(activity: Activity, merchant: MerchantListResponse.MerchantsBean) {
    val intent = Intent(activity, MerchantDetailActivity::class.java)
    intent.putExtra("is_back", true)
    intent.putExtra("key_merchant_id", merchant.id.toString())
    // Extras are read by key name, so renaming one here changes what the detail screen receives;
    // the bean itself travels whole under key_merchant_list.
    intent.putExtra("key_merchant_type", "search")
    intent.putExtra("key_merchant_list", merchant)
    AppUtility.startActivityWithAnimation(activity, intent)
}
