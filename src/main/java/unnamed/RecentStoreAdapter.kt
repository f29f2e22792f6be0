package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreDataBeen

/**
 * The in-store merchants the member shopped at lately, at the top of the "where you shop"
 * sheet, in the same grid cells as AllStoreAdapter's; a tap goes to the listener with the
 * store's position.
 */
class RecentStoreAdapter(
    private val activity: Activity,
    private val stores: List<MerchantStoreDataBeen>,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<AllStoreAdapter.StoreViewHolder>() {

    override fun getItemCount(): Int = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllStoreAdapter.StoreViewHolder =
        AllStoreAdapter.StoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_store_logo, parent, false))

    override fun onBindViewHolder(holder: AllStoreAdapter.StoreViewHolder, position: Int) {
        holder.bind(stores[position], listener)
    }
}
