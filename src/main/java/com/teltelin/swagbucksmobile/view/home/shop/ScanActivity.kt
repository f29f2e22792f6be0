/*
 * Hosts the scan flow in one container: setBinding puts ScanMainFragment there and wires the close
 * button. A back press first unwinds the pages inside that fragment and closes the screen only
 * when none are left.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import com.teltelin.swagbucksmobile.R
import unnamed.ActivityScanBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity() {
    var binding: ActivityScanBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as ActivityScanBinding
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.scan_container, ScanMainFragment())
        transaction.addToBackStack(null)
        transaction.commit()
        this.binding!!.closeButton.setOnClickListener { closeScreen() }
    }

    /**
     * Pops a page of the scan fragment when one is stacked and closes the screen otherwise.
     */
    override fun onBackPressed() {
        // Only the child fragment manager of the fragment in scan_container is checked, so the
        // activity's own back stack entry for ScanMainFragment is never popped here.
        val pages = supportFragmentManager.findFragmentById(R.id.scan_container)?.childFragmentManager
        if (pages != null && pages.backStackEntryCount > 0) {
            pages.popBackStack()
        } else {
            closeScreen()
        }
    }

    companion object {
        val TAG: String = ScanActivity::class.java.name
    }
}
