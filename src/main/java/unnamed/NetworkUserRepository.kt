package unnamed

import com.teltelin.modules.networking.data.model.EmailExistenceCheckRequest
import com.teltelin.modules.networking.data.model.EmailExistenceCheckResponse
import com.teltelin.modules.networking.data.model.FacebookLoginRequest
import com.teltelin.modules.networking.data.model.GoogleLoginRequest
import com.teltelin.modules.networking.data.model.GoogleSignupRequest
import com.teltelin.modules.networking.data.model.LoginRequest
import com.teltelin.modules.networking.data.model.LoginResponse
import com.teltelin.modules.networking.data.model.Request
import com.teltelin.modules.networking.data.model.Resource
import com.teltelin.modules.networking.data.model.SsoSignUpResponse
import com.teltelin.modules.networking.data.service.APMService
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * The networking module's account calls (AppComponent's singleton APM repository): each sends its
 * request through [APMService] and answers with a [Resource]. A reply with a body is SUCCESS
 * whatever the body's own status (the callers read that); an HTTP error is ERROR with the error
 * body's text (else the status line's), and a failed call ERROR with the exception's message.
 */
class NetworkUserRepository(private val apmService: APMService) {

    suspend fun login(request: LoginRequest): Resource<LoginResponse> =
        call { apmService.login(request.fields()) }

    suspend fun facebookLogin(request: FacebookLoginRequest): Resource<LoginResponse> =
        call { apmService.facebookLogin(request.fields()) }

    suspend fun googleLogin(request: GoogleLoginRequest): Resource<LoginResponse> =
        call { apmService.googleLogin(request.fields()) }

    suspend fun googleSignUp(request: GoogleSignupRequest): Resource<SsoSignUpResponse> =
        call { apmService.googleSignUp(request.fields()) }

    suspend fun checkEmailExistence(
        request: EmailExistenceCheckRequest
    ): Resource<EmailExistenceCheckResponse> =
        call { apmService.checkEmailExistence(request.fields()) }

    private fun Request.fields(): Map<String, String> = getMapFormUrlEncodedRequest() ?: emptyMap()
}

/** A call through APMService as a [Resource], as the class above says; ApmRepositoryHelper answers by it too. */
internal suspend fun <T> call(send: suspend () -> Response<T>): Resource<T> {
    return try {
        val response = send()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Resource.success(body)
        } else {
            val msg = response.errorBody()?.string()
            Resource.error(if (msg.isNullOrEmpty()) response.message() else msg, null)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.error(e.message ?: "unknown error", null)
    }
}
