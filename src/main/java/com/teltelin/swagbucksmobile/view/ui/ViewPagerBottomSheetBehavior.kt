package com.teltelin.swagbucksmobile.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * A bottom sheet that holds a ViewPager of lists (Swago's pager sheet). The material sheet takes
 * the first scrolling view it finds as the one whose scrolls it follows; here the screen names the
 * current page's list instead ([setScrollingChild]), so scrolling a list is not taken as a drag of
 * the sheet.
 */
class ViewPagerBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /** Told of the sheet's slides and state changes. */
    interface BottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int)

        fun onSlide(bottomSheet: View, newState: Float)
    }

    private var callback: BottomSheetBehavior.BottomSheetCallback? = null

    /** Replaces the sheet's one callback (null removes it). */
    fun setBottomSheetCallback(callback: BottomSheetCallback?) {
        this.callback?.let { removeBottomSheetCallback(it) }
        this.callback = callback?.let {
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) =
                    it.onStateChanged(bottomSheet, newState)

                override fun onSlide(bottomSheet: View, slideOffset: Float) =
                    it.onSlide(bottomSheet, slideOffset)
            }
        }
        this.callback?.let { addBottomSheetCallback(it) }
    }

    /** The list whose scrolls the sheet follows; null until the next page names one. */
    fun setScrollingChild(child: View?) {
        // The material sheet keeps that view in a package-private field, which it otherwise fills
        // only when it lays the sheet out.
        nestedScrollingChildField?.set(this, WeakReference(child))
    }

    /** The list of the page just selected becomes the one the sheet follows. */
    fun updateScrollingChild(child: View) = setScrollingChild(child)

    companion object {
        private val nestedScrollingChildField = try {
            BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
                .apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            null
        }

        /** The behaviour of a sheet whose layout names this class; anything else throws. */
        @JvmStatic
        fun <V : View> from(view: V): ViewPagerBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? ViewPagerBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior")
        }
    }
}
