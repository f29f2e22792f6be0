package unnamed

import android.content.Context

/**
 * The splash screen's step that carries the member's session over to Upromise. SplashViewModel
 * holds one (the app's component gives it a SplashHelper) and the splash screen runs it in the
 * view model's scope.
 */
interface UpromiseUserSessionUseCase {
    suspend fun execute(context: Context)
}
