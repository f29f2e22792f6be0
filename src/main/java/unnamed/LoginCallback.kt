package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy

/**
 * Told how a log-in goes. A screen that is one is also the SocialLoginView a Google log-in through
 * SocialLoginHandler reports to: each of the handler's calls lands on the matching member below,
 * which the screen overrides as it needs (LandingActivity does).
 */
interface LoginCallback : SocialLoginView {
    fun showNetworkError()

    fun showLoadingProgress() {}

    fun showContactSupportDialog() {}

    fun showErrorMessage(msg: String?) {}

    fun onSignUpSuccess(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {}

    fun onLoginResult(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {}

    fun showMissingEmailModal(showEmailField: Boolean) {}

    /** The handler hides the loading when the log-in failed without an answer: no network. */
    override fun hideLoading() = showNetworkError()

    override fun setFirstVisitModalVisible(showEmailField: Boolean) = showMissingEmailModal(showEmailField)

    override fun showDuplicateEmailError() = showContactSupportDialog()

    override fun onLoginError(result: Resource<LoginResponseLegacy>) = onLoginResult(result)

    override fun showError(message: String) = showErrorMessage(message)

    override fun onLoginSuccess(result: Resource<LoginResponseLegacy>) = onSignUpSuccess(result)
}
