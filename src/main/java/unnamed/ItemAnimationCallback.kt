/*
 * When the check GIF finishes, marks the item at the stored position animated, clears the
 * adapter's animated flag, saves the item's flag and rebinds every row.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class ItemAnimationCallback internal constructor(
    private val adapter: BoardAdapter,
    private val position: Int
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        adapter.items[position].isAnimated = true
        adapter.animated = false
        adapter.recordFlag(adapter.items[position].flag)
        adapter.notifyDataSetChanged()
    }
}
