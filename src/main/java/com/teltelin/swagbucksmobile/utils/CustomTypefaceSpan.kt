/*
 * Text span that draws and measures text in one of the app's bundled fonts. It fakes bold or
 * italic when the previous typeface had that style and the new font lacks it.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.teltelin.swagbucksmobile.R
import androidx.core.content.res.ResourcesCompat

class CustomTypefaceSpan : TypefaceSpan {
    private var newType: Typeface? = null

    /**
     * Any type other than EXTRA_BOLD or BOLD, including NORMAL, selects the regular font.
     */
    constructor(context: Context, type: Int) : super("") {
        newType =
            if (EXTRA_BOLD == type) ResourcesCompat.getFont(context, R.font.app_font_extrabold)
            else if (BOLD == type) ResourcesCompat.getFont(context, R.font.app_font_bold)
            else ResourcesCompat.getFont(context, R.font.app_font_regular)
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    /**
     * Measuring with the same font keeps layout widths consistent with drawing.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        var EXTRA_BOLD = 1
        var BOLD = 2
        var NORMAL = 3
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Keeps the style bits the old face had and the new lacks. Example: old BOLD_ITALIC
            // (3) and new BOLD (1) give 3 and not 1 = 2, which is ITALIC.
            val fake = oldStyle and tf!!.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants glyphs rightward to imitate italics.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
