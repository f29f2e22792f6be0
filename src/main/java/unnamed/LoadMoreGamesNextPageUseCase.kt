package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** A further page of the games screen's more-games list, in the chosen sort and category. */
class LoadMoreGamesNextPageUseCase @Inject constructor(private val repository: OffersRepository) {

    fun fetchGameOffers(
        pageNumber: Int,
        pageSize: Int,
        placement: Int,
        filterId: Int,
        sortId: Int,
        gameCategoryId: Int
    ): Flow<Resource<GameOfferResponse>> =
        repository.getGameOffers(pageNumber, pageSize, placement, filterId, sortId, gameCategoryId)
}
