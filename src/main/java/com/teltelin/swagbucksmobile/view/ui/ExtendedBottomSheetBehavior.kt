package com.teltelin.swagbucksmobile.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The shop sheets' behaviour (merchant details, shop-now deals and coupons, scan results): the
 * material bottom sheet's, named in the sheets' layouts (`app:layout_behavior`), with its own
 * callback type for the screens to extend.
 */
class ExtendedBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /** Lets the user drag the sheet, or not (while a text inside it scrolls). */
    fun setDragEnabled(enabled: Boolean) {
        isDraggable = enabled
    }

    /** Told of the sheet's slides and state changes. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    /** Told of the sheet's slides and state changes, as an interface (the scan results' sheets). */
    interface SheetCallback {
        fun onSlide(bottomSheet: View, slideOffset: Float)

        fun onStateChanged(bottomSheet: View, newState: Int)
    }

    /** Tells callback of the sheet's slides and state changes. */
    fun setSheetCallback(callback: SheetCallback) {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)

            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)
        })
    }

    companion object {
        /** The behaviour of a sheet whose layout names this class; anything else throws. */
        @JvmStatic
        fun <V : View> from(view: V): ExtendedBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? ExtendedBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with ExtendedBottomSheetBehavior")
        }
    }
}
