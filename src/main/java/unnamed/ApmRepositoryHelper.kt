package unnamed

import com.teltelin.modules.networking.data.service.APMService

/**
 * The networking module's helper that AppComponent builds, new each time, over the singleton
 * APMService for the game-category use cases (GameCategoriesUseCase, GamesPreferenceUseCase): each
 * sends the member's token (and the picked category) and answers with a Resource.
 */
class ApmRepositoryHelper(private val apmService: APMService) {

    suspend fun getGameCategories(token: String) =
        call { apmService.getGameCategories(mapOf("token" to token)) }

    suspend fun postGamesPreference(token: String, categoryID: Int) =
        call { apmService.postGamesPreference(mapOf("token" to token, "categoryID" to categoryID.toString())) }
}
