package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Told when the soft keyboard opens or closes over a screen. */
interface KeyboardVisibilityListener {

    fun onKeyboardVisibilityChanged(visible: Boolean)

    /**
     * Watches view's window: the keyboard counts as open while it hides more than a sixth of the
     * root view; listener hears each change.
     */
    fun setKeyboardVisibilityListener(view: View, listener: KeyboardVisibilityListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var visible = false

            override fun onGlobalLayout() {
                val frame = Rect()
                view.getWindowVisibleDisplayFrame(frame)
                val height = view.rootView.height
                val nowVisible = height - frame.bottom > height / 6
                if (nowVisible != visible) {
                    visible = nowVisible
                    listener.onKeyboardVisibilityChanged(nowVisible)
                }
            }
        })
    }
}
