package unnamed

import com.teltelin.modules.networking.data.service.APMService

/**
 * The networking module's helper that AppComponent builds, new each time, over the singleton
 * APMService for the game-category use cases (GameCategoriesUseCase, GamesPreferenceUseCase).
 * Their commands appear nowhere in the code, so it has no calls yet.
 */
class ApmRepositoryHelper(private val apmService: APMService)
