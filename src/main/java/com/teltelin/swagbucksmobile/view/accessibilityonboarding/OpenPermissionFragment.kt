/*
 * Sends the user to the system accessibility settings and then on to overlay permission. Two
 * preference keys record where the flow stands across trips to Settings. Open first needs one
 * listed browser to be installed; without one, a not-supported dialog appears, and closing it
 * leads to HomeActivity. Otherwise Open logs an event, saves Count and opens accessibility
 * settings. On each resume with Count or Over set, handlePermissionFlow checks the permissions and
 * then asks for overlay, hands off to GrantPermissionActivity, or opens HomeActivity.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import androidx.databinding.ViewDataBinding as LayoutBinding
import timber.log.Timber as Logger
import unnamed.OpenPermissionBinding
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class OpenPermissionFragment : Hilt_OpenPermissionFragment(), View.OnClickListener {
    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager

    /**
     * Held only in memory: it is 0 for a new fragment and becomes 1 the first time the service is
     * found off, so a recreated fragment starts again at 0.
     */
    var attemptCount: Int? = 0
    private var binding: OpenPermissionBinding? = null
    /**
     * Count becomes non-empty once accessibility settings have been opened, and Over once overlay
     * settings have been opened with the service on; onResume acts only when one of the two is
     * non-empty.
     */
    private val countKey = "Count"
    private val overKey = "Over"
    val className = OpenPermissionFragment::class.java.name

    /**
     * checkBrowserSupport continues if any one of these packages is installed and enabled.
     */
    private val browserPackages: Array<String> =
        arrayOf(
            "com.android.chrome",
            "com.opera.browser",
            "com.opera.mini.native",
            "com.sec.android.app.sbrowser",
            "com.sec.android.app.sbrowser.beta",
            "com.explore.web.browser",
            "org.mozilla.firefox",
            "com.microsoft.emmx",
        )

    /**
     * Display names listed in the same index order as browserPackages.
     */
    private val browserNames: Array<String> =
        arrayOf(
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
     * getApplicationInfo throws NameNotFoundException for a missing package, which is caught and
     * reported as false; an installed but disabled app also returns false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            requireActivity().applicationContext.packageManager
                .getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
            false
        }
    }

    private fun checkBrowserSupport() {
        // The loop stops at the first installed browser. For example, if only the third package is
        // present, settings open on that index and the dialog never shows.
        for (i in browserPackages.indices) {
            if (isPackageInstalled(browserPackages[i])) {
                openAccessibilitySettings()
                return
            }
        }
        // Reached only when no listed browser is installed. The dialog is shown before the
        // analytics event is logged, and a failure while logging is caught and printed.
        showBrowserNotSupportedDialog()

        try {
            val fireBaseAnalytics = Bundle()
            fireBaseAnalytics.putString(
                FirebaseAnalytics.Param.CONTENT,
                "Bowser_Not_Supported"
            )
            activity?.let {
                FirebaseAnalytics.getInstance(
                    it
                ).logEvent(
                    getString(R.string.as_ob_bowser_not_supported),
                    fireBaseAnalytics
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_permission_new
    }

    override fun onClick(v: View) {
        ViewInstrumentation.onViewClicked(v)
        when (v.id) {
            R.id.tv_open_permission ->{
                checkBrowserSupport()
            }

            // Works like EnableCashbackFragment's no-thanks button: any dialog already tagged TAG
            // is removed in the same back-stack transaction that shows the new one.
            R.id.tv_skip -> {
                val ft: FragmentTransaction = requireFragmentManager().beginTransaction()
                val prev: Fragment? = requireFragmentManager().findFragmentByTag("TAG")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                val dialogFragment = SkipDialogFragment()
                dialogFragment.show(ft, "TAG")
            }
        }
    }

    override fun onViewsInitialized(
        binding: LayoutBinding,
        view: View,
    ) {
        this.binding = binding as OpenPermissionBinding?
        setClickListeners()
    }


    private fun setClickListeners() {
        binding!!.tvOpenPermission.setOnClickListener(this)
        binding!!.tvSkip.setOnClickListener(this)
    }

    private fun openHomeScreen() {
        // The flags make an existing HomeActivity come forward and close the activities above it.
        // A bundle held in AppUtility is forwarded once and then cleared, so it is not delivered
        // again. Any failure, such as a detached fragment in requireActivity, is logged and
        // swallowed.
        try {
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (AppUtility.getBundle() != null) {
                val bundle = Objects.requireNonNull(
                    AppUtility.getBundle()
                )
                intent.putExtras(bundle!!)
                AppUtility.setBundle(null)
            }
            startActivity(intent)
            activity!!.finish()
        } catch (e: Exception) {
            Logger.d(e.toString())
        }
    }

    private fun openAccessibilitySettings() {
        try {
            val fireBaseAnalytics = Bundle()
            fireBaseAnalytics.putString(
                FirebaseAnalytics.Param.CONTENT,
                "OnClick OpenPermission Button"
            )
            activity?.let {
                FirebaseAnalytics.getInstance(
                    it
                ).logEvent(
                    getString(R.string.as_ob_open_permission_clicked),
                    fireBaseAnalytics
                )
            }
        } catch (exception: Exception) {
        }
        // Saving Count before leaving makes the next onResume run handlePermissionFlow when the
        // user comes back from Settings.
        mPreferenceManager.save(countKey, "count")
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // REORDER_TO_FRONT brings an existing settings activity to the front instead of starting a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // With both keys empty, as on a first visit before Open is pressed, resuming does nothing.
        if (mPreferenceManager.getString(countKey)!!.isNotEmpty() || mPreferenceManager.getString(overKey)!!.isNotEmpty()) {
            handlePermissionFlow()
        }
    }

    /**
     * Worked path: on the first return with the service still off, attemptCount is 0, so it
     * becomes 1, Count becomes count1, and overlay settings open if overlay is denied. On the next
     * resume with the service still off, attemptCount is 1, so GrantPermissionActivity starts with
     * permission=false and the host finishes.
     */
    private fun handlePermissionFlow() {
        if (!AppUtility.isAccessibilitySettingsOn(requireActivity().applicationContext)) {
            mPreferenceManager.save(countKey, "count")
            if (attemptCount != 0) {
                val i = Intent(activity, GrantPermissionActivity::class.java)
                if (requireActivity().intent != null && requireActivity().intent.extras != null) {
                    i.putExtras(
                        Objects.requireNonNull(
                            requireActivity().intent.extras
                        )!!
                    )
                }

                // This line comes after putExtras, so it replaces any permission extra copied from
                // the host's intent.
                i.putExtra("permission", false)

                startActivity(i)
                requireActivity().finish()

            } else {
                attemptCount = 1
                mPreferenceManager.save(countKey, "count1")
                // The user's return from this screen arrives as a resume, which runs this method
                // again with attemptCount now 1.
                if (!AppUtility.iscanDrawOverlays(requireActivity())) {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + AppUtility.getPackageName())
                        ),
                        211
                    )
                }
            }
        } else {
            (requireActivity().let {
                AppUtility.iscanDrawOverlays(
                    it
                )
            }).let {
                if (!it) {
                    // With the service on and overlay denied, the first pass sets Over and opens
                    // overlay settings; a later pass with overlay still denied hands off to
                    // GrantPermissionActivity with permission=true.
                    if (mPreferenceManager.getString(overKey)!!.isEmpty()) {
                        mPreferenceManager.save(overKey, "Over")
                        startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + requireActivity().packageName)
                            )
                        )
                    } else {
                        if (mPreferenceManager.getString(overKey)!!.isNotEmpty()) {

                            val i = Intent(activity, GrantPermissionActivity::class.java)

                            // This is set before putExtras, so a permission key in the host
                            // intent's extras would replace it.
                            i.putExtra("permission", true)
                            if (requireActivity().intent != null && requireActivity().intent.extras != null) {
                                i.putExtras(
                                    (Objects.requireNonNull(
                                        requireActivity().intent.extras
                                    ))!!
                                )
                            }
                            startActivity(i)
                            requireActivity().finish()
                        }
                    }
                } else {
                    // Both permissions are granted: HomeActivity opens with any bundle held in
                    // AppUtility, that bundle is cleared, and the host finishes.
                    if (this.activity != null) {
                        val intent =
                            Intent(requireActivity(), HomeActivity::class.java)
                        if (AppUtility.getBundle() != null) {
                            val bundle =
                                Objects.requireNonNull(
                                    AppUtility.getBundle()
                                )
                            intent.putExtras(bundle!!)
                            AppUtility.setBundle(null)
                        }
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun showBrowserNotSupportedDialog() {
        // The translucent no-title theme lets the dialog layout draw over the fragment without a
        // title bar.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.dialog_browser_not_supoorted)
        dialog.findViewById<TextView>(R.id.tv_close).setOnClickListener ( View.OnClickListener {ViewInstrumentation.onViewClicked(it);onDialogCloseClicked(dialog, this@OpenPermissionFragment, it) } )
        dialog.show()
    }

    companion object {
        /**
         * Arguments are attached before the fragment is added, so they are kept when the fragment
         * is recreated.
         */
        fun newInstance(bundle: Bundle?): OpenPermissionFragment {
            val openPermissionFragment = OpenPermissionFragment()
            openPermissionFragment.arguments = bundle
            return openPermissionFragment
        }

        /**
         * The dialog is dismissed, and then openHomeScreen finishes the host activity.
         */
        private fun onDialogCloseClicked(dialog: Dialog, openPermissionFragment: OpenPermissionFragment, v: View?) {
            dialog.dismiss()
            openPermissionFragment.openHomeScreen()
        }
    }
}
