package unnamed

import android.view.View

/** Hides the view and frees its space. */
fun View.setGone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.setVisible() {
    visibility = View.VISIBLE
}
