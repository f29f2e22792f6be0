/*
 * Shows an inflated layout as a full-window dialog with a transparent background and no title. An
 * optional close button dismisses the dialog. A tap released outside every child of the layout
 * also dismisses it, but only while the dialog is cancelable. The companion show() creates and
 * shows the dialog, so onCreate has already inflated the layout before the optional interact
 * callback receives it. setCancelable keeps the close button's visibility and the outside-tap
 * check in step with the cancelable flag.
 */
package net.velbedor.pollpay.util

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatDialog
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.crashlytics.android.Crashlytics

import net.velbedor.pollpay.R

/**
 * - Uses a close button
 * - Transparent full-size window
 * - Colored status bar on lollipop and above
 */
open class DefaultDialog(
        context: Context,
        private val resId: Int
) : AppCompatDialog(context) {
    /**
     * The layout's resource name goes to the Crashlytics log before display. interact runs with
     * the inflated root as its receiver and the dialog as its argument.
     */
    companion object {
        fun show(context: Context, resId: Int, interact: (ViewGroup.(DefaultDialog)->Unit)? = null) {
            Crashlytics.log("Default Dialog Layout: " + context.resources.getResourceName(resId))

            val dialog = DefaultDialog(context, resId).apply {
                show()
            }

            interact?.invoke(dialog.layout, dialog)
        }
    }

    /**
     * Set only in onCreate, so reading it before the dialog is shown throws.
     */
    lateinit var layout: ViewGroup
        private set

    /**
     * Mirrors the flag passed to setCancelable; onTouchEvent reads it to decide whether an outside
     * tap dismisses.
     */
    private var isCancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        layout = LayoutInflater.from(context).inflate(resId, null) as ViewGroup
        setContentView(layout)
        // The close button is optional; layouts without R.id.dialog_close just skip the listener.
        layout.findViewById<View>(R.id.dialog_close)?.setOnClickListener {
            dismiss()
        }

        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.DefaultDialog_Animation

        // Status bar colouring needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which exists only from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        }
    }

    /**
     * Reads layout, so the dialog must already have run onCreate when this is called.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
        layout.findViewById<View>(R.id.dialog_close)?.visibility = if(flag) {View.VISIBLE} else {View.GONE}
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Dismisses only on ACTION_UP, so a drag that starts outside but is released inside a
        // child is not dismissed.
        if(isCancelable && event != null && event.action == MotionEvent.ACTION_UP && !isInsideView(event)) {
            dismiss()
            return true
        }

        return event?.let { super.onTouchEvent(it) } ?: false
    }

    // True if the touch lies within the hit rect of any child of the layout
    private fun isInsideView(event: MotionEvent): Boolean {
        val rect = Rect()
        var child: View?

        (0..layout.childCount).forEach {
            child = layout.getChildAt(it)
            child?.getHitRect(rect)
            if(rect.contains(event.x.toInt(), event.y.toInt())) {
                return true
            }
        }

        return false
    }
}
