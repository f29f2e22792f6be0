package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketProduct
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The products to scan at a store (SelectToScanFragment's list, which it refills in place): a
 * header row with the SB a scan earns, then one row per product with its image and name, marked
 * when it was scanned successfully; a tap goes to the listener with the product and its index in
 * the list. With no products only the header is left (an item count of 1).
 */
class ProductAdapter(
    private val activity: Activity,
    private val products: List<InMarketProduct>,
    private val scansenseAward: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnProductSelectedListener? = null

    fun setOnProductSelectedListener(listener: OnProductSelectedListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = products.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.row_scan_award, parent, false))
        } else {
            ProductViewHolder(inflater.inflate(R.layout.row_scan_product, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.award.text = activity.getString(R.string.scansense_award, scansenseAward)
            return
        }
        val index = position - 1
        val product = products[index]
        holder as ProductViewHolder
        AppUtility.loadImagePicasso(product.image, holder.image)
        holder.name.text = product.name
        holder.scanned.visibility = if (product.isSuccess) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener?.onProductSelected(product, index) }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val award: TextView = view.findViewById(R.id.award_tv)
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.product_iv)
        val name: TextView = view.findViewById(R.id.product_name_tv)
        val scanned: ImageView = view.findViewById(R.id.scanned_iv)
    }

    private companion object {
        const val HEADER = 0
        const val PRODUCT = 1
    }
}
