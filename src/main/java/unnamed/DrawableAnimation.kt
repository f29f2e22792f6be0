package unnamed

import android.graphics.drawable.Animatable
import android.widget.TextView

/** Starts the animation of each of the text view's compound drawables that can animate. */
fun TextView.drawableAnimation() {
    compoundDrawablesRelative.forEach { (it as? Animatable)?.start() }
}
