/*
 * Hosts the phone verification flow: when the binding is set it places
 * VerifyYourAccountMainFragment in the pv_container view. The fragment gets isFromActivity as true
 * and the caller's isGamingVerification extra, which defaults to false when absent. Back handling
 * pops inner fragments while more than one is stacked, and otherwise closes the screen only when a
 * network is available.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment
import unnamed.ActivityPhoneVerificationMainBinding
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneVerificationMainActivity : Hilt_PhoneVerificationMainActivity() {
    var binding: ActivityPhoneVerificationMainBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_verification_main
    }

    override fun setBinding(binding: ViewDataBinding?) {
        this.binding = binding as ActivityPhoneVerificationMainBinding
        this.binding!!.backButton.setOnClickListener { closeScreen() }
        val verifyYourAccountMainFragment: Fragment = VerifyYourAccountMainFragment()
        val bundle = Bundle()
        bundle.putBoolean(
            "isFromActivity",
            true
        )
        bundle.putBoolean(
            "isGamingVerification",
            intent.getBooleanExtra("isGamingVerification", false)
        )
        verifyYourAccountMainFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // Because the first fragment is itself added to the back stack, the count is 1 while only
        // it is shown; that is why onBackPressed pops only when the count is above 1.
        ft.replace(R.id.pv_container, verifyYourAccountMainFragment).addToBackStack(null)
        ft.isEmpty()
        ft.commit()


    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else if (GlobalUtility.isNetworkAvailable(this)) {
            closeScreen()
        } else {
            // Offline with one or no entries, the screen stays open and only the no-network
            // message is shown.
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
        }
    }

    companion object {
        val TAG4: String = PhoneVerificationMainActivity::class.java.name
    }
}
