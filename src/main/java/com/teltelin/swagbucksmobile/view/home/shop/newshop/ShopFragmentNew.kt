/*
 * Hosts the shop's online tab as a container that puts one FragmentStores into its shop_container
 * view. The child is added only on a fresh start, because the child fragment manager restores it
 * after recreation. The permission callbacks from the base fragment are left empty.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentShopNewBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The shop's online tab (ShopRootFragmentNew's first page): it holds the stores page.
 */
@AndroidEntryPoint
class ShopFragmentNew : Hilt_ShopFragmentNew() {

    var binding: FragmentShopNewBinding? = null

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager

    override fun getLayoutId() = R.layout.fragment_shop_new

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        // Kept for later access; nothing else in this class reads it.
        this.binding = binding as FragmentShopNewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored tab already holds its stores page.
        if (savedInstanceState == null) {
            // replace rather than add, so the container never holds two stores pages.
            childFragmentManager.beginTransaction()
                .replace(R.id.shop_container, FragmentStores())
                .commit()
        }
    }

    /**
     * Permission results change nothing on this tab.
     */
    override fun onPermissionGranted() {
    }

    override fun onPermissionDeclined() {
    }

    override fun onPermissionNeverAsk(permission: String?) {
    }
}
