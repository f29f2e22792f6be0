package unnamed

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.WeakHashMap

/**
 * Turns the links of a screen's text into taps it handles itself: each `<a href="key">` part of
 * the text reports its key to onLinkClicked instead of opening a page.
 */
interface LinkTextHandler {

    /** A link of the text was tapped; key is its href. */
    fun onLinkClicked(key: String?)

    /** The colour the links are drawn in from now on (the text view's link colour until set). */
    fun setLinkColor(color: Int) {
        linkColors[this] = color
    }

    /** Shows text (HTML) in textView with its links reporting to onLinkClicked. */
    fun setLinkText(textView: TextView, text: String) {
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        val color = linkColors[this]
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val key = span.url
            spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClicked(key)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (color != null) ds.color = color
                }
            }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spanned
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        val linkColors: MutableMap<LinkTextHandler, Int> = WeakHashMap()
    }
}
