/*
 * A ViewPager that takes no touch gestures, so pages change only from code, and each page slide
 * runs as a fixed 350 ms decelerating scroll. Both constructors use reflection to replace
 * ViewPager's private mScroller with a FixedScroller. If the field cannot be found or set, the
 * error is printed and the default scroller stays in place.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {

    /**
     * context!! makes construction throw when the context is null.
     */
    constructor(context: Context?) : super(context!!) {
        replaceScroller()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        replaceScroller()
    }

    /**
     * Returning false from both handlers stops the pager from taking swipes, while child views
     * still receive their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    // Swaps ViewPager's internal scroller for one with a fixed scroll duration
    private fun replaceScroller() {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field[this] = FixedScroller(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    inner class FixedScroller(context: Context?) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The duration from the caller is ignored, so each scroll started through startScroll
            // takes 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
