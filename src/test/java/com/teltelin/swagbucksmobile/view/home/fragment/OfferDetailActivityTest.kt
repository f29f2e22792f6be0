/*
 * Opens OfferDetailActivity as the magic receipts' list would, with an in-store offer's id and
 * bean as extras under the MemberSession rule, and checks that its recommended section is hidden.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.content.Intent
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.view.MemberSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfferDetailActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun anOfferOpenedBeforeAnyOffersAreKeptShowsNoRecommendations() {
        // As the magic receipts' list opens an offer (HomeMagicReceiptsFragment.openOfferDetail).
        val offer = HomeInstoreOfferResp.DataBean().apply { offerID = 3001; merchantID = 201; line1 = "Any brand of milk" }
        // The offer id goes in twice: as its own extra, and inside the bean under "Object".
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferDetailActivity::class.java)
            .putExtra(AppConstants.BUNDLE_KEY_OFFER_ID, offer.offerID).putExtra("Object", offer)

        // setup() takes the activity through create, start and resume before the check.
        val detail = Robolectric.buildActivity(OfferDetailActivity::class.java, intent).setup().get()

        assertEquals(View.GONE, detail.findViewById<View>(R.id.recommended_section).visibility)
    }
}
