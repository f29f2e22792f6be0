package unnamed

import android.view.View
import android.widget.TextView

/** Sets the text through the Heap hook, as the screens' setTextTracked calls do. */
fun TextView.setTrackedText(text: CharSequence?) = ViewInstrumentation.setTextTracked(this, text)

/** Sets a string resource's text through the Heap hook. */
fun TextView.setTrackedText(resId: Int) = ViewInstrumentation.setTextTracked(this, context.getText(resId))

/** Reports the click to the Heap hook, as the screens' trackClick calls do. */
fun View.trackClick() = ViewInstrumentation.trackClick(this)
