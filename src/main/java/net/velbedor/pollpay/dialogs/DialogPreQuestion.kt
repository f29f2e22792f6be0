/*
 * Shows a pre-qualification question in a dialog and hands the chosen answer codes, or the typed
 * value, to a callback. The companion's show() sets the question data and callback before the
 * dialog is created, and onCreate then builds radio buttons, check boxes or a single input field
 * to match the question type. Both Next buttons run clickNext, which checks the input and, only if
 * it is acceptable, reports it and closes the dialog. The skip link opens a confirmation dialog
 * that also reports a result and closes both dialogs.
 */
package net.velbedor.pollpay.dialogs

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import net.velbedor.pollpay.R
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeMulti
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeNumber
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeSingle
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeText
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.setVisible
import net.velbedor.pollpay.util.showToast

class DialogPreQuestion private constructor(activity: AppCompatActivity, @LayoutRes layout: Int) :
    DefaultDialog(activity, layout) {

    companion object {
        /**
         * Data and onResult must be assigned before show(), because onCreate reads data while the
         * dialog is being created and clickNext and clickSkip call onResult.
         */
        fun show(
            activity: AppCompatActivity,
            data: QuestionData,
            @LayoutRes layout: Int,
            onResult: (List<String>) -> Unit
        ): DialogPreQuestion {

            val question = DialogPreQuestion(activity, layout)

            question.data = data
            question.onResult = onResult

            question.show()

            return question
        }
    }

    private lateinit var header: TextView

    private lateinit var numericContainer: View
    private lateinit var numeric: EditText

    private lateinit var radioGroup: RadioGroup

    private lateinit var checkGroup: LinearLayout

    private lateinit var submitButton: View
    private lateinit var submitButtonFixed: View

    private lateinit var data: QuestionData

    /**
     * Only used for multi-choice questions; when it is null there is no minimum. For example, with
     * a minimum of 2 and one box checked, Next does nothing and gives no message.
     */
    var minSelection: Int? = null
    internal lateinit var onResult: (List<String>) -> Unit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layout = layout

        header = layout.findViewById(R.id.tvPreQuestionHeader)
        numericContainer = layout.findViewById(R.id.cvPreQuestionNumericContainer)
        numeric = layout.findViewById(R.id.etPreQuestionNumeric)
        radioGroup = layout.findViewById(R.id.rgPreQuestionSinglePunch)
        checkGroup = layout.findViewById(R.id.llPreQuestionMultiPunch)

        submitButton = layout.findViewById(R.id.bPreQuestionNext)
        submitButtonFixed = layout.findViewById(R.id.bPreQuestionNextFixed)


        layout.onClick(R.id.bPreQuestionNext) {
            clickNext()
        }

        layout.onClick(R.id.bPreQuestionNextFixed) {
            clickNext()
        }

        layout.onClick(R.id.dialog_skip) {
            clickSkip()
        }

        header.text = data.text

        // Single and multi-choice questions get one button per answer, in answer order. Number and
        // text questions share the same input field.
        when (data.type) {
            is QuestionTypeSingle,
            is QuestionTypeMulti -> {

                val isSingle = data.type is QuestionTypeSingle
                val answers = data.answers

                val inflater = answers.mapIndexed { index, answer ->
                    val button = if (isSingle) RadioButton(context) else CheckBox(context)
                    // Only radio buttons reveal the submit button, and only after the first
                    // selection, so a single-choice question cannot be submitted empty through it.
                    if (isSingle) {
                        button.setOnCheckedChangeListener { _, _ ->
                            submitButton.visibility = View.VISIBLE
                        }
                    }
                    // the view id is the answer's index, used to look the answer up again on submit
                    button.id = index
                    button.text = answer.text
                    return@mapIndexed button
                }

                val parent = if (isSingle) radioGroup else checkGroup
                parent.visibility = View.VISIBLE
                inflater.forEach {
                    parent.addView(it)
                }
            }
            is QuestionTypeNumber,
            is QuestionTypeText -> {
                numericContainer.visibility = View.VISIBLE
                numeric.requestFocus()
                // Number questions keep the input type from the layout. Text questions switch to
                // plain text without suggestions.
                if (data.type is QuestionTypeText) {
                    numeric.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                }
            }
        }

        // Every type except single choice gets the fixed Next button from the start, because those
        // types have no selection event that would reveal the other button.
        if (data.type !is QuestionTypeSingle) {
            submitButtonFixed.visibility = View.VISIBLE
        }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)

        findViewById<View>(R.id.dialog_skip)?.setVisible(false)
    }

    private fun clickNext() {
        when (data.type) {
            is QuestionTypeSingle -> {

                // Because each radio button's id is its answer index, the id can index answers
                // directly. A value of -1 means nothing is checked, so the click is ignored.
                val radio = radioGroup.checkedRadioButtonId

                if (radio != -1) {
                    onResult(listOf(data.answers[radio].code))
                    close()
                }
            }
            is QuestionTypeMulti -> {

                val results = getCheckGroupSelection()

                if (minSelection != null && results.size < minSelection!!) {
                    return
                }

                // at most 10 answers may be selected
                if (results.size > 10) {
                    context.showToast(R.string.pre_questions_multi_punsh_limit, true)
                    return
                }


                onResult(results)
                close()

            }
            is QuestionTypeNumber,
            is QuestionTypeText -> {
                // Input is trimmed, so blank or whitespace-only text is ignored and the dialog
                // stays open.
                val result = numeric.text.toString().trim()

                if (result.isNotEmpty()) {
                    onResult(listOf(result))
                    close()
                }
            }
        }
    }

    private fun clickSkip() {

        // The confirmation dialog only acts when its confirm button is pressed. It then reports
        // the skip, dismisses itself and closes this dialog.
        DefaultDialog.show(context, R.layout.dialog_skip_qualification) { dialog -> val layout = this

            layout.onClick(R.id.bSkipQualification) {
                onResult(listOf(""))
                dialog.dismiss()
                close()
            }
        }
    }

    /**
     * Child i of checkGroup is assumed to be the CheckBox built for answers[i]. Adding any other
     * view to that layout would break this cast and shift the indexes.
     */
    private fun getCheckGroupSelection(): List<String> {

        val results = mutableListOf<String>()

        for (i in 0 until checkGroup.childCount) {
            if ((checkGroup.getChildAt(i) as CheckBox).isChecked) {
                results.add(data.answers[i].code)
            }
        }

        return results
    }


    internal fun close() {
        // Clearing the dismiss listener first means that closing the dialog from code does not run
        // whatever listener a caller registered for other dismissals.
        setOnDismissListener(null)
        dismiss()
    }
}
