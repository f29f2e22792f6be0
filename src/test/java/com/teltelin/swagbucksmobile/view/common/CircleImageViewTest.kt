/*
 * Draws a CircleImageView with native graphics into a 100 by 100 bitmap, with the border colour
 * and width given as attributes. It then samples three pixels: the border colour at the top
 * centre, the red image at the centre, and transparency in a corner outside the circle.
 */
package com.teltelin.swagbucksmobile.view.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleImageViewTest {

    @Test
    fun borderIsDrawnInTheColourAndWidthItsAttributesName() {
        // The first commit's R gave these resources these ids; the build keeps them.
        assertEquals(2131099760, R.color.color_246F82)
        assertEquals(2131165428, R.dimen.dp4)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.border_color, "@color/color_246F82")
            .addAttribute(R.attr.border_width, "@dimen/dp4")
            .build()
        val view = CircleImageView(RuntimeEnvironment.getApplication(), attrs)
        val image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        view.setImageBitmap(image)
        view.layout(0, 0, 100, 100)

        val screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))

        val border = Color.parseColor("#246F82")
        val width = RuntimeEnvironment.getApplication().resources.getDimensionPixelSize(R.dimen.dp4)
        // Half the border width down from the top edge, at x 50, lies inside the ring drawn along
        // the circle's edge.
        assertEquals(border, screen.getPixel(50, width / 2))
        assertEquals(Color.RED, screen.getPixel(50, 50))
        // Pixel (1, 1) lies outside the circle, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, screen.getPixel(1, 1))
    }
}
