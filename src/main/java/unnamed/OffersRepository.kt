package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The games lists (apm-140) for the games screen's use cases, as flows: each request emits its
 * loading state, then the answer or the error. Nothing is cached; the token is read from
 * preferences when the request is made.
 */
class OffersRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors,
    private val appPreferenceManager: AppPreferenceManager
) {

    fun getGameOffers(
        pageNumber: Int,
        pageSize: Int,
        placement: Int,
        filterId: Int,
        sortId: Int,
        gameCategoryId: Int
    ): Flow<Resource<GameOfferResponse>> =
        object : NetworkBoundResource<GameOfferResponse, GameOfferResponse>(appExecutors) {
            override fun saveCallResult(item: GameOfferResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GameOfferResponse>> {
                return appService.getGameOffers(
                    appPreferenceManager.getString("token"), placement,
                    pageNumber, pageSize, filterId, sortId, gameCategoryId
                )
            }
        }.asLiveData().asFlow()
}
