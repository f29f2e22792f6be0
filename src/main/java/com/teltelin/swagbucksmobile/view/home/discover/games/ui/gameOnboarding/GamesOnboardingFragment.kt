/*
 * Shows a Compose games onboarding screen for two offer ids passed as arguments, and turns the
 * screen's callbacks into Firebase events, navigation, web links and preference writes.
 * onCreateView first checks the GAME_ONBOARDING feature flag and, when it is off, navigates
 * straight to the game list and returns an empty View. Otherwise it hides the bottom navigation of
 * a hosting HomeActivity, logs a screen view and wires each screen callback to one of the public
 * methods. onResume hides the bottom navigation again and stores false under the onboarding
 * preference key.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.GamesOnboardingScreen

@AndroidEntryPoint
class GamesOnboardingFragment : Hilt_GamesOnboardingFragment() {
    /**
     * Set only in onCreateView when the host is a HomeActivity; otherwise it stays null and every
     * bottom navigation call is skipped through the safe call.
     */
    private var homeActivity: HomeActivity? = null
    /**
     * Resolved on first use rather than at construction, when the fragment is not yet attached to
     * a navigation host.
     */
    private val navController by lazy { findNavController() }
    @Inject
    lateinit var prefManager: AppPreferenceManager
    fun openGameDetails(item: Offer?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            getString(R.string.ob_games_details),
            Bundle()
        )

        // The details event is logged even for a null offer, but navigation only happens for a
        // non-null one, passing its placementId as offerId together with the whole offer.
        item?.let {
            val bundle = bundleOf(
                "offerId" to item.placementId,
                "offer" to item,
                "isGamingVerification" to true
            )
            navController.navigate(
                R.id.action_gamesOnboardingFragment_to_gameDetailsFragment,
                bundle
            )
        }
    }
    fun openLink(url: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            getString(R.string.ob_games_play_earn),
            Bundle()
        )
        // Each play click logs two events, the play-earn event and the see-all event, before the
        // page opens.
        firebaseAnalytics.logEvent(
            getString(R.string.ob_games_see_all),
            Bundle()
        )
        // The raw url is never opened directly; it is first rewritten by buildRedirectUrl.
        val urlNew = DynamicUrlBuilder.buildRedirectUrl(url, false)
        AppUtility.openWeb(
            requireActivity(),
            urlNew
        )
    }
    fun handleGameChoice(isNot: Boolean = false) {
        // True only logs the different-game event and stays on this screen.
        if (isNot) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent(
                getString(R.string.ob_games_different_game),
                Bundle()
            )
        } else {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent(
                getString(R.string.ob_games_see_all),
                Bundle()
            )
            // The bottom navigation is shown again before leaving, because onCreateView and
            // onResume hid it.
            homeActivity?.setBottomNavVisible(true)
            navController.navigate(
                R.id.action_gamesOnboardingFragment_to_gameFragment
            )
        }
    }
    fun navigateToVerification() {
        // Resets the game_otp_verification preference to false before the verification screen
        // opens, which is reached by destination id rather than by an action.
        prefManager.save("game_otp_verification", false)
        val bundle = bundleOf("isGamingVerification" to true)
        navController.navigate(
            R.id.verify_your_account_main_fragment,
            bundle
        )
    }
    fun trackEvent(title: Int, message: String) {
        // title is a string resource id, resolved to text here before it is sent.
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(title),
            message
        )
    }
    companion object {
        /**
         * Argument keys read in onCreateView.
         */
        const val FIRST_OFFER_ID = "firstOfferId"
        const val SECOND_OFFER_ID = "secondOfferId"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skip onboarding when the feature is disabled
        if(!FeatureFlag.hasFeature(Features.GAME_ONBOARDING)){
            navController.navigate(R.id.action_gamesOnboardingFragment_to_gameFragment)
            // onCreateView must return a non-null View, so a blank one stands in while the
            // navigation leaves.
            return View(requireContext())
        }
        // A missing id becomes an empty string, but requireArguments throws when the fragment has
        // no arguments bundle at all.
        val firstOfferId = requireArguments().getString(FIRST_OFFER_ID) ?: ""
        val secondOfferId = requireArguments().getString(SECOND_OFFER_ID) ?: ""
        if (requireActivity() is HomeActivity) {
            homeActivity = requireActivity() as HomeActivity
        }
        homeActivity?.setBottomNavVisible(false)
        AppUtility.setFireBaseCustomAnalyticsScreenView(
            requireContext(), getString(R.string.first_game),
            (GamesOnboardingFragment::class.java).toString()
        )
        return ComposeView(requireContext()).apply {
            setContent {
                GamesOnboardingScreen(
                    onGameDetailsClicked = {item ->
                        openGameDetails(item)
                    }, onPlayClicked = {url ->
                        openLink(url)
                    }, onSeeAllGames = {isNot ->
                        handleGameChoice(isNot)
                    }, onVerificationRequired = {
                        navigateToVerification()
                    }, triggerFirebaseEvent = {title, message ->
                        trackEvent(title, message)
                    },
                    firstOfferId = firstOfferId,
                    secondOfferId = secondOfferId,
                )
            }
        }
    }
    override fun onResume() {
        // Repeated on every resume so the bottom navigation stays hidden when returning here from
        // another destination.
        homeActivity?.setBottomNavVisible(visibility = false)
        super.onResume()
        // Written on every resume, so after the screen has been shown once this key holds false.
        prefManager.save("should_show_games_onboarding", false)
    }
}
