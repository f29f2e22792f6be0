package unnamed

import android.text.TextUtils
import android.widget.TextView

/**
 * Lets a one-line text that is wider than its view scroll across it (a marquee); a text view
 * runs its marquee only while it is selected.
 */
fun TextView.enableMarquee() {
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSelected = true
}

object TextViewHelper {
    /** Starts the marquee of a text view whose text was just set. */
    fun refresh(textView: TextView) = textView.enableMarquee()

    /** Lays a text view out again after its text changed. */
    fun refreshLayout(textView: TextView) = textView.requestLayout()
}
