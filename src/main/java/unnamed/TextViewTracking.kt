package unnamed

import android.widget.TextView

/**
 * Sets the view's text: the form in which the app's code sets a TextView's text (Heap's
 * autocapture stood between them; it is not in the build).
 */
fun TextView.setTextTracked(text: CharSequence?) {
    this.text = text
}
