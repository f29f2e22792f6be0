package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

/** What each screen gives its base activity: its layout, its binding, its toolbar. */
interface BaseView {
    fun getLayoutId(): Int

    /** By default a bound layout goes on to onBindingReady. */
    fun setBinding(binding: ViewDataBinding?) {
        if (binding != null) onBindingReady(binding)
    }

    /** The screen's layout is bound (for screens that take it here rather than in setBinding). */
    fun onBindingReady(binding: ViewDataBinding) {}

    fun getToolbar(): Toolbar

    fun showLoading()

    fun closeScreen()

    /** Shows (or hides) the screen's progress dialog; its fragments ask through BaseFragment. */
    fun showProgressDialog(show: Boolean, msg: String?)

    /** Shows an alert whose answer goes to listner; its fragments ask through BaseFragment. */
    fun showAlertDialog(tag: String?, title: String?, msg: String?, dialogOkCancel: DialogType, listner: DialogListener?)
}
