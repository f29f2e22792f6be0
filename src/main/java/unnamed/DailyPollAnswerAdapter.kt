package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyPollResponse

/**
 * The answers of the daily poll. While the poll is open ([isResult] false) one answer can be
 * chosen, and [listener] hears each tap; once voted ([isResult] true) each answer shows its share
 * of the votes and none can be chosen.
 */
class DailyPollAnswerAdapter(
    private val activity: Activity,
    private val answers: ArrayList<DailyPollResponse.PollEntity.AnswersEntity>,
    private val isResult: Boolean,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<DailyPollAnswerAdapter.AnswerViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    /** The id of the chosen answer, or 0 while none is chosen. */
    fun getSelectedAnswerId(): Int =
        if (selectedPosition == RecyclerView.NO_POSITION) 0 else answers[selectedPosition].answerID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_daily_poll_answer, parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answers[position]
        holder.text.text = answer.answer
        if (isResult) {
            holder.radio.visibility = View.GONE
            holder.percent.visibility = View.VISIBLE
            holder.percent.text = "${answer.percent}%"
            holder.itemView.setOnClickListener(null)
        } else {
            holder.radio.visibility = View.VISIBLE
            holder.percent.visibility = View.GONE
            holder.radio.isChecked = position == selectedPosition
            holder.itemView.setOnClickListener {
                val tapped = holder.bindingAdapterPosition
                if (tapped == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = tapped
                notifyDataSetChanged()
                listener?.onItemClick(tapped)
            }
        }
    }

    override fun getItemCount(): Int = answers.size

    class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(R.id.answer_radio)
        val text: TextView = view.findViewById(R.id.answer_text)
        val percent: TextView = view.findViewById(R.id.answer_percent)
    }
}
