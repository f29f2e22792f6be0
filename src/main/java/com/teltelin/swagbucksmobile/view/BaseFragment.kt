package com.teltelin.swagbucksmobile.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.BaseView
import unnamed.DialogListener
import unnamed.DialogType
import unnamed.FragmentListener

/**
 * Base of MAIN's fragments: inflates the fragment's layout through data binding and hands the
 * binding and its root view to the fragment once, before the view is returned.
 */
abstract class BaseFragment : Fragment() {

    /** The fragment's layout, an R.layout id. */
    abstract fun getLayoutId(): Int

    /** Called with the layout's binding and root view, as soon as they are inflated. */
    abstract fun onViewsInitialized(binding: ViewDataBinding, view: View)

    /** The activity the fragment is attached to, as a context; null while detached. */
    protected val activityContext: Context?
        get() = activity

    /** Set by BaseFragment_MembersInjector.injectDialogHelper. */
    @Inject
    lateinit var messageDialogs: AppDialogManager

    /** The host activity when it takes this fragment's navigation requests, else null. */
    var fragmentListner: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentListner = context as? FragmentListener
    }

    /** The text of the string resource id (getString's, for the fragment's pages). */
    fun getResourceString(id: Int): String = getString(id)

    /** Shows or hides the host screen's progress dialog (a BaseView's). */
    fun showProgress(show: Boolean, msg: String?) {
        (activity as? BaseView)?.showProgressDialog(show, msg)
    }

    /** Shows an alert on the host screen (a BaseView's); its answer goes to listener. */
    fun showConnectionDialog(tag: String?, title: String?, msg: String?, type: DialogType, listener: DialogListener?) {
        (activity as? BaseView)?.showAlertDialog(tag, title, msg, type, listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        onViewsInitialized(binding, binding.root)
        return binding.root
    }
}
