package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.repository.AccessibilityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the accessibility repository for its screens: the grant-permission screen fetches the
 * popular merchants into the table the accessibility service reads.
 */
@HiltViewModel
class AccessibilityViewModel @Inject constructor(
    private val accessibilityRepository: AccessibilityRepository
) : ViewModel() {
    fun getMerchantOfferList() = accessibilityRepository.getMerchantOfferList()
}
