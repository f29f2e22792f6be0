// Stand-in for the BitLabs survey SDK (ai.bitlabs.sdk), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package ai.bitlabs.sdk

/**
 * The SDK's entry point. The app never initialises it with a token, and without one the SDK has
 * no surveys to give: getSurveys answers through onError.
 */
object BitLabs {

    fun getSurveys(onSuccess: (List<Survey>) -> Unit, onError: (Exception) -> Unit) {
        onError(IllegalStateException("BitLabs is not initialised with a token"))
    }
}

/** A survey the user can open, as getSurveys hands it over. */
data class Survey(
    val id: String,
    val clickUrl: String?,
    /** The reward, as decimal text. */
    val value: String,
    /** Length of interview, in minutes. */
    val loi: Double,
    val category: Category?
)

data class Category(val name: String)
