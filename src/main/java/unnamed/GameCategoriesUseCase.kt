package unnamed

import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The game categories for the games onboarding's picker, for the member's token, over the APM
 * helper. No file gives the server command for this list, so it answers loading, then an error
 * (the picker shows its own fixed categories either way).
 */
class GameCategoriesUseCase(private val apmRepositoryHelper: ApmRepositoryHelper) {
    fun execute(token: String): Flow<Resource<ArrayList<GameCategory>>> = flow {
        emit(Resource.loading())
        emit(Resource.error("No server command for the game categories", null))
    }
}
