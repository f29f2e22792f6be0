package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes a screen's terms text tappable: the text shown becomes one link that reports that text to
 * onLinkClick, which compares it with the terms and privacy labels to pick the page to open.
 */
abstract class TermsSpanHandler {

    private var linkColor: Int? = null

    /** The text of the tapped link. */
    abstract fun onLinkClick(s: String?)

    /** The colour the links are drawn in from now on (the text view's link colour until set). */
    fun setLinkColor(color: Int) {
        linkColor = color
    }

    /** Shows text in textView (its own text when text is empty) as a link to onLinkClick. */
    fun applySpans(textView: TextView, text: String) {
        val shown = if (text.isEmpty()) textView.text.toString() else text
        val spannable = SpannableString(shown)
        val color = linkColor
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick(shown)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != null) ds.color = color
            }
        }, 0, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
