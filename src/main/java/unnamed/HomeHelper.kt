package unnamed

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject

/** The home screen's helper; the component gives it the preference manager. */
class HomeHelper @Inject constructor() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager
}
