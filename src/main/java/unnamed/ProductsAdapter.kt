/*
 * Binds a list of ProductsTopModel to rows of row_top_deal_product, with no header row. Each row
 * shows the image loaded with Picasso and the description. It also shows the price and the saving
 * as dollar amounts. A tap on a row reports the row's current adapter position to the optional
 * listener.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.ProductsTopModel
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * A top-deals category's products (FragmentProducts): picture, description, price and saving;
 * a tap goes to the listener with the product's position.
 */
class ProductsAdapter(
    private val activity: Activity,
    private val products: ArrayList<ProductsTopModel>,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * One row per product; an empty list shows nothing.
     */
    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_top_deal_product, parent, false))

    /**
     * Rows are recycled, so every view is set on each bind to clear what the previous product
     * left.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        AppUtility.loadImagePicasso(product.imageUrl, holder.image)
        holder.description.text = product.description
        // "$%.2f" prints a literal dollar sign and rounds to two decimals, so 3.456 shows as
        // $3.46; the decimal mark follows the default locale.
        holder.price.text = String.format("$%.2f", product.price)
        holder.savings.text = String.format("$%.2f", product.savings)
        // The position is read when the tap happens, not when the row was bound, so it stays
        // correct after items move; it is -1 (NO_POSITION) if the row was removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }

    /**
     * The views are found once per holder and reused across binds.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.product_image)
        val description: TextView = itemView.findViewById(R.id.product_description)
        val price: TextView = itemView.findViewById(R.id.product_price)
        val savings: TextView = itemView.findViewById(R.id.product_savings)
    }
}
