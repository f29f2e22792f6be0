/*
 * Returns game offers from OffersRepository as a Flow of Resource states, passing every argument
 * through unchanged.
 */
package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GameOffersRepositoryHolder @Inject constructor(private val repository: OffersRepository) {

    /**
     * limit defaults to 800. Because later parameters have no default, callers must use named
     * arguments to omit it.
     */
    fun fetchGameOffers(
        countryId: Int,
        channelId: Int,
        limit: Int = 800,
        subId: Int,
        os: Int,
        channelTypeId: Int,
    ): Flow<Resource<GameOfferResponse>> {
        return repository.getGameOffers(
            countryId, channelId, limit, subId, os, channelTypeId
        )
    }
}
