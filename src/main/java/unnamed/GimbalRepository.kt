package unnamed

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.repository.model.GimbalResponseBean
import javax.inject.Inject
import retrofit2.Call

/** The surveys for a visited Gimbal place (apm-45), for GimbalManager. */
class GimbalRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors
) {

    /** The request for the form-encoded body; nothing is sent until the caller enqueues it. */
    fun getSurveys(body: String?): Call<GimbalResponseBean>? = appService.getGimbalCallResponse(body)
}
