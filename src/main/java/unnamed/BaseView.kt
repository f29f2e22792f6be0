package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

/** What each screen gives its base activity: its layout, its binding, its toolbar. */
interface BaseView {
    fun getLayoutId(): Int

    fun setBinding(binding: ViewDataBinding?)

    fun getToolbar(): Toolbar

    fun showLoading()

    fun closeScreen()
}
