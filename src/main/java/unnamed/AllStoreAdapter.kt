package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreDataBeen
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The in-store merchants of the "where you shop" sheet, as a grid of logos and names; a tap
 * goes to the listener with the store's position in the list shown. The search box narrows
 * the list through updateList.
 */
class AllStoreAdapter(
    private val activity: Activity,
    private var stores: List<MerchantStoreDataBeen>,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<AllStoreAdapter.StoreViewHolder>() {

    fun updateList(list: List<MerchantStoreDataBeen>) {
        stores = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_store_logo, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(stores[position], listener)
    }

    /** A store's logo and name; shared with RecentStoreAdapter. */
    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logo: ImageView = itemView.findViewById(R.id.store_logo)
        private val name: TextView = itemView.findViewById(R.id.store_name)

        fun bind(store: MerchantStoreDataBeen, listener: ItemClickListener?) {
            name.text = store.merchantName
            AppUtility.loadImagePicasso(store.logoUrl, logo)
            itemView.setOnClickListener { listener?.onItemClick(bindingAdapterPosition) }
        }
    }
}
