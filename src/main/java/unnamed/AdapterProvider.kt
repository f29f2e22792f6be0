package unnamed

import javax.inject.Inject

/**
 * What LandingActivity has injected as `adapter` (AppComponent's injector hands it a new AppUtils
 * there). The screen calls nothing on it.
 */
class AdapterProvider @Inject constructor()
