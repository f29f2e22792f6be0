package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.MerchantDao
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityAccessibilityOnboardingBinding
import androidx.databinding.ViewDataBinding as LayoutBinding

/**
 * The cash-back-in-the-browser onboarding, one page per step: 0 offers the feature
 * (EnableCashbackFragment), 1 checks the browsers (BrowserCompatibility), 2 names the supported
 * browser found (SupportBrowserFragment), 3 asks for the accessibility permission
 * (OpenPermissionFragment). The pages move the flow on through moveToStep and setOnboardingStep;
 * the member cannot swipe between them.
 */
@AndroidEntryPoint
class AccessibilityOnboardingActivity : Hilt_AccessibilityOnboardingActivity() {

    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager

    @Inject
    lateinit var merchantDao: MerchantDao

    var binding: ActivityAccessibilityOnboardingBinding? = null

    private var currentStep = 0

    override fun getLayoutId(): Int = R.layout.activity_accessibility_onboarding

    override fun setBinding(binding: LayoutBinding?) {
        this.binding = binding as ActivityAccessibilityOnboardingBinding
        val extras = intent.extras
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = STEPS

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> EnableCashbackFragment.newInstance(extras)
                1 -> BrowserCompatibility.newInstance(extras)
                2 -> SupportBrowserFragment.newInstance(extras)
                else -> OpenPermissionFragment.newInstance(extras)
            }
        }
        binding.viewPager.offscreenPageLimit = STEPS
        moveToStep(0)
    }

    /** The step the onboarding shows, 0 to 3. */
    fun getCurrentStep(): Int = currentStep

    /** Shows the page of step. */
    fun moveToStep(step: Int) {
        currentStep = step
        binding?.viewPager?.currentItem = step
    }

    /** Moves the onboarding on to step (as moveToStep). */
    fun setOnboardingStep(step: Int) {
        moveToStep(step)
    }

    companion object {
        private const val STEPS = 4
    }
}
