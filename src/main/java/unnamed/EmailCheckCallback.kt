package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse

/**
 * The stages of an e-mail check, as SocialLoginHandler.checkEmailExists reports them. A screen
 * either takes each stage (SignupFragment) or only the answer and the failure, with the answer
 * (LandingActivity): by default a success reaches onEmailCheckResult, and an error or a failure
 * reaches onEmailCheckFailure.
 */
interface EmailCheckCallback {
    fun onEmailCheckLoading() {}

    /** The request failed or came back without a body. */
    fun onEmailCheckFailure() = onEmailCheckFailure(null)

    /** The server answered with status 200; requestCode is the caller's own. */
    fun onEmailCheckSuccess(result: Resource<EmailExistanceCheckResponse>, requestCode: Int) =
        onEmailCheckResult(result, requestCode)

    /** The server answered with another status. */
    fun onEmailCheckError(result: Resource<EmailExistanceCheckResponse>) = onEmailCheckFailure(result)

    /** The check failed; the answer, when there is one, carries the server's message. */
    fun onEmailCheckFailure(userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse?>?) {}

    /** The server's answer (status 200); flag is the caller's request code. */
    fun onEmailCheckResult(userStatusResponseBeanResource: Resource<EmailExistanceCheckResponse?>?, flag: Int) {}
}
