package unnamed

import android.view.View

/** Small view helpers of the lists. */
object ViewUtils {
    /** Makes view visible. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
