/*
 * Turns a suspending Retrofit call into a Resource instead of letting it throw, logging failures
 * with Timber.
 */
package unnamed

import com.teltelin.modules.networking.data.model.Resource
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

interface APIHandler {

    /**
     * Runs the request and wraps its outcome in a [Resource], logging any failure.
     */
    suspend fun <T : Any> handleApi(
        block: suspend () -> Response<T>
    ): Resource<T>? {
        return try {
            val response = block()
            val body = response.body()
            // Success needs both a 2xx code and a non-null body; otherwise the error carries the
            // errorBody text, or the status message when that is null.
            if (response.isSuccessful && body != null) {

                Resource.success(body)
            } else Resource.error(response.errorBody()?.string() ?: response.message(), body)

        } catch (e: HttpException) {
            Timber.tag("HttpException").e(e, "handleApi")
            Resource.error(e.message(), null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an error result.
            throw e
        } catch (e: Throwable) {
            Timber.tag("Throwable").e(e, "handleApi")
            Resource.error(e.message, null)
        }
    }
}
