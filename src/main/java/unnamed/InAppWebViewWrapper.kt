package unnamed

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * Drives the in-app web screen's WebView (InAppWebView): the screen hands over its WebView, itself
 * as the callback and its navigation controller, then loadUrl opens the page inside the WebView.
 * Provided once by AppModule.
 */
class InAppWebViewWrapper {

    private var webView: WeakReference<WebView>? = null
    private var callback: WeakReference<InAppWebViewContract>? = null
    private var navigationController: WeakReference<NavigationController>? = null
    private var isInAppWebView = false

    fun setWebView(webView: WebView) {
        this.webView = WeakReference(webView)
    }

    fun setCallback(callback: InAppWebViewContract) {
        this.callback = WeakReference(callback)
    }

    fun setNavigationController(navigationController: NavigationController) {
        this.navigationController = WeakReference(navigationController)
    }

    fun setInAppWebView(isInAppWebView: Boolean) {
        this.isInAppWebView = isInAppWebView
    }

    /** Loads url in the WebView; a failed main page is reported to the screen. A null url loads nothing. */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String?, isInAppWebView: Boolean) {
        this.isInAppWebView = isInAppWebView
        val view = webView?.get() ?: return
        if (url == null) return
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) callback?.get()?.showErrorMessage(error.description?.toString())
            }
        }
        view.loadUrl(url)
    }
}
