/*
 * Presents the enable-cashback prompt that starts the accessibility onboarding. onCreate reads
 * fromSignup from the arguments before onViewsInitialized binds the views, and that flag picks the
 * title and whether the welcome view shows. The enable button moves the host
 * AccessibilityOnboardingActivity to step 1. The no-thanks button shows a SkipDialogFragment in
 * its own back-stack transaction.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.BaseFragment
import unnamed.EnableCashbackBinding
import androidx.databinding.ViewDataBinding as LayoutBinding
import unnamed.ViewInstrumentation

class EnableCashbackFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set from the IS_FROM_SIGNUP argument; it stays false when there are no arguments or the key
     * is absent.
     */
    var fromSignup = false


    private var binding : EnableCashbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromSignup = it.getBoolean("IS_FROM_SIGNUP")
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): EnableCashbackFragment {
            val enableCashbackFragment = EnableCashbackFragment()
            enableCashbackFragment.arguments = bundle
            return enableCashbackFragment
        }
    }

    override fun onViewsInitialized(binding: LayoutBinding,
                                    view: View) {
        // This assignment must come before bindTexts and setClickListeners, because both
        // dereference binding with !!.
        this.binding = binding as EnableCashbackBinding?
        bindTexts()
        setClickListeners()
    }

    private fun bindTexts() {
        // Outside signup the screen is shown as a new feature and the welcome view is removed from
        // layout; from signup the screen greets the user and shows the welcome view.
        if(!fromSignup){
            ViewInstrumentation.setText(binding!!.titleText, getResourceString(R.string.new_feature))
            binding!!.welcomeView.visibility = View.GONE
        }else{
            ViewInstrumentation.setText(binding!!.titleText, getResourceString(R.string.welcome_to))
            binding!!.welcomeView.visibility = View.VISIBLE
        }
        // Both strings contain HTML markup, which Html.fromHtml turns into styled text before it
        // is set.
        ViewInstrumentation.setText(binding!!.descriptionText, Html.fromHtml(getResourceString(R.string.swagbucks_now_help)))
        ViewInstrumentation.setText(binding!!.instructionText, Html.fromHtml(getResourceString(R.string.when_you_are_on_go)))
    }

    private fun setClickListeners() {
        binding!!.noThanks.setOnClickListener(this)
        binding!!.enableCashback.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enable_cashback
    }

    override fun onClick(v: View) {
        ViewInstrumentation.onViewClicked(v)
        when (v.id) {
            // The host must be AccessibilityOnboardingActivity; with any other host, or none, the
            // !! throws.
            R.id.enable_cashback -> (activity as AccessibilityOnboardingActivity?)!!.moveToStep(1)
            R.id.no_thanks -> {
                // Any skip dialog already shown (tagged "TAG") is removed before the new one is
                // shown.
                val ft: FragmentTransaction = requireFragmentManager().beginTransaction()
                val prev: Fragment? = requireFragmentManager().findFragmentByTag("TAG")
                if (prev != null) {
                    ft.remove(prev)
                }
                // Because the transaction is on the back stack, pressing Back reverses it and
                // dismisses this dialog.
                ft.addToBackStack(null)
                val dialogFragment = SkipDialogFragment()
                dialogFragment.show(ft, "TAG")
            }
        }
    }
}
