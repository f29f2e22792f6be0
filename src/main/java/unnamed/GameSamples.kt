package unnamed

import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.SAMPLE_OFFER

/** The game detail page's sample offer, for the game sections' previews (clone it to change it). */
fun getSampleOffer(): Offer = SAMPLE_OFFER
