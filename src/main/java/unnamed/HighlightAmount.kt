package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Sets the first amount in the view's text in bold: the first run of digits (with its thousands
 * separators and decimal point) and an "SB" right after it. "Win up to 5,000 SB!" shows
 * "5,000 SB" in bold. A text without digits is left as it is.
 */
fun highlightAmount(textView: TextView) {
    val text = textView.text.toString()
    val match = Regex("\\d[\\d,.]*(\\s?SB)?").find(text) ?: return
    val spannable = SpannableString(text)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        match.range.first,
        match.range.last + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannable
}
