package unnamed

import android.graphics.Paint
import android.widget.TextView

/** Draws the view's text struck through. */
fun TextView.strikethrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
