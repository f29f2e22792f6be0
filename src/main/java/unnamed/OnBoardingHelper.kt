package unnamed

import javax.inject.Inject

/**
 * OnBoardingFragment's helper; AppComponent makes a new one for each fragment it injects.
 */
class OnBoardingHelper @Inject constructor()
