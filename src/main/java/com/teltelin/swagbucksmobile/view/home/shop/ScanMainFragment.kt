/*
 * Hosts the scan screens in R.id.container, which the layout returned by getLayoutId must provide.
 * On every resume, restoreChildFragment re-resumes the child already shown, or installs a
 * ScanFragment without a back-stack entry. showStoreFragment swaps in SelectToScanFragment for a
 * store, or a new ScanFragment for null, and adds the change to the back stack. Each child gets
 * this instance so it can call back.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.ViewDataBinding

@AndroidEntryPoint
class ScanMainFragment : Hilt_ScanMainFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    companion object {
        val CLASS_NAME = ScanMainFragment::class.java.name
        fun newInstance(args: Bundle?): ScanMainFragment {
            val fragment = ScanMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The child fragments are placed in R.id.container inside this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
    }

    fun showStoreFragment(store: InMarketStores?) {
        if (store != null) {
            // Adding to the back stack lets Back return to the child shown before.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, SelectToScanFragment(this, store))
                .addToBackStack(null).commit()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, ScanFragment(this)).addToBackStack(null).commit()
        }
    }

    // Resumes the child fragment already shown, or shows the store list when there is none
    fun restoreChildFragment() {
        // This calls onResume directly on an existing child. For ScanFragment that can start
        // another scan.
        when (val fragment = childFragmentManager.findFragmentById(R.id.container)) {
            is ScanFragment -> {
                fragment.onResume()
            }

            is SelectToScanFragment -> {
                fragment.onResume()
            }

            else -> {
                // The first list is not added to the back stack, so Back cannot pop the container
                // to empty.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, ScanFragment(this))
                    .commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        restoreChildFragment()
    }

    override fun onPermissionGranted() {

    }

    override fun onPermissionDeclined() {

    }

    override fun onPermissionNeverAsk(permission: String?) {

    }
}
