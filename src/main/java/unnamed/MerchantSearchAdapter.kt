/*
 * The adapter holds the screen's list by reference and never copies it. The screen changes the
 * list's contents and calls updateSearchText, which stores the trimmed query and rebinds every
 * row.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import java.util.Locale

/**
 * The stores matching the search box (ViewAllStoresActivity), in the all-stores rows, the
 * searched text bold in each name; a tap opens the store's detail screen. The list is the
 * screen's own, refilled in place on each search.
 */
class MerchantSearchAdapter(
    private val activity: Activity,
    private val merchants: List<MerchantListResponse.MerchantsBean>
) : RecyclerView.Adapter<MerchantSearchAdapter.SearchViewHolder>() {

    /**
     * Starts empty, so rows show plain names until the first search.
     */
    private var searchText: String = ""

    fun updateSearchText(text: String) {
        searchText = text.trim()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = merchants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_all_shopitem_newer, parent, false))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val merchant = merchants[position]
        val name = merchant.name ?: ""
        val title = SpannableString(name)
        // Both sides are lowercased in the default locale so the match ignores case: the name
        // "Amazon" with the search "ZON" gives start 3, and the span from 3 up to 6, "zon", turns
        // bold.
        val start = name.lowercase(Locale.getDefault()).indexOf(searchText.lowercase(Locale.getDefault()))
        // The emptiness check matters because indexOf of an empty string is 0, which would
        // otherwise add an empty span to every row.
        if (searchText.isNotEmpty() && start >= 0) {
            title.setSpan(StyleSpan(Typeface.BOLD), start, start + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.title.text = title
        holder.subtitle.text = merchant.desc1
        // Opens the same detail screen, with the same extras, as MerchantAdapter's rows.
        holder.itemView.setOnClickListener {
            openMerchantDetail(activity, merchant)
        }
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.rowMerchantTitleTV)
        val subtitle: TextView = itemView.findViewById(R.id.rowMerchantSbTV)
    }
}
