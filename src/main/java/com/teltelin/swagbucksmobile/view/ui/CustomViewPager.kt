/*
 * A ViewPager whose swipe paging can be switched off with setPagingEnabled and is on by default.
 * When it is off, the pager neither intercepts nor handles touches, so the events go to other
 * views. Only touch handling depends on the flag.
 */
package com.teltelin.swagbucksmobile.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CustomViewPager : ViewPager {
    private var pagingEnabled: Boolean? = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled == true) {
            super.onInterceptTouchEvent(event)
        } else {
            // Returning false lets child views keep every touch, so disabled paging does not block
            // taps inside pages.
            false //if not enabled dont intercept the touch
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled == true) {
            super.onTouchEvent(event)
        } else {
            false //if not enabled dont do anything
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}
