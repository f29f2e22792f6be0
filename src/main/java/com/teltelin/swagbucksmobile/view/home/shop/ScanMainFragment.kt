package com.teltelin.swagbucksmobile.view.home.shop

import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.InMarketStores
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UG2

@AndroidEntryPoint
class ScanMainFragment : BaseScreenFragment() {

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

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun onViewsInitialized(binding: UG2, view: View) {
    }

    /**
     * A non-null store opens SelectToScanFragment for it; null swaps back to the store list.
     */
    fun showStoreFragment(store: InMarketStores?) {
        if (store != null) {
            childFragmentManager.beginTransaction()
                .C(R.id.container, SelectToScanFragment(this, store))
                .o(null).q()
        } else {
            childFragmentManager.beginTransaction()
                .C(R.id.container, ScanFragment(this)).o(null).q()
        }
    }

    // Resumes the child fragment already shown, or shows the store list when there is none
    fun restoreChildFragment() {
        when (val fragment = childFragmentManager.findFragmentById(R.id.container)) {
            is ScanFragment -> {
                // Calling onResume here reruns startScan when M2MBeaconMonitor.f() is true,
                // refreshing the list.
                fragment.onResume()
            }

            is SelectToScanFragment -> {
                fragment.onResume()
            }

            else -> {
                // Reached on the first resume, when the container is still empty; unlike
                // showStoreFragment, no o(null) is added.
                childFragmentManager.beginTransaction()
                    .C(R.id.container, ScanFragment(this))
                    .q()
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
