package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The member's own games lists (GameOfferFilter: continue playing, recently viewed): one filter,
 * the default sort, every category.
 */
class LoadContinuePlayingGamesUseCase @Inject constructor(private val repository: OffersRepository) {

    fun fetchGameOffers(
        pageNumber: Int,
        pageSize: Int,
        placement: Int,
        filterId: Int
    ): Flow<Resource<GameOfferResponse>> =
        repository.getGameOffers(pageNumber, pageSize, placement, filterId, 0, 0)
}
