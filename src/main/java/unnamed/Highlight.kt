package unnamed

import android.widget.TextView

/** Sets the first amount in the text view's text in bold (see highlightAmount). */
fun TextView.highlight() = highlightAmount(this)
