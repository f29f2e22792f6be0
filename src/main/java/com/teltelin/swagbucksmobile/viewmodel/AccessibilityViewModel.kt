package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.repository.AccessibilityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the accessibility repository for its screens; no screen in the app calls it yet.
 */
@HiltViewModel
class AccessibilityViewModel @Inject constructor(
    private val accessibilityRepository: AccessibilityRepository
) : ViewModel()
