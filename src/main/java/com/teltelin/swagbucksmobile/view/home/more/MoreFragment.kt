/*
 * Shows a WebView for the more tab, with its start URL built by DynamicUrlBuilder.buildRedirectUrl
 * from the "MORE_TAB" preference. Once the base class hands over the binding, loadContent checks
 * the network, sets which views are visible, and then calls loadMoreTab and setClickListeners. A
 * custom WebViewClient takes every navigation. It shows a dialog when offline, hands store and
 * intent links to other apps, resolves http links with /watchtab or /more through Firebase Dynamic
 * Links and opens them with ACTION_VIEW, and loads everything else in place with extra headers.
 * The nullable binding is shared by all methods, so each of them does nothing before it is set.
 */
package com.teltelin.swagbucksmobile.view.home.more

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.checkIfFragmentAttached
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialogManager
import unnamed.FragmentMoreBinding
import timber.log.Timber
import java.net.URISyntaxException
import androidx.databinding.ViewDataBinding

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var messageDialog: AppDialogManager
    /**
     * Stays null until onViewsInitialized runs, and every access uses safe calls.
     */
    private var binding: FragmentMoreBinding? = null
    /**
     * Set in onAttach and cleared in onDetach, and inside this class it hides the inherited
     * context property.
     */
    private var context: Context? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_more
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDetach() {
        super.onDetach()
        this.context = null
    }

    /**
     * Does nothing when the binding or the WebView is absent.
     */
    private fun reloadWebView(){
        binding?.webView?.reload()
    }

    fun setClickListeners() {
        binding?.reloadButton?.setOnClickListener {
            reloadWebView()
        }

        // Steps back through the WebView history, or reloads the current page when there is none.
        binding?.backButton?.setOnClickListener {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            } else
                reloadWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadMoreTab() {
        // A local copy of the binding, returning early when no view has been bound yet.
        val binding = binding ?: return
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.domStorageEnabled = true
        // Installs a new client on each call.
        binding.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every finished page, including later navigations, so the indicator
                // stays hidden after the first load.
                this@MoreFragment.binding?.loadingIndicator?.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                Timber.tag("Debug").d("URL Received onClick = %s", url)
                // uses the fragment's current context, not the one stored in onAttach
                if (!GlobalUtility.isNetworkAvailable(this@MoreFragment.getContext())) {
                    checkIfFragmentAttached {
                        messageDialog.showMessageDialog(requireActivity(), it.resources.getString(R.string.s_dialog_no_network))
                    }
                    // Returning true cancels the navigation, so the current page stays shown.
                    return true
                } else if (url.contains("market://")
                    || url.startsWith("intent://")
                    || url.startsWith("samsungapps://")
                ) {
                    // A parse or resolve failure is ignored, and the navigation is still
                    // cancelled.
                    try {
                        startActivity(AppUtility.parseBrowsableIntent(url))
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: URISyntaxException) {
                    }
                    return true
                } else if (url.startsWith("http") && url.contains("/watchtab") || url.startsWith("http") && url.contains("/more")) {
                    val uri = Uri.parse(url)
                    val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                    // The result arrives after this method has already returned true, so the
                    // WebView itself never loads these links.
                    dynamicLink
                        .addOnSuccessListener { pendingDynamicLinkData ->
                            if (!isAdded) return@addOnSuccessListener
                            // Get deep link from result (may be null if no link is found)
                            if (pendingDynamicLinkData != null) {
                                try {
                                    // Falls back to the tapped URL when the resolved data carries
                                    // no deep link.
                                    val deepLink = pendingDynamicLinkData.link ?: uri
                                    Timber.tag("Debug").d("URL being loaded -> %s", deepLink)
                                    val i = Intent(Intent.ACTION_VIEW)
                                    i.data = deepLink
                                    startActivity(i)
                                } catch (ex: ActivityNotFoundException) {
                                    ex.printStackTrace()
                                }
                            } else {
                                // With no dynamic link data, the tapped URL is opened outside the
                                // app, and no exception is caught on this path.
                                val uri = Uri.parse(url)
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = uri
                                startActivity(i)
                                Timber.tag("Debug").d("Different URL received -> %s", url)
                            }
                        }
                        .addOnFailureListener { e ->
                            Timber.tag("Error").e("Failed to load URL ->  url Error =$e")
                        }
                } else if (url.startsWith("intent")) {
                    Timber.tag("Debug").d("Intent link ")
                } else {
                    // Any other URL loads inside the same WebView with these two extra headers.
                    val headers = HashMap<String, String>()
                    headers["_appid"] = "71"
                    headers["App_Version"] = "2"
                    view.loadUrl(url, headers)
                }
                return true
            }
        }
        val preferenceMThotKey = preferenceManager.getString("MORE_TAB")
        // The isBlank check also rejects whitespace-only values, so only a real key triggers a
        // load.
        if (!preferenceMThotKey.isNullOrEmpty() && !preferenceMThotKey.isBlank()) {
            val moreTabUrl = DynamicUrlBuilder.buildRedirectUrl(preferenceMThotKey)
            binding.webView?.loadUrl(moreTabUrl)
        }
    }

    fun loadContent() {
        // Calling getString before injection would throw, so the method stops early.
        if (!::preferenceManager.isInitialized)
            return // if preference not initialized, dont try to load the page
        // requireActivity throws if the fragment is not attached.
        val networkAvailable = GlobalUtility.isNetworkAvailable(requireActivity())
        if (networkAvailable) {
            val preferenceMThotKey = preferenceManager.getString("MORE_TAB")
            if (!preferenceMThotKey.isNullOrEmpty() && !preferenceMThotKey.isBlank()) {
                binding?.webView?.visibility = View.VISIBLE
                binding?.loadingIndicator?.visibility = View.VISIBLE
                binding?.messageText?.visibility = View.GONE
                // loadMoreTab reads the preference again and builds the URL itself.
                loadMoreTab()
                setClickListeners()
            }
        } else {
            // When offline, the message replaces the WebView, and the click listeners are not
            // attached.
            binding?.webView?.visibility = View.GONE
            binding?.messageText?.visibility = View.VISIBLE
            binding?.messageText?.text = getResourceString(R.string.msg_network_unavailable)
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast throws if the base class passes any other binding type.
        this.binding = binding as FragmentMoreBinding
        this.loadContent()
    }
}
