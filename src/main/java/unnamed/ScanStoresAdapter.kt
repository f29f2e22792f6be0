package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The stores where products can be scanned (ScanFragment's list, which it refills in place): each
 * row shows the store's logo and name; a tap goes to the listener with the store and its position.
 */
class ScanStoresAdapter(
    private val activity: Activity,
    private val tag: String,
    private val stores: List<InMarketStores>
) : RecyclerView.Adapter<ScanStoresAdapter.StoreViewHolder>() {

    private var listener: OnStoreClickListener? = null

    fun setOnStoreClickListener(listener: OnStoreClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_scan_store, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = stores[position]
        AppUtility.loadImagePicasso(store.logo, holder.logo)
        holder.name.text = store.name
        holder.itemView.setOnClickListener { listener?.onStoreClick(store, holder.adapterPosition) }
    }

    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.store_logo)
        val name: TextView = view.findViewById(R.id.store_name)
    }
}
