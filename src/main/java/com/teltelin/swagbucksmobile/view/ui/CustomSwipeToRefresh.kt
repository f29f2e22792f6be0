/*
 * A swipe-to-refresh container that stops taking over a gesture once the finger has moved sideways
 * past the system touch slop, so horizontally scrolling children keep the touch. A down event
 * records the start X and clears the flag. Move events check the sideways distance, and once the
 * flag is set it stays set until the next down.
 */
package com.teltelin.swagbucksmobile.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CustomSwipeToRefresh : SwipeRefreshLayout {
    private var touchStartX = 0f
    private var touchSlop: Int
    private var horizontalSwipeDetected = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        // scaledTouchSlop is the distance, in pixels adjusted for screen density, that a finger
        // must travel before the movement counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = MotionEvent.obtain(ev).x
                horizontalSwipeDetected = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(ev.getX() - touchStartX)
                // Example: slop 24 and start x 100; a move to x 130 gives deltaX 30 > 24, so the
                // flag is set. Later moves also return false, even back near x 100.
                if (horizontalSwipeDetected || deltaX > touchSlop) {
                    horizontalSwipeDetected = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
