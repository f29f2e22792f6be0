/*
 * Binds each entry of the caller's survey list, held without copying, into a row_home_survey row
 * and hands row taps to the ItemClickListener by position. The caller must notify the adapter
 * after it changes that list.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import java.util.Locale

/**
 * The surveys on the home tab: each row its reward (times the promotion's multiplier, 1 until one
 * is set) and its length in minutes. A tap tells the listener the row.
 */
class SurveyAdapter(
    private val activity: Activity,
    private val surveys: ArrayList<SurveyResponseBean.SurveysEntity>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    /**
     * Applied to every row's reward at bind time; 1.0 leaves rewards unscaled.
     */
    private var promoMultiplier = 1.0

    fun setPromoMultiplier(multiplier: Double) {
        promoMultiplier = multiplier
        // Rebinds all rows so the rewards on screen pick up the new multiplier at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = surveys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder =
        SurveyViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_survey, parent, false))

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val survey = surveys[position]
        // The reward is truncated to an Int after scaling: sb 15 at multiplier 1.5 gives 22.5 and
        // shows as 22, while sb 50 gives 75.
        holder.earn.text = String.format(
            Locale.ENGLISH, activity.getString(R.string.earning_value),
            (survey.sb * promoMultiplier).toInt().toVisibleAmount()
        )
        holder.length.text = activity.getString(R.string.survey_length, survey.loi)
        // The position is read when the row is tapped rather than captured at bind, so it stays
        // right after rows shift.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }

    class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val earn: TextView = view.findViewById(R.id.surveyEarnText)
        val length: TextView = view.findViewById(R.id.surveyLengthText)
    }
}
