/*
 * Shows a list of letter headers and merchant rows, and opens the merchant detail screen when a
 * merchant row is tapped. The list comes in through setItems. getItemViewType picks a header or
 * merchant layout from each item's viewType, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. A merchant tap logs two analytics events and starts
 * MerchantDetailActivity with that merchant's data.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.ShopListModel
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity

internal class MerchantListAdapter(private val activity: Activity?, private val preferenceManager: AppPreferenceManager):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setItems is called; the adapter holds the caller's list reference rather than its
     * own copy.
     */
    private var items: ArrayList<ShopListModel>? = null

    fun setItems(items: ArrayList<ShopListModel>?) {
        this.items = items
    }

    override fun getItemCount(): Int {
        // With no list set, the adapter reports zero rows.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any viewType other than TYPE_ALPHABET, unknown values included, is shown as a merchant
        // row.
        return if (items?.get(position)!!.viewType == TYPE_ALPHABET) TYPE_ALPHABET else TYPE_MERCHANT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MERCHANT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_all_shopitem_newer, parent, false)
            MerchantViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alphabet, parent, false)
            LetterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // alphabetName is read for every row, though only letter headers display it.
        val model: String = items!![position].alphabetName.toString()
        // With no activity, rows stay unbound, since the tap handler needs the activity for
        // analytics and navigation.
        if (activity == null) return
        when (getItemViewType(position)) {
            TYPE_ALPHABET -> {
                val letterViewHolder = holder as LetterViewHolder
                letterViewHolder.label.text = model
            }
            else -> {
                val merchantViewHolder = holder as MerchantViewHolder
                val merchant = items!![position]!!
                merchantViewHolder.title.text = merchant.arraylist!!.name
                merchantViewHolder.subtitle.text = merchant.arraylist!!.desc1
                // The listener captures this row's merchant, so a tap opens the item bound at this
                // position.
                merchantViewHolder.root.setOnClickListener { openMerchant(merchant, this@MerchantListAdapter, it) }
            }
        }
    }

    /**
     * Letter view holder.
     */
    private inner class LetterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var label: TextView = itemView.findViewById(R.id.tv_letter)
    }

    /**
     * Merchant view holder.
     */
    private inner class MerchantViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.rowMerchantTitleTV)
        var subtitle: TextView = itemView.findViewById(R.id.rowMerchantSbTV)
        var root: LinearLayout = itemView.findViewById(R.id.rootView)
    }

    companion object {

        /**
         * TYPE_ALPHABET is compared directly against each item's viewType field.
         */
        private const val TYPE_ALPHABET = 1
        private const val TYPE_MERCHANT = 2

        /**
         * Receives the adapter explicitly so that it can reach the adapter's activity from the
         * companion object.
         */
        private fun openMerchant(model: ShopListModel, y: MerchantListAdapter, view: View) {
            val bundle = Bundle()
            bundle.putString("ItemValue", model.arraylist!!.name)
            // ClickLocation is always 0 from this list.
            bundle.putInt("ClickLocation", 0)
            AppUtility.fireBaseCustomAnalytics(y.activity, "Online_Store_select", "Online_Store_select", bundle)
            AppUtility.fireBaseCustomAnalytics(y.activity, "screen_view", "firebase_screen_Merchant_Detail_Screen")
            val intent = Intent(y.activity, MerchantDetailActivity::class.java)
            intent.putExtra("is_back", true)
            // The detail screen gets the merchant id as a string, the type "all", and the
            // merchant's arraylist object itself.
            intent.putExtra("key_merchant_id", model.arraylist!!.id.toString())
            intent.putExtra("key_merchant_type", "all")
            intent.putExtra("key_merchant_list", model.arraylist)
            // The activity is a val, so a tap only exists here after a non-null bind.
            AppUtility.startActivityWithAnimation(y.activity!!, intent)
        }
    }

}
