package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/** Tints this drawable with color; the drawable is mutated first so other users keep theirs. */
fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(mutate(), color)
}
