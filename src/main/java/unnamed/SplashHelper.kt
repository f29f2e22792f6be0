package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * The splash screen's UpromiseUserSessionUseCase in this build, the PollPay flavor (the
 * component's factories carry `app_pollpay_productionRelease`): PollPay keeps no Upromise session,
 * so there is nothing to carry over and execute returns at once.
 */
class SplashHelper @Inject constructor() : UpromiseUserSessionUseCase {
    override suspend fun execute(context: Context) {
    }
}
