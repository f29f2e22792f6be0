package unnamed

import com.teltelin.modules.networking.data.model.GameCategoryOffers
import com.teltelin.modules.networking.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the member's picked game category (for the member's token) over the APM helper and
 * answers the offers picked for it. No file gives the server command for it, so it answers
 * loading, then an error, and the onboarding opens with no preselected offers.
 */
class GamesPreferenceUseCase(private val apmRepositoryHelper: ApmRepositoryHelper) {
    fun execute(token: String, categoryID: Int): Flow<Resource<GameCategoryOffers>> = flow {
        emit(Resource.loading())
        emit(Resource.error("No server command for the picked game category", null))
    }
}
