/*
 * Hosts the Compose GameScreen in a ComposeView and passes it the activity-scoped
 * GameViewModelRevamped and two callbacks. A view-all tap shows ViewAllGamesDialogFragment through
 * this fragment's child fragment manager. An offer tap opens SbOfferDetailActivity with the
 * placement id, in the same way the other discover pages do.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.GameScreen

/**
 * Discover's games page (the games onboarding's destination): the member's continue-playing and
 * recently viewed games above the more-games list (GameScreen); a game opens its offer details,
 * view-all the member's games by page.
 */
@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * Scoped to the activity, so the instance outlives this fragment when the Discover tabs
     * replace it.
     */
    private val viewModel: GameViewModelRevamped by activityViewModels()

    /**
     * No layout is inflated: the fragment returns a ComposeView directly and draws everything in
     * Compose.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    GameScreen(
                        viewModel = viewModel,
                        onViewAllClick = { ViewAllGamesDialogFragment().show(childFragmentManager, null) },
                        onOfferClick = { placementId -> openOffer(placementId) }
                    )
                }
            }
        }

    private fun openOffer(placementId: String) {
        val intent = Intent(requireActivity(), SbOfferDetailActivity::class.java)
        // The placement id is passed on as the String GameScreen gives, with no conversion.
        intent.putExtra("key_offer_placement_id", placementId)
        AppUtility.startActivityWithAnimation(requireActivity(), intent)
    }
}
