/*
 * Draws its image cropped to a circle, with an optional stroked ring on top. Every image setter
 * turns the drawable into a bitmap. updateShader then rebuilds the shader, the border and image
 * rectangles and the radii from the current view size, and it reruns on size changes.
 * updateShaderMatrix scales and centers the bitmap inside the inner rectangle the way CENTER_CROP
 * does. onDraw only paints two circles with the stored paints.
 */
package com.teltelin.swagbucksmobile.view.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.teltelin.swagbucksmobile.R
import kotlin.math.min

class CircleImageView : AppCompatImageView {
    private var bitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var circleRadius = 0f
    private var borderRadius = 0f
    private val drawableRect = RectF()
    private val borderRect = RectF()
    private val shaderMatrix = Matrix()
    private val imagePaint = Paint()
    private val borderPaint = Paint()
    private var borderColor = DEFAULT_BORDER_COLOR
    private var borderWidth = 0
    /**
     * updateShader does nothing until the constructor body sets setupDone. A call made earlier
     * sets pendingSetup, so the constructor runs it once at the end.
     */
    private var setupDone = false
    private var pendingSetup = false

    constructor(context: Context?) : this(context!!, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // The overriding setScaleType never calls super, so the base class is given CENTER_CROP
        // directly here.
        super.setScaleType(DEFAULT_SCALE_TYPE)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0)
        borderWidth =
            arr.getDimensionPixelSize(R.styleable.CircleImageView_border_width, DEFAULT_BORDER_WIDTH)
        borderColor = arr.getColor(R.styleable.CircleImageView_border_color, DEFAULT_BORDER_COLOR)
        arr.recycle()
        setupDone = true
        if (pendingSetup) {
            updateShader()
            pendingSetup = false
        }
    }

    private fun updateShader() {
        if (!setupDone) {
            pendingSetup = true
            return
        }
        if (null == bitmap) return
        bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        imagePaint.setAntiAlias(true)
        imagePaint.shader = bitmapShader
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()
        bitmapHeight = bitmap!!.height
        bitmapWidth = bitmap!!.width
        borderRect[0f, 0f, width.toFloat()] = height.toFloat()
        // The stroke is centered on its circle, so insetting by half the width keeps it inside the
        // view. A 100x80 view with a 4px border gives min(38, 48) = 38.
        borderRadius = min(
            (borderRect.height() - borderWidth) / 2,
            (borderRect.width() - borderWidth) / 2
        )
        // The image area is inset by the full border width on every side. For that 100x80 view it
        // spans 4..96 by 4..76, which is 92x72, so circleRadius is 36.
        drawableRect[borderWidth.toFloat(), borderWidth.toFloat(), borderRect.width() - borderWidth] =
            borderRect.height() - borderWidth
        circleRadius = min(
            drawableRect.height() / 2,
            drawableRect.width() / 2
        )
        updateShaderMatrix()
        invalidate()
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (null == drawable) return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        try {
            // ColorDrawables and drawables without an intrinsic size are drawn into a 1x1 bitmap,
            // which the shader matrix then stretches to fill the circle.
            val bitmap: Bitmap = if (drawable is ColorDrawable || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, DEFAULT_BITMAP_CONFIG)
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    DEFAULT_BITMAP_CONFIG
                )
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: OutOfMemoryError) {
            // Out of memory yields a null bitmap, and updateShader then returns without changing
            // the shader.
            return null
        }
    }

    private fun updateShaderMatrix() {
        val scale: Float
        var dx = 0f
        var dy = 0f
        shaderMatrix.set(null)
        // Cross-multiplied aspect check: a wider bitmap is scaled to the height and shifted left,
        // a taller one to the width and shifted up. For a 200x100 bitmap in the 92x72 area, scale
        // is 0.72, the scaled width is 144 and dx is -26.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight.toFloat()
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapWidth.toFloat()
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        // Offsets are rounded by adding 0.5 and truncating, then moved past the border: dx -26
        // becomes -25, and adding 4 gives -21.
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + borderWidth.toFloat(), (dy + 0.5f).toInt() + borderWidth.toFloat()
        )
        bitmapShader!!.setLocalMatrix(shaderMatrix)
    }

    override fun getScaleType(): ScaleType {
        return DEFAULT_SCALE_TYPE
    }

    /**
     * Nothing is drawn without a drawable. The image circle goes first and the border ring over
     * it, both centered on the view.
     */
    override fun onDraw(canvas: Canvas) {
        if (null == drawable) return
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(), circleRadius, imagePaint
        )
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(), borderRadius, borderPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        updateShader()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        bitmap = bm
        updateShader()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        bitmap = drawableToBitmap(drawable)
        updateShader()
    }

    /**
     * Any type other than CENTER_CROP throws IllegalArgumentException. CENTER_CROP itself is
     * accepted and changes nothing.
     */
    override fun setScaleType(scaleType: ScaleType) {
        require(scaleType == DEFAULT_SCALE_TYPE) {
            String.format(
                "ScaleType %s not supported.", scaleType
            )
        }
    }

    companion object {
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888
        private const val COLORDRAWABLE_DIMENSION = 1
        private const val DEFAULT_BORDER_WIDTH = 0
        private const val DEFAULT_BORDER_COLOR = Color.BLACK
    }
}
