/*
 * Fragment for the second forgot-password step, whose view only offers two routes back to login.
 * Once the base class supplies the binding, it keeps it and wires both buttons. Back-to-login asks
 * fragmentListner to replace the fragment using LoginFragment.FRAGMENT_TAG, which
 * LoginActivity.replaceFragment maps to resetToLoginFragment. The login button calls that same
 * controller method directly, so both buttons end in one place.
 */
package com.teltelin.swagbucksmobile.view.login

import android.util.DisplayMetrics
import android.view.View
import com.teltelin.swagbucksmobile.R
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentForgetPasswordStep2Binding
import unnamed.Validation
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class ForgotPasswordStep2 :Hilt_ForgotPasswordStep2() {

    @Inject
    lateinit var validation: Validation

    @Inject
    lateinit var loginNavigationController: LoginNavigationController


    /**
     * requireActivity throws IllegalStateException while the fragment is detached. The cast throws
     * ClassCastException under any host other than LoginActivity.
     */
    val loginActivity: LoginActivity
        get() {
            return requireActivity() as LoginActivity
        }

    var binding: FragmentForgetPasswordStep2Binding? = null

    override fun getLayoutId()= R.layout.fragment_forget_password_step2

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        // Assumes the layout from getLayoutId inflates to this binding type.
        this.binding = binding as FragmentForgetPasswordStep2Binding

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        this.binding!!.backToLoginButton.setOnClickListener{
            fragmentListner?.replaceFragment(null, LoginFragment.FRAGMENT_TAG)
        }
        this.binding!!.loginButton.setOnClickListener{
            loginNavigationController.resetToLoginFragment(loginActivity.supportFragmentManager)
        }
    }
    companion object {
        /**
         * Holds the fully qualified class name, which LoginActivity.replaceFragment compares
         * against to call showForgotPasswordStep2.
         */
        private val TAG= ForgotPasswordStep2::class.java.name

        fun newInstance() = ForgotPasswordStep2()
        fun getTag(): String {
            return TAG
        }
    }
}
