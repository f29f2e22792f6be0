package unnamed

import com.teltelin.modules.networking.data.model.GameCategoryOffers
import com.teltelin.modules.networking.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the member's picked game category (for the member's token) over the APM helper and
 * answers the offers picked for it: loading, then the server's answer.
 */
class GamesPreferenceUseCase(private val apmRepositoryHelper: ApmRepositoryHelper) {
    fun execute(token: String, categoryID: Int): Flow<Resource<GameCategoryOffers>> = flow {
        emit(Resource.loading())
        emit(apmRepositoryHelper.postGamesPreference(token, categoryID))
    }
}
