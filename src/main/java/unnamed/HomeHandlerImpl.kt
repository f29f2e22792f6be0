package unnamed

import javax.inject.Inject

/** The app's GimbalSdk.HomeHandler, which the home screen keeps. */
class HomeHandlerImpl @Inject constructor() : GimbalSdk.HomeHandler
