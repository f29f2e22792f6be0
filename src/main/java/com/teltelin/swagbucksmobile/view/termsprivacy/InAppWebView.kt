/*
 * Shows a web page inside this screen, using the URL, title and source flag that the companion
 * launchers put into the Intent. The base class supplies the data binding through setBinding,
 * which stores it, attaches the navigation controller and then runs setupViews. setupViews sets up
 * the toolbar and hands the web view, this callback and the navigation controller to the wrapper.
 * It then loads the URL only when a network is available; otherwise a dialog finishes the screen.
 * The wrapper reports back through the contract methods: onError shows a dialog and showProgress
 * toggles the loading state in the binding.
 */
package com.teltelin.swagbucksmobile.view.termsprivacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject
import unnamed.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding as BaseViewBinding
import unnamed.InAppWebViewContract
import unnamed.InAppWebViewWrapper
import unnamed.NavigationController
import androidx.compose.runtime.internal.StabilityInferred
import unnamed.ViewInstrumentation

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class InAppWebView : Hilt_InAppWebView(), InAppWebViewContract {

    @Inject
    lateinit var inAppWebViewWrapper: InAppWebViewWrapper

    @Inject
    lateinit var prefManager: AppPreferenceManager

    @Inject
    lateinit var msgDialog: AppDialogManager

    /**
     * Assigned only in setBinding; getToolbar and showProgress read it, so calling either one
     * earlier throws an uninitialized-property exception.
     */
    lateinit var binding: ActivityWebViewBinding

    @Inject
    lateinit var mNavigationController: NavigationController

    companion object {

        private val TAG = InAppWebView::class.java.name

        val tag: String
            get() = TAG

        /**
         * Writes the three extras under the exact keys that setupViews reads back, so any rename
         * must change both places; a null url or title is stored as a null extra.
         */
        fun startActivity(context: Context, isInAppWebView: Boolean, url: String?, title: String?) {
            val intent = Intent(context, InAppWebView::class.java)
            intent.putExtra("inapp-webview-source", isInAppWebView)
            intent.putExtra("inapp-webview-url", url)
            intent.putExtra("inapp-webview-title", title)
            context.startActivity(intent)
        }

        /** The same launch as startActivity, under the name most callers use. */
        fun open(context: Context, isInAppWebView: Boolean, url: String?, title: String?) {
            startActivity(context, isInAppWebView, url, title)
        }

        /**
         * Needs an Activity rather than any Context, because the result comes back to that
         * Activity's onActivityResult with request code 10029.
         */
        fun startActivityForResult(context: Activity, isInAppWebView: Boolean, url: String?, title: String?) {
            val intent = Intent(context, InAppWebView::class.java)
            intent.putExtra("inapp-webview-source", isInAppWebView)
            intent.putExtra("inapp-webview-url", url)
            intent.putExtra("inapp-webview-title", title)
            context.startActivityForResult(intent, 10029)
        }

        fun startInNewTask(context: Context, isInAppWebView: Boolean, url: String?, title: String?) {
            val intent = Intent(context, InAppWebView::class.java)
            intent.putExtra("inapp-webview-source", isInAppWebView)
            intent.putExtra("inapp-webview-url", url)
            intent.putExtra("inapp-webview-title", title)
            // NEW_TASK lets a non-Activity context such as an application context start this
            // screen; CLEAR_TOP removes any activities above an existing instance in the target
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarInclude.toolbar
    }

    override fun showErrorMessage(errorMsg: String?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun setBinding(dataBinding: BaseViewBinding?) {
        // The cast throws if the base class passes null or a binding of another type; binding is
        // set first because setupViews reads it right away.
        binding = dataBinding as ActivityWebViewBinding
        mNavigationController.attach(this)
        setupViews()
    }

    override fun initObservers() {}

    fun setupViews() {

        mNavigationController.attach(this)

        /* getting page URL which is sent from previous Activity */
        val url = intent.getStringExtra("inapp-webview-url")
        // Defaults to false when the launcher did not supply the flag.
        val isInAppWebView = intent.getBooleanExtra("inapp-webview-source", false)
        val pageTitle = intent.getStringExtra("inapp-webview-title")

        // Must run before the supportActionBar!! calls below, which would throw on a null action
        // bar.
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The up arrow only closes this screen; it does not navigate to a parent.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { view ->
            ViewInstrumentation.onViewClicked(view)
            finish()
        }

        if (inAppWebViewWrapper != null) {
            // The wrapper receives the web view, this callback and the navigation controller
            // before loadUrl, so its callbacks can reach this screen during the first load.
            inAppWebViewWrapper.setWebView(binding.webView)
            inAppWebViewWrapper.setCallback(this)
            inAppWebViewWrapper.setNavigationController(mNavigationController)
            inAppWebViewWrapper.setInAppWebView(isInAppWebView)

            // When offline, nothing is loaded, and the dialog's OK button closes the screen.
            if (GlobalUtility.isNetworkAvailable(this)) {
                inAppWebViewWrapper.loadUrl(url, isInAppWebView)
            } else {
                msgDialog.showPositiveDialog(this@InAppWebView, getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network), getString(R.string.btn_ok)) { dialogInterface, i ->
                    ViewInstrumentation.onDialogClicked(dialogInterface, i)
                    this@InAppWebView.finish()
                }
            }
        }
        // The header logo stays visible only when the HEADER_LOGO feature is on.
        if (!FeatureFlag.hasFeature(Features.HEADER_LOGO)) {
            binding.toolbarInclude.headerLogo.visibility = View.GONE
        }
    }

    /**
     * The wrapper's error text becomes the dialog body; a null error gives a dialog with only a
     * title and an OK button.
     */
    override fun onError(error: String?) {
        msgDialog.showSingleButtonDialog(
            this@InAppWebView,
            getString(R.string.dialog_title_message),
            error,
            getString(R.string.btn_ok)
        )
    }

    override fun onDialogCancelled(dataBundle: Bundle?, tag: String?) {}
    override fun onDialogNeutral(dataBundle: Bundle?, tag: String?) {}

    override fun showProgress(isShow: Boolean, animationTimer: Int) {
        // Only isShow reaches the binding's loading variable.
        binding.setIsLoading(isShow)
    }
}
