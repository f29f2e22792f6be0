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
 * onLinkClick, which compares it with the terms and privacy labels to pick the page to open. When
 * spans are set, each of them found in the text (in any case) is its own link instead, reporting
 * the span as given.
 */
abstract class TermsSpanHandler {

    private var linkColor: Int? = null

    private var spans: Array<String> = emptyArray()

    /** The text of the tapped link; by default handed to onSpanClick. */
    open fun onLinkClick(s: String?) = onSpanClick(s)

    /** The text of the tapped link, for screens that name it so (LandingActivity). */
    open fun onSpanClick(text: String?) {}

    /** The texts that become links from now on. */
    fun setSpans(spans: Array<String>) {
        this.spans = spans
    }

    fun setColor(color: Int) = setLinkColor(color)

    fun applyTo(textView: TextView, text: String) = applySpans(textView, text)

    /** The colour the links are drawn in from now on (the text view's link colour until set). */
    fun setLinkColor(color: Int) {
        linkColor = color
    }

    /** Shows text in textView (its own text when text is empty) as a link to onLinkClick. */
    fun applySpans(textView: TextView, text: String) {
        val shown = if (text.isEmpty()) textView.text.toString() else text
        val spannable = SpannableString(shown)
        if (spans.isEmpty()) {
            spannable.setSpan(link(shown), 0, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            for (span in spans) {
                val start = shown.indexOf(span, ignoreCase = true)
                if (span.isNotEmpty() && start >= 0) {
                    spannable.setSpan(link(span), start, start + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(reported: String): ClickableSpan {
        val color = linkColor
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick(reported)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != null) ds.color = color
            }
        }
    }
}
