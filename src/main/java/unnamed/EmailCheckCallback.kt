package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse

/**
 * The stages of an e-mail check, as SocialLoginHandler.checkEmailExists reports them.
 */
interface EmailCheckCallback {
    fun onEmailCheckLoading()

    /** The request failed or came back without a body. */
    fun onEmailCheckFailure()

    /** The server answered with status 200; requestCode is the caller's own. */
    fun onEmailCheckSuccess(result: Resource<EmailExistanceCheckResponse>, requestCode: Int)

    /** The server answered with another status. */
    fun onEmailCheckError(result: Resource<EmailExistanceCheckResponse>)
}
