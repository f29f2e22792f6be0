package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean

/** A screen that logs the member in and shows the answers of the log-in and user-status calls. */
interface LoginView {
    fun onLoginResponse(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?)

    fun onUserStatusResource(responseBean: Resource<UserStatusResponseBean>?)

    fun onUserStatus(reposne: UserStatusResponseBean?)

    fun onLoginCompleted(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?)

    fun setEmailFieldVisible(showEmailField: Boolean)

    fun showMessage(msg: String?)

    fun showContactSupport()

    fun hideLoading()

    fun showLoading()
}
