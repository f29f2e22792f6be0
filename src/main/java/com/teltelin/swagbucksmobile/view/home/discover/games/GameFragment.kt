package com.teltelin.swagbucksmobile.view.home.discover.games

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Discover's games page (the games onboarding's destination).
 */
@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager
}
