/*
 * Masks the children of a FrameLayout to a shape after they are drawn. dispatchDraw first draws
 * the children, then either draws a mask bitmap with DST_IN, keeping child pixels only where the
 * mask is opaque, or draws rectView, the area outside the clip path, with the shared paint. The
 * mask is rebuilt lazily: markDirty sets a flag on layout change, a new drawable or a new creator,
 * and the next dispatchDraw calls updateClip with the canvas size. The shape comes from the
 * drawable when one is set, otherwise from the ShapeClipProvider's creator path.
 */
package com.teltelin.swagbucksmobile.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import unnamed.ClipProvider
import androidx.core.view.ViewCompat as ViewUtils

class ShapeOfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath: Path = Path()
    /**
     * Mask sized to the last updateClip dimensions; the old one is recycled each time it is
     * replaced.
     */
    private lateinit var clipBitmap: Bitmap
    var drawable: Drawable? = null
    private var xfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val clipProvider: ClipProvider = ShapeClipProvider()
    /**
     * Starts true so the first dispatchDraw builds the clip; markDirty sets it again.
     */
    private var dirty = true


    /**
     * Prepares the paint that erases outside the shape: an opaque fill with DST_OUT, so whatever
     * it covers is removed from the destination.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        paint.isAntiAlias = true
        isDrawingCacheEnabled = true
        setWillNotDraw(false)
        paint.color = Color.BLUE
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        paint.xfermode = xfermode
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Full view rectangle minus the clip path, rebuilt in updateClip and drawn only when no mask
     * bitmap is used.
     */
    val rectView = Path()

    /**
     * rectView uses this view's own width and height, while the clip path and bitmap use the
     * parameters, which dispatchDraw takes from the canvas. On a zero or negative size it only
     * requests a redraw and keeps the previous path and bitmap.
     */
    fun updateClip(width: Int, height: Int) {
        rectView.reset()
        rectView.addRect(0f, 0f, this.width * 1.0f, this.height * 1f, Path.Direction.CW)
        if (width <= 0 || height <= 0) {
            postInvalidate()
            return
        }
        clipProvider.updatePath(width, height)
        clipPath.reset()
        clipPath.set(clipProvider.getClipPath(width, height))

        // Rebuild the mask bitmap from the drawable or the clip path
        if (shouldClip()) {
            if (::clipBitmap.isInitialized) {
                clipBitmap.recycle()
            }
            clipBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(clipBitmap)
            // A drawable takes priority over the creator path; it is stretched over the full size
            // and its pixels become the mask.
            if (drawable != null) {
                drawable?.setBounds(0, 0, width, height)
                drawable?.draw(canvas)
            } else {
                canvas.drawPath(clipPath, clipProvider.getClipPaint())
            }
        }
        // Subtracting the clip leaves only the outside, e.g. a 100x100 rectangle minus a centred
        // circle leaves the four corners.
        rectView.op(clipPath, Path.Op.DIFFERENCE)

        // Re-apply the outline provider when the view is raised
        if (ViewUtils.getElevation(this) > 0f) {
            try {
                // Assigning the getter's result through the setter makes the view fetch a fresh
                // outline from the current path.
                outlineProvider = outlineProvider
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        postInvalidate()
    }

    /**
     * True in the layout editor, when the creator is enabled, or when a drawable is set; this
     * chooses the bitmap mask over rectView.
     */
    fun shouldClip(): Boolean {
        return isInEditMode || clipProvider.requiresBitmap() || drawable != null
    }

    /**
     * The clip is rebuilt here rather than in onLayout so it matches the canvas size.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (dirty) {
            val w = canvas.width
            val h = canvas.height
            updateClip(w, h)
            dirty = false
        }
        if (shouldClip()) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawBitmap(clipBitmap, 0f, 0f, paint)
        } else {
            canvas.drawPath(rectView, paint)
        }
    }

    fun markDirty() {
        dirty = true
        postInvalidate()
    }


    // Backgrounds are ignored by this view
    override fun setBackground(background: Drawable) {
    }

    override fun setBackgroundResource(resid: Int) {
    }

    override fun setBackgroundColor(color: Int) {
    }

    /**
     * Returns a new provider on each call that reads the current outline path when asked.
     * setConvexPath can throw for a path it does not accept; that is caught and the outline stays
     * as it was.
     */
    override fun getOutlineProvider(): ViewOutlineProvider {
        return object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val path = clipProvider.getOutlinePath()
                if (path != null) {
                    try {
                        outline.setConvexPath(path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            markDirty()
        }
    }

    init {
        initView(context, attrs)
    }

    /**
     * A null argument is ignored, so this cannot clear an existing drawable.
     */
    @JvmName("setDrawable1")
    fun setDrawable1(drawable: Drawable?) {
        if (drawable != null) {
            this.drawable = drawable
            markDirty()
        }
    }

    /**
     * The cast holds because clipProvider is always created as a ShapeClipProvider.
     */
    fun setClipPathCreator(createClipPath: ShapeClipProvider.ClipPathCreator?) {
        (clipProvider as ShapeClipProvider).setClipPathCreator(createClipPath)
        markDirty()
    }
}
