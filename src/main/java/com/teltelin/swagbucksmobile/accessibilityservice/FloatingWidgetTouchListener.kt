/*
 * Turns raw touch events on MyWindowManager's floating widget into a drag, a tap or a long press.
 * ACTION_DOWN records the finger and window positions in the window manager's shared init fields.
 * ACTION_MOVE offsets the window from those values once the finger passes the touch slop.
 * ACTION_UP picks resetPosition, the long-click handler or the click handler, using the moved flag
 * and the time since the down.
 */
package com.teltelin.swagbucksmobile.accessibilityservice

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager

/**
 * Drags MyWindowManager's floating cash-back button with the finger; a tap opens the popup, a long
 * press goes to onFloatingWidgetLongClick, and on release the button snaps to the nearer side.
 */
class FloatingWidgetTouchListener(private val windowManager: MyWindowManager) : View.OnTouchListener {

    /**
     * This per-gesture state is reset on every ACTION_DOWN.
     */
    private var downTime = 0L
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // With no widget on screen the event is left unconsumed.
        val widget = windowManager.mFloatingWidgetView ?: return false
        val params = widget.layoutParams as WindowManager.LayoutParams
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                moved = false
                windowManager.xInitCord = x
                windowManager.yInitCord = y
                windowManager.xInitMargin = params.x
                windowManager.yInitMargin = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - windowManager.xInitCord
                val dy = y - windowManager.yInitCord
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                // Once moved is true it stays true, so after the finger crosses the slop (say 8
                // px) even a 2 px motion moves the button; before that, a dx of 5 does nothing.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true
                    // Only y is clamped; x can run off either edge until resetPosition snaps it
                    // back on release.
                    params.x = windowManager.xInitMargin + dx
                    // The button stays below the status bar and on the screen.
                    params.y = (windowManager.yInitMargin + dy)
                        .coerceIn(0, maxOf(0, windowManager.szWindow.y - windowManager.getStatusBarHeight() - widget.height))
                    windowManager.wm?.updateViewLayout(widget, params)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    windowManager.resetPosition(x)
                } else if (System.currentTimeMillis() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                    windowManager.onFloatingWidgetLongClick()
                } else {
                    windowManager.onFloatingWidgetClick()
                }
            }
        }
        // Returning true for every action keeps the view from running its own click handling.
        return true
    }
}
