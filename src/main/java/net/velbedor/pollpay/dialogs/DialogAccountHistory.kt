/*
 * Shows the account history in a dialog. Creating it binds a RecyclerView adapter to a list the
 * dialog owns, then requests the history from the injected server. When the reply arrives, the
 * items are appended to that same list and the adapter is told to redraw. Failures are passed to
 * displayError.
 */
package net.velbedor.pollpay.dialogs

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import java.util.Date

import net.velbedor.pollpay.R
import net.velbedor.pollpay.adapters.AdapterAccountHistory
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.asyncCombined
import net.velbedor.pollpay.util.displayError
import net.velbedor.pollpay.util.setVisible

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class DialogAccountHistory private constructor(context: Context) : DefaultDialog(context, R.layout.dialog_account_history), KoinComponent {
    companion object {
        fun show(context: Context) {
            // The constructor is private, so this is the only way to build and show the dialog.
            DialogAccountHistory(context)
                    .show()
        }
    }

    private val server: ServiceServer by inject()

    private var adapter: AdapterAccountHistory? = null
    /**
     * The adapter holds this same list object, so it must be changed in place; reassigning it
     * would leave the adapter showing the old list.
     */
    private var historyItems: MutableList<HistoryItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AdapterAccountHistory(historyItems)
        layout.findViewById<RecyclerView>(R.id.rvHistory).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@DialogAccountHistory.adapter
        }

        loadData()
    }

    // The fixed line shows only once the backend answered an empty history
    private fun loadData() {
        // A reply with a null body adds nothing. The list then stays empty and the empty-state
        // view shows. On error, the throwable is wrapped in an Exception and the list is left
        // unchanged.
        server.getHistory().asyncCombined({
            historyItems.addAll(it.body()?.data ?: listOf())
            adapter?.notifyDataSetChanged()
            layout.findViewById<View>(R.id.tvHistoryEmpty).setVisible(historyItems.isEmpty())
        }, { _, e -> context.displayError(Exception(e)) })
    }

    /**
     * One history row, holding a date, an integer type code and an amount.
     */
    class HistoryItem(
            val date: Date,
            val type: Int,
            val value: Double
    )

}
