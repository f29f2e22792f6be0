package unnamed

import android.view.Gravity
import android.widget.TextView

/**
 * Centres a text that the scan results set just before (their earnings headline): a text that
 * fits on one line stands in the middle, a longer one is centred line by line.
 */
fun TextView.autoCenterText() {
    gravity = Gravity.CENTER_HORIZONTAL or (gravity and Gravity.VERTICAL_GRAVITY_MASK)
    textAlignment = TextView.TEXT_ALIGNMENT_GRAVITY
}
