/*
 * Checks the pre-question dialog's answer rules for multi-choice, single-choice, number, text and
 * skipped questions, with no backend. show builds a question whose answers have codes "1" to n and
 * appends every list the dialog reports to results. Each test then reads what was answered, in
 * order, from that list.
 */
package net.velbedor.pollpay.dialogs

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityWelcome
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeMulti
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeNumber
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeSingle
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeText
import net.velbedor.pollpay.mapping.types.Answer
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.QuestionType
import net.velbedor.pollpay.util.DefaultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogPreQuestionTest {
    /**
     * A welcome activity set up per test instance hosts every dialog shown.
     */
    private val activity = Robolectric.buildActivity(ActivityWelcome::class.java).setup().get()
    private val results = mutableListOf<List<String>>()

    private fun show(type: QuestionType, answers: Int = 0) = DialogPreQuestion.show(activity,
        QuestionData(type, "Question", (1..answers).map { Answer("$it", "Answer $it") }), R.layout.dialog_pre_questions) { results += it }

    /**
     * Looks views up in the dialog's own layout, so it still works while several dialogs are
     * showing.
     */
    private fun DialogPreQuestion.view(id: Int): View = layout.findViewById(id)

    @Test
    fun aMultiPunchAnswerNeedsTheMinimumAndAtMostTenChoices() {
        // minSelection is set after show but before any click, so the first press with nothing
        // ticked is refused.
        val dialog = show(QuestionTypeMulti(), 11).apply { minSelection = 1 }
        dialog.view(R.id.bPreQuestionNextFixed).performClick()
        assertTrue(dialog.isShowing)

        val options = dialog.view(R.id.llPreQuestionMultiPunch) as ViewGroup
        (0 until 11).forEach { options.getChildAt(it).performClick() }
        // Eleven ticked options are over the limit of ten, so Next is refused with the limit
        // toast.
        dialog.view(R.id.bPreQuestionNextFixed).performClick()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.pre_questions_multi_punsh_limit), ShadowToast.getTextOfLatestToast())

        // A second click unticks the first option, leaving ten.
        options.getChildAt(0).performClick()
        dialog.view(R.id.bPreQuestionNextFixed).performClick()
        assertFalse(dialog.isShowing)
        // Ten codes, 2 to 11, come back as one answer list.
        assertEquals(listOf((2..11).map { "$it" }), results)
    }

    @Test
    fun aSingleChoiceOffersNextOnceCheckedANumberIsTrimmedAndNotBlankAndTextIsTypedAsText() {
        val single = show(QuestionTypeSingle(), 2)
        // Next is hidden until a choice is made.
        assertEquals(View.GONE, single.view(R.id.bPreQuestionNext).visibility)
        (single.view(R.id.rgPreQuestionSinglePunch) as ViewGroup).getChildAt(1).performClick()
        // Checking the second option gives its code "2", not its label.
        single.view(R.id.bPreQuestionNext).performClick()

        val number = show(QuestionTypeNumber())
        number.view(R.id.etPreQuestionNumeric).let { it as EditText }.setText("  ")
        // Input made only of spaces is refused and the dialog stays open.
        number.view(R.id.bPreQuestionNextFixed).performClick()
        assertTrue(number.isShowing)
        number.view(R.id.etPreQuestionNumeric).let { it as EditText }.setText(" 30 ")
        // " 30 " is trimmed to "30".
        number.view(R.id.bPreQuestionNextFixed).performClick()

        assertEquals(listOf(listOf("2"), listOf("30")), results)

        // A text question's answer is typed as text.
        val text = show(QuestionTypeText()).view(R.id.etPreQuestionNumeric) as EditText
        // Masking with TYPE_MASK_CLASS keeps only the class bits, since flags may be set beside
        // them.
        assertEquals(InputType.TYPE_CLASS_TEXT, text.inputType and InputType.TYPE_MASK_CLASS)
    }

    @Test
    fun aConfirmedSkipAnswersWithOneEmptyCode() {
        val dialog = show(QuestionTypeNumber())
        // Skip opens a confirmation dialog, and its button both closes the question and answers
        // it.
        dialog.view(R.id.dialog_skip).performClick()
        (ShadowDialog.getLatestDialog() as DefaultDialog).layout.findViewById<View>(R.id.bSkipQualification).performClick()

        assertFalse(dialog.isShowing)
        // The answer list holds a single empty string, not an empty list.
        assertEquals(listOf(listOf("")), results)
    }
}
