/*
 * Shows one game offer in a Compose page and sends its get-now action to either phone verification
 * or the offer's web link. newInstance puts the offer into the arguments, and onCreateView reads
 * it back for GameDetailPage. The get-now callback passes the page's link to openOffer, which
 * checks the verification flags in preferenceManager before it builds the redirect URL.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApiEndpoints

/**
 * A game offer's detail page (GameDetailPage), for the offer in its arguments: the offer
 * screen shows it for an offer with several goals, the games onboarding opens it from its
 * "game details" link. Get now / play opens the offer's link, or the phone verification first
 * when the member has to verify, as the offer screen does.
 */
@AndroidEntryPoint
class GameDetailFragment : Hilt_GameDetailFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the argument is missing, offer is null and the page gets null. A value of another
        // type would throw ClassCastException.
        @Suppress("DEPRECATION")
        val offer = arguments?.getSerializable(ARG_OFFER) as Offer?
        return ComposeView(requireContext()).apply {
            setContent {
                GameDetailPage(
                    offer = offer,
                    onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onGetNow = { link, _ -> openOffer(offer, link) }
                )
            }
        }
    }

    private fun openOffer(offer: Offer?, link: String?) {
        val isVerified = preferenceManager.getBoolean(PreferenceConstant.OTP_VERIFIED)
        val requiredReVerification =
            preferenceManager.getBoolean(PreferenceConstant.REQUIRE_REVERIFICATION)
        // Verification opens only when all five terms hold. For example, a member with
        // OTP_VERIFIED true but REQUIRE_REVERIFICATION true, no game_otp_verification flag, no
        // completed goal, and skipOtpVerification and requireVerification both null goes to
        // verification, because a null requireVerification counts as required. A null offer also
        // passes the last three terms.
        if (!(isVerified && !requiredReVerification)
            && !preferenceManager.getBoolean("game_otp_verification")
            && offer?.goals?.any { it.completed == true } != true
            && offer?.skipOtpVerification != true
            && offer?.requireVerification != false
        ) {
            val intent = Intent(requireContext(), PhoneVerificationMainActivity::class.java)
            intent.putExtras(bundleOf("isGamingVerification" to true))
            startActivity(intent)
            return
        }
        // An empty or null link, once past verification, does nothing.
        if (link.isNullOrEmpty()) return
        // The offer link is relative, so the base URL is prefixed before it is turned into a
        // redirect URL.
        val redirectUrl =
            DynamicUrlBuilder.buildRedirectUrl(ApiEndpoints.getBaseUrl() + link, false, false)
        // With no app to open the URL, the tap is dropped without a message.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        const val ARG_OFFER = "offer"

        fun newInstance(offer: Offer): GameDetailFragment =
            GameDetailFragment().apply { arguments = bundleOf(ARG_OFFER to offer) }
    }
}
