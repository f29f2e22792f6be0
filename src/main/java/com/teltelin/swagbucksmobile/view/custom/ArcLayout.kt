package com.teltelin.swagbucksmobile.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import com.teltelin.swagbucksmobile.R

/**
 * Clips its children to a rectangle whose top or bottom edge is an arc (the attrs of the
 * ArcLayout styleable): arc_height is how deep the arc is, arc_position which edge it takes, and
 * arc_cropDirection whether the edge curves in (cropInside) or bulges out (cropOutside).
 */
class ArcLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val arcHeight: Float
    private val cropOutside: Boolean
    private val onTop: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcLayout, defStyleAttr, 0)
        arcHeight = a.getDimension(R.styleable.ArcLayout_arc_height, 0f)
        cropOutside = a.getInt(R.styleable.ArcLayout_arc_cropDirection, CROP_INSIDE) == CROP_OUTSIDE
        onTop = a.getInt(R.styleable.ArcLayout_arc_position, POSITION_BOTTOM) == POSITION_TOP
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        clipPath.reset()
        if (onTop) {
            // The top edge: it bulges up to the top at the middle, or dips to arcHeight there.
            val edge = if (cropOutside) arcHeight else 0f
            val control = if (cropOutside) -arcHeight else 2 * arcHeight
            clipPath.moveTo(0f, edge)
            clipPath.quadTo(width / 2, control, width, edge)
            clipPath.lineTo(width, height)
            clipPath.lineTo(0f, height)
        } else {
            val edge = if (cropOutside) height - arcHeight else height
            val control = if (cropOutside) height + arcHeight else height - 2 * arcHeight
            clipPath.moveTo(0f, 0f)
            clipPath.lineTo(width, 0f)
            clipPath.lineTo(width, edge)
            clipPath.quadTo(width / 2, control, 0f, edge)
        }
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saved)
    }

    private companion object {
        const val CROP_INSIDE = 0
        const val CROP_OUTSIDE = 1
        const val POSITION_TOP = 0
        const val POSITION_BOTTOM = 1
    }
}
