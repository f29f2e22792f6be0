package unnamed

import android.view.View
import androidx.databinding.BindingAdapter

/** Hides the view and frees its space. */
fun View.setGone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/** The bindings' visibility adapter: shown when true, else hidden and its space freed. */
object ViewVisibility {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
