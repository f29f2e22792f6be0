package unnamed

import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The game categories for the games onboarding's picker, for the member's token, over the APM
 * helper: loading, then the server's answer (the picker shows its own fixed categories either way;
 * the games filter lists these).
 */
class GameCategoriesUseCase(private val apmRepositoryHelper: ApmRepositoryHelper) {
    fun execute(token: String): Flow<Resource<ArrayList<GameCategory>>> = flow {
        emit(Resource.loading())
        emit(apmRepositoryHelper.getGameCategories(token))
    }
}
