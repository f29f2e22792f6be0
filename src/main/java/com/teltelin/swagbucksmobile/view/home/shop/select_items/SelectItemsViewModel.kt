/*
 * Gives the item-selection screen three repository reads: mobile verification and in-store offers
 * as LiveData, and settings turned into a Flow. It also holds the list of item ids picked so far.
 * That list is the only state here, and it lives as long as the ViewModel rather than the view.
 */
package com.teltelin.swagbucksmobile.view.home.shop.select_items

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository
import com.teltelin.swagbucksmobile.model.repository.ShopRepository
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.InStoreMobileVerification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow

@HiltViewModel
class SelectItemsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    val shopRepository: ShopRepository
) : ViewModel() {

    /**
     * Public and mutable, so the screen adds and removes ids directly. Because it sits in the
     * ViewModel, picks outlast a screen rotation.
     */
    var selectedItemIds: ArrayList<Int> = ArrayList()

    /**
     * fetch mobile verification info
     */
    fun loadMobileVerification(): LiveData<Resource<InStoreMobileVerification>> {
        return shopRepository.getInStoreMobileVerification()
    }

    /**
     * fetch offers
     */
    fun loadInStoreOffers(
        merchantId: String = ""
    ): LiveData<Resource<HomeInstoreOfferResp>> {
        // The first and third arguments are fixed at 1 and an empty string on every call. Calling
        // with no argument also passes an empty merchantId.
        return shopRepository.getInStoreOffers(1, merchantId, "")
    }

    /**
     * fetch Settings object
     */
    fun getSettings(): Flow<Resource<SettingsResponsePojo>> {
        // asFlow wraps the repository's LiveData so callers collect settings in a coroutine
        // instead of attaching an observer.
        return settingsRepository.getSettings().asFlow()
    }
}
