package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy

/**
 * The screen a Google log-in through SocialLoginHandler reports to.
 */
interface SocialLoginView {
    fun showLoading()

    fun hideLoading()

    /** The server asks for the first-visit modal; true when it also needs the e-mail field. */
    fun setFirstVisitModalVisible(showEmailField: Boolean)

    fun showDuplicateEmailError()

    fun onLoginError(result: Resource<LoginResponseLegacy>)

    fun showError(message: String)

    fun onLoginSuccess(result: Resource<LoginResponseLegacy>)
}
