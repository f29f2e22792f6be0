package unnamed

import android.graphics.Paint
import android.graphics.Path

/**
 * What ShapeOfView clips its children with (ShapeClipProvider is the one it uses): the clip path
 * for a size, the paint of the mask, the outline for the shadow, and whether a mask bitmap is
 * needed.
 */
interface ClipProvider {
    fun requiresBitmap(): Boolean

    fun getOutlinePath(): Path?

    fun getClipPaint(): Paint

    /** Rebuilds the path for the view's new size. */
    fun updatePath(width: Int, height: Int)

    fun getClipPath(width: Int, height: Int): Path
}
