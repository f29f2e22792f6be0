package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager

/**
 * The swag-code screen's push alerts: a header row (position 0) whose close icon asks to delete
 * them all, then one row per alert. Positions are told to the listener as they are, so alert i is
 * position i + 1. An empty list shows no header either.
 */
class AlertAdapter(
    private val context: Context,
    private val preferenceManager: AppPreferenceManager,
    private val alerts: List<PushAlertBean>,
    private val listener: AlertListener
) : RecyclerView.Adapter<AlertAdapter.AlertViewHolder>() {

    class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = if (alerts.isEmpty()) 0 else alerts.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TITLE else TYPE_ALERT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val layout = if (viewType == TYPE_TITLE) R.layout.swagcode_alert_title_row else R.layout.swagcode_alert_row
        return AlertViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.sb2_swagcode_input_alert_title_close_iv)
                .setOnClickListener { listener.onAlertDelete(-1) }
            return
        }
        val alert = alerts[position - 1]
        holder.itemView.findViewById<TextView>(R.id.sb_swagcode_alert_row_title).text = alert.title
        holder.itemView.findViewById<TextView>(R.id.sb_swagcode_alert_row_message).text = alert.message
        holder.itemView.setOnClickListener { listener.onAlertClick(holder.adapterPosition) }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ALERT = 1
    }
}
