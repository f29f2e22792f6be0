package unnamed

import android.app.Activity
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import javax.inject.Inject

/** Opens what a Swago square asks the member to do (SwagoActivity's swagoHelper). */
class SwagoHelper @Inject constructor() {

    /** The activity's page (its URL, or its app URL when that is empty) in the in-app web view, titled with its label. */
    fun navigateToActivity(supportedActivity: SwagoResponse.SupportedActivity, activity: Activity) {
        InAppWebView.open(activity, true, supportedActivity.activityURL, supportedActivity.label)
    }
}
