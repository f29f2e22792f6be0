package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreDataBeen

/**
 * The magic receipts merchant filter: one chip per store, the selected one marked. A tap tells
 * the listener the chip's position and its store; the caller changes the selection and notifies.
 */
class MerchantFilterAdapter(
    private val activity: Activity,
    private val merchants: MutableList<MerchantStoreDataBeen>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<MerchantFilterAdapter.ChipViewHolder>() {

    override fun getItemCount(): Int = merchants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_merchant_filter, parent, false))

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val merchant = merchants[position]
        holder.name.text = merchant.merchantName
        holder.name.isSelected = merchant.isSelected
        holder.name.setBackgroundResource(if (merchant.isSelected) R.drawable.bg_blue_rounded else R.drawable.bg_gray_rounded)
        holder.itemView.setOnClickListener {
            listener.onItemClick(holder.bindingAdapterPosition, merchants[holder.bindingAdapterPosition])
        }
    }

    class ChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.merchantFilterName)
    }
}
