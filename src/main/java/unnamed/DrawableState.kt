/*
 * Pairs a drawable with a visibility flag as one value.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DrawableState(
	val drawable: Drawable,
	val visible: Boolean
)
