/*
 * Shows which supported web browser is installed, or that none is, when this pager page becomes
 * current. setMenuVisibility walks browserPackages in order and sets the matching icon, plus a
 * message built from the parallel browserNames array. After three seconds it moves the host
 * AccessibilityOnboardingActivity to step 3. With no match it shows a close icon, logs an
 * analytics event and opens HomeActivity after four seconds through the shared navigateHandler.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import androidx.databinding.ViewDataBinding
import timber.log.Timber
import unnamed.FragmentSupportBrowserBinding

class SupportBrowserFragment : BaseFragment() {

    /**
     * Set in onViewsInitialized. setMenuVisibility dereferences it with !!, so it must be set
     * before the page is shown.
     */
    var binding: FragmentSupportBrowserBinding? = null
    /**
     * Main-thread handler shared by every home navigation, so clearing its queue leaves at most
     * one pending navigation.
     */
    private val navigateHandler = Handler(Looper.getMainLooper())
    /**
     * Checked in this order and paired by index with browserNames. The first installed entry wins,
     * so with Chrome and Firefox both installed, Chrome is shown.
     */
    private val browserPackages = arrayOf(
        "com.android.chrome",
        "com.opera.browser",
        "com.opera.mini.native",
        "com.sec.android.app.sbrowser",
        "com.sec.android.app.sbrowser.beta",
        "com.explore.web.browser",
        "org.mozilla.firefox",
        "com.microsoft.emmx"
    )
    private val browserNames = arrayOf(
        "Chrome",
        "Opera",
        "Opera",
        "Samsung",
        "Samsung",
        "Explore",
        "firefox",
        "Edge"
    )

    /**
     * Pager adapters call this with true when the page becomes the current one, and that is when
     * the installed-browser check runs.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            for (i in browserPackages.indices) {
                if (isBrowserInstalled(browserPackages[i])) {
                    if (browserPackages[i].equals("com.android.chrome", true)) {
                        binding!!.imgBrowser.setImageResource(R.drawable.chrome)
                    } else if (browserPackages[i].equals("com.opera.browser", true) || browserPackages[i]
                            .equals("com.opera.mini.native", true)
                    ) {
                        binding!!.imgBrowser.setImageResource(R.drawable.opera)
                    } else if (browserPackages[i]
                            .equals("com.sec.android.app.sbrowser", true) || browserPackages[i]
                            .equals("com.sec.android.app.sbrowser.beta", true)
                    ) {
                        binding!!.imgBrowser.setImageResource(R.drawable.other_browser)
                    } else if (browserPackages[i].equals("org.mozilla.firefox", true)) {
                        binding!!.imgBrowser.setImageResource(R.drawable.firefox)
                    } else if (browserPackages[i].equals("com.microsoft.emmx", true)) {
                        binding!!.imgBrowser.setImageResource(R.drawable.edge)
                    } else if (browserPackages[i]
                            .equals("com.explore.web.browser", true)
                    ) {
                        binding!!.imgBrowser.setImageResource(R.drawable.globe)
                    }
                    // The browser name is placed after the resource text and followed by a closing
                    // bold tag, then the whole string is parsed as HTML.
                    binding!!.txtBrowserMessage.text =
                        Html.fromHtml(getString(R.string.app_works_great_with_br_b) + browserNames[i] + "</B>")
                    scheduleAdvanceOnboardingStep()
                    binding!!.imgClose.visibility = View.GONE
                    return
                }
            }
            // No supported browser is installed
            binding!!.imgClose.visibility = View.VISIBLE
            // Home opens after four seconds unless another schedule call restarts the delay.
            scheduleNavigateToHome()
            binding!!.imgBrowser.setImageResource(R.drawable.chrome_disable)
            binding!!.txtBrowserMessage.text =
                Html.fromHtml(getResourceString(R.string.unfortunately_we_may))
            try {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT, "Bowser_Not_Supported")
                if (activity != null) {
                    FirebaseAnalytics.getInstance(requireActivity())
                        .logEvent("AS_OB_BowserNotSupported", bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Returns the package's enabled flag. A missing package makes getApplicationInfo throw, and
     * that or any other exception yields false.
     */
    private fun isBrowserInstalled(packageName: String): Boolean {
        return try {
            val ai = requireActivity().applicationContext.packageManager.getApplicationInfo(
                packageName, 0
            )
            ai.enabled
        } catch (e: Exception) {
            false
        }
    }

    private fun scheduleNavigateToHome() {
        // Opens the home screen after a delay
        navigateHandler.removeCallbacksAndMessages(null)
        // The queue was just cleared, so repeated taps on the close icon restart the four-second
        // wait instead of stacking navigations.
        navigateHandler.postDelayed({ navigateToHome() }, 4000)
    }

    fun scheduleAdvanceOnboardingStep() {
        // Moves the onboarding on to the next step after a delay
        val handler = Handler()
        // A new handler on the calling thread's looper is made for each call, separate from
        // navigateHandler, so clearing that queue does not cancel this step change.
        handler.postDelayed({ advanceOnboardingStep() }, 3000)
    }

    private fun advanceOnboardingStep() {
        // Runs after a delay, so the fragment may have been detached by then. A host other than
        // AccessibilityOnboardingActivity fails the cast, which is caught and logged.
        if (activity != null) {
            try {
                val accessibilityOnboardingActivity =
                    activity as AccessibilityOnboardingActivity
                accessibilityOnboardingActivity.setOnboardingStep(3)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun navigateToHome() {
        if (activity != null) {
            val intent = Intent(activity, HomeActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_support_browser
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSupportBrowserBinding
        // The close icon does not leave at once: it schedules home navigation after four seconds
        // and logs an analytics event.
        binding.imgClose.setOnClickListener { v: View? ->
            if (activity != null) {
                scheduleNavigateToHome()
            }
            try {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT, "OnClick Close Icon")
                if (activity != null) {
                    FirebaseAnalytics.getInstance(requireActivity())
                        .logEvent("SupportBrowser_Close_icon", bundle)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): SupportBrowserFragment {
            val newInstance = SupportBrowserFragment()
            newInstance.arguments = bundle
            return newInstance
        }
    }
}
