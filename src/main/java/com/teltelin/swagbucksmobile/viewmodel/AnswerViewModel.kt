package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.NetworkUserRepository

/**
 * The Answer tab's view model as AppComponent builds it: a new DiscoverRepository, the networking
 * module's repository and the preferences. No screen calls it yet, so it holds them only.
 */
@HiltViewModel
class AnswerViewModel @Inject constructor(
    private val discoverRepository: DiscoverRepository,
    private val userRepository: NetworkUserRepository,
    private val preferenceManager: AppPreferenceManager
) : ViewModel()
