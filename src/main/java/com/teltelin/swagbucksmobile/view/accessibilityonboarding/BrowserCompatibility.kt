/*
 * Shows the browser-compatibility step of the accessibility onboarding and then moves the host on
 * by itself. When the fragment becomes the visible page, setMenuVisibility posts advanceStep to
 * the main thread with a 3000 ms delay. advanceStep asks AccessibilityOnboardingActivity for its
 * current step and calls moveToStep(2) only while that step is still 1.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.BaseFragment
import unnamed.BrowserCompatibilityBinding
import androidx.databinding.ViewDataBinding as LayoutBinding

class BrowserCompatibility : BaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle?): BrowserCompatibility {
            val browserCompatibility = BrowserCompatibility()
            browserCompatibility.arguments = bundle
            return browserCompatibility
        }
    }

    private var binding : BrowserCompatibilityBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_browser_compatibility
    }

    /**
     * Bound to the main looper so that the delayed advanceStep runs on the UI thread, where
     * fragment and activity calls are allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewsInitialized(binding: LayoutBinding,
                                    view: View) {
        // The cast relies on getLayoutId's layout producing a BrowserCompatibilityBinding. Padding
        // example: on a 1920 px tall display where 60 dp is 180 px (density 3), the top padding is
        // 640 - 180 = 460 px.
        this.binding = binding as BrowserCompatibilityBinding
        // Push the content down to about a third of the screen height
        this.binding!!.rootLayout.setPadding(
            0,
            (requireActivity().windowManager.defaultDisplay.height / 3) - AppUtility.convertDpToPx(requireContext(),
                60f).toInt(), 0, 0)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
       if (menuVisible){
            // Each time the page becomes visible, another 3-second callback is queued. The step
            // check in advanceStep means repeated calls can only move the flow from 1 to 2.
            handler.postDelayed(Runnable { advanceStep() }, 3000)
        }
    }

    // Moves the onboarding on to the next step if it is still on step 1
    private fun advanceStep(){
        try {
            if (activity != null) {
                // The safe cast gives null for any other host, so the comparison fails and nothing
                // moves; an exception thrown while moving is caught and printed.
                if (((activity as AccessibilityOnboardingActivity?)?.getCurrentStep() == 1)) {
                    (activity as AccessibilityOnboardingActivity?)!!.moveToStep(2)
                }
            }
        }catch (e : Exception){
            e.printStackTrace();
        }
    }
}
