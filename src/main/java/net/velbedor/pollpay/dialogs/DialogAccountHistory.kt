package net.velbedor.pollpay.dialogs

import android.content.Context
import android.os.Bundle

import java.util.Date

import net.velbedor.pollpay.R
import net.velbedor.pollpay.adapters.AdapterAccountHistory
import net.velbedor.pollpay.util.DefaultDialog

import org.koin.standalone.KoinComponent

/**
 * The constructor is private, so callers go through show(context).
 */
class DialogAccountHistory private constructor(context: Context) : DefaultDialog(context, R.layout.dialog_account_history), KoinComponent {
    companion object {
        fun show(context: Context) {
            DialogAccountHistory(context)
                    .show()
        }
    }

    private var adapter: AdapterAccountHistory? = null
    private var historyItems: MutableList<HistoryItem> = mutableListOf()

    /**
     * The adapter is built here, not at construction, so it exists only once the dialog is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AdapterAccountHistory(historyItems)

        loadData()
    }

    private fun loadData() {

    }

    class HistoryItem(
            val date: Date,
            val type: Int,
            val value: Double
    )

}
