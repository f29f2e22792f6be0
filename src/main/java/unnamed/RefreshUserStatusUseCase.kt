package unnamed

import androidx.lifecycle.asFlow
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The member's status (UserRepository's instant user status, stored or fetched) for the games
 * screen: its homePage, or the failure when the status could not be had.
 */
class RefreshUserStatusUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferenceManager: AppPreferenceManager
) {

    fun fetchUserStatus(): Flow<Result<Int>> {
        val request = UserStatusRequestBean()
        request.token = preferenceManager.getString("token")
        return userRepository.getInstantUserStatusResponse(request, false).asFlow()
            .filter { it.status != Status.LOADING }
            .map { resource ->
                val data = resource.data
                if (resource.status == Status.SUCCESS && data != null) Result.success(data.homePage)
                else Result.failure(IllegalStateException(resource.message ?: "No user status"))
            }
    }
}
