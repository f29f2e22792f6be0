/*
 * RecyclerView adapter that turns a fixed list of activities into rows and routes taps to an
 * optional listener. onCreateViewHolder inflates item_swago_activity, and the holder caches its
 * five views once. onBindViewHolder hands the activity at that position to bind. bind resets every
 * visibility and click listener, so a recycled row carries nothing over from the activity it
 * showed before.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse

/**
 * One page of Swago's activities: each row shows the activity's label in its colour, its
 * disclaimer, and a check once it is complete. A tap on an open row goes to the listener; the
 * info icon, shown when the square can only be done in some places, asks it for the reminder
 * popup.
 */
class ActivitiesAdapter(
    private val activities: List<SwagoResponse.SupportedActivity>,
    private val listener: OnActivityClickListener?
) : RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder>() {

    interface OnActivityClickListener {
        fun onShowActivityPopup(itemView: View?, supportedActivity: SwagoResponse.SupportedActivity?)

        fun onActivityClicked(supportedActivity: SwagoResponse.SupportedActivity?)
    }

    override fun getItemCount(): Int = activities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_swago_activity, parent, false)
        return ActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        holder.bind(activities[position])
    }

    inner class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorView: View = itemView.findViewById(R.id.activity_color_view)
        private val labelText: TextView = itemView.findViewById(R.id.activity_label_text)
        private val disclaimerText: TextView = itemView.findViewById(R.id.activity_disclaimer_text)
        private val infoImage: ImageView = itemView.findViewById(R.id.activity_info_image)
        private val checkImage: ImageView = itemView.findViewById(R.id.activity_check_image)

        fun bind(activity: SwagoResponse.SupportedActivity) {
            labelText.text = activity.label
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". A string it cannot
            // read throws IllegalArgumentException during bind.
            colorView.setBackgroundColor(Color.parseColor(activity.activityHexColor))
            val disclaimer = activity.activityDisclaimer
            disclaimerText.text = disclaimer
            // TextUtils.isEmpty treats null and "" alike, so a missing disclaimer hides the line
            // rather than leaving a blank gap.
            disclaimerText.visibility = if (TextUtils.isEmpty(disclaimer)) View.GONE else View.VISIBLE
            checkImage.visibility = if (activity.isComplete) View.VISIBLE else View.GONE
            infoImage.visibility =
                if (activity.activityPlacementsArray.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener is set even when the icon is GONE. A GONE view takes no taps, so the
            // popup only opens for activities with placements.
            infoImage.setOnClickListener { listener?.onShowActivityPopup(infoImage, activity) }
            // Clearing the listener on complete rows matters because holders are reused. A holder
            // that last showed an open activity would otherwise still call onActivityClicked.
            if (activity.isComplete) {
                itemView.setOnClickListener(null)
            } else {
                itemView.setOnClickListener { listener?.onActivityClicked(activity) }
            }
        }
    }
}
