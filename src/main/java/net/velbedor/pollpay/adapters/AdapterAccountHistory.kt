/*
 * Binds a mutable list of DialogAccountHistory.HistoryItem entries to RecyclerView rows inflated
 * from card_history_item, filling each row's date, type label and value at bind time; the list is
 * read by position and its size is the item count.
 */
package net.velbedor.pollpay.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.SimpleDateFormat
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogs.DialogAccountHistory
import net.velbedor.pollpay.util.ViewHolder
import net.velbedor.pollpay.util.setCurrency

class AdapterAccountHistory(private val list: MutableList<DialogAccountHistory.HistoryItem>) : RecyclerView.Adapter<AdapterAccountHistory.AccountHistoryItem>() {

    class AccountHistoryItem(root: View) : ViewHolder(root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountHistoryItem {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_history_item, parent, false)
        return AccountHistoryItem(view)
    }

    override fun onBindViewHolder(holder: AccountHistoryItem, position: Int) {
        val item = list[position]
        val view = holder.itemView
        val resources = view.resources
        // The date uses the default date style of the device locale.
        view.findViewById<TextView>(R.id.tvHistoryDate).text = SimpleDateFormat.getDateInstance().format(item.date)
        // item.type indexes the history_types string array directly, so a type outside the array's
        // bounds throws.
        view.findViewById<TextView>(R.id.tvHistoryType).text = resources.getStringArray(R.array.history_types)[item.type]
        view.findViewById<TextView>(R.id.tvHistoryValue).setCurrency(item.value)
    }
}
