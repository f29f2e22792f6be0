package unnamed

import android.app.Activity
import android.app.Application
import android.location.Location
import android.text.TextUtils
import com.ralrelix.android.Communication
import com.ralrelix.android.CommunicationListener
import com.ralrelix.android.CommunicationManager
import com.ralrelix.android.Gimbal
import com.ralrelix.android.GimbalDebugger
import com.ralrelix.android.PlaceEventListener
import com.ralrelix.android.PlaceManager
import com.ralrelix.android.Push
import com.ralrelix.android.Visit
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.repository.model.GimbalResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.Lg
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Initialises Gimbal services and calls the API to get the surveys for the visited places.
 */
class GimbalManager @Inject constructor(private val application: Application) : GimbalContract.Service {
    /**
     * These fields are filled by injection after construction; using any of them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gimbalRepository: GimbalRepository

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var notification: GimbalContract.Notifier

    var activity: Activity? = null

    private var placeEventListener: PlaceEventListener? = null

    private var communicationListener: CommunicationListener? = null

    /**
     * Set at the moment each survey request is enqueued, in epoch milliseconds.
     */
    private var requestStartTime = 0L

    private var requestInProgress = false

    private var callback: GimbalCallback? = null

    /**
     * Registers the Gimbal place and communication listeners and enables Gimbal debug logging.
     *
     * @param activity Android activity
     */
    override fun init(activity: Activity?) {
        // Any failure here is printed and swallowed, and the steps after the failing one do not
        // run; a throw from registerPlaceListener leaves the communication listener unregistered.
        try {
            this.activity = activity
            registerPlaceListener()
            registerCommunicationListener()
            GimbalDebugger.enablePlaceLogging()
            GimbalDebugger.enableStatusLogging()
            log("GIMBAL:init")
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Stores the callback.
     * @param callback the callback to store
     */
    override fun setCallback(callback: GimbalCallback?) {
        this.callback = callback
    }

    /**
     * Logs the current message to the console for development and debugging.
     *
     * @param message the message to be logged to the console
     */
    override fun log(message: String?) {
        // The parameter is nullable, but a null message throws NullPointerException here.
        Timber.d("Gimbal ${message!!}")
    }

    /**
     * Called when a visit has ended. Checks that the place has an identifier, that the dwell time
     * is over ten seconds and the arrival time is set, and that the network is available before
     * calling the API.
     * @param
     * visit the visit that has ended
     */
    private fun processVisit(visit: Visit) {

        // The identifier may be null or empty; TextUtils.isEmpty rejects both, so the !! on gimbal
        // further down cannot throw.
        val gimbal = visit.place.identifier
        var intEntranceTime: Long
        var intDwellTime: Long

        if (!TextUtils.isEmpty(gimbal)) {
            // Whole-second division truncates: 10 999 ms gives 10, which fails the "> 10" check
            // below, so dwell must be at least 11 000 ms.
            intDwellTime = visit.dwellTimeInMillis / 1000
            intEntranceTime = visit.arrivalTimeInMillis / 1000

            if (intDwellTime > 10 && intEntranceTime > 0) {
                // Without a network the visit is only logged and dropped; nothing retries it.
                if (GlobalUtility.isNetworkAvailable(application)) {
                    try {
                        // Failures while building or enqueuing the request are printed and
                        // swallowed.
                        sendSurveyRequest(intDwellTime, intEntranceTime, gimbal!!)
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                } else {
                    Lg.e(TAG, SBmobileApplication.getInstance().resources.getString(R.string.network_unavilable))
                }
            } else {
                Lg.e(
                    TAG,
                    SBmobileApplication.getInstance().resources.getString(R.string.dwell_or_arrival_zero)
                )
            }
        } else {
            Lg.e(TAG, SBmobileApplication.getInstance().resources.getString(R.string.empty_gimbal))
        }
    }

    /**
     * Call the api to determine if the location has any surveys corresponding to it
     * @param
     * dwellTime time spent at the place in seconds
     * @param
     * entranceTime arrival time in seconds
     * @param
     * gimbalId Gimbal place id
     */
    private fun sendSurveyRequest(dwellTime: Long, entranceTime: Long, gimbalId: String) {
        log("GIMBAL: Surveys API Called")
        // Without a stored token nothing is sent and neither request field changes.
        val token = preferenceManager.getString("token")
        if (token != null && token.isNotEmpty()) {
            requestInProgress = true
            requestStartTime = System.currentTimeMillis()
            // The MD5 input is these five values in this order joined by ':'. For place p1, dwell
            // 42 and entrance 1000 it ends in ":p1:42:1000". Changing the order or separator
            // changes sig.
            val strSignature =
                "YOUR_APP_SECRET:${preferenceManager.getString("member_id_key")}:$gimbalId:$dwellTime:$entranceTime"
            val md5String = GlobalUtility.MD5String(strSignature)

            val sb = StringBuffer()
            sb.append("sig=$md5String")
            sb.append("&entrancetime=$entranceTime")
            sb.append("&dwelltime=$dwellTime")
            sb.append("&gimbalplaceid=$gimbalId")
            sb.append("&token=$token")

            // Throws NullPointerException if the repository returns no call.
            val call: Call<GimbalResponseBean> = gimbalRepository.getSurveys(sb.toString())!!
            // enqueue returns at once; the callbacks run later, after processVisit has finished.
            call.enqueue(object : Callback<GimbalResponseBean> {
                override fun onResponse(
                    call: Call<GimbalResponseBean>,
                    response: Response<GimbalResponseBean>
                ) {
                    // Retrofit gives a null body for non-2xx HTTP replies, so only a successful
                    // reply whose status field is 200 is acted on.
                    if (response.body() != null && response.body()!!.status == 200) {
                        val gimbalResponseBean: GimbalResponseBean = response.body()!!
                        if (gimbalResponseBean.surveys != null && gimbalResponseBean.surveys!!.size != 0) {
                            log("GIMBAL: Surveys received")
                            val size: Int = gimbalResponseBean.surveys!!.size
                            // Surveys are passed their index plus one, so the first survey gets 1
                            // and a later response starts from 1 again.
                            for (nSurvey in 0 until size) {
                                notification.showNotification(
                                    gimbalResponseBean.surveys!![nSurvey].push_notification_message,
                                    gimbalResponseBean.surveys!![nSurvey].survey_link, nSurvey + 1
                                )
                            }
                        } else {
                            log("GIMBAL: No Survey found")
                        }
                    }
                }

                override fun onFailure(call: Call<GimbalResponseBean>, t: Throwable) {

                }
            })

        }
    }

    /**
     * Register CommunicationListener to send notification about survey.
     */
    private fun registerCommunicationListener() {
        // Both overloads hand back every communication unchanged, for visits and pushes alike.
        communicationListener = object : CommunicationListener() {
            override fun presentNotificationForCommunications(
                communications: Collection<Communication>,
                visit: Visit
            ): Collection<Communication> {
                return communications
            }

            override fun presentNotificationForCommunications(
                communications: Collection<Communication>,
                push: Push
            ): Collection<Communication> {
                return communications
            }

            override fun onNotificationClicked(communications: List<Communication>) {
                super.onNotificationClicked(communications)
            }
        }
        CommunicationManager.getInstance().addListener(communicationListener)
    }

    /**
     * Ids of the visits that have started and not yet ended.
     */
    var visitIds: ArrayList<String> = ArrayList()

    /**
     * Registers the listener that tracks place visits and logs detected locations.
     */
    private fun registerPlaceListener() {
        placeEventListener = object : PlaceEventListener() {
            override fun onVisitStart(visit: Visit) {
                log("GIMBAL:onVisitStart")
                super.onVisitStart(visit)
                // Recorded so that onVisitEnd processes a visit only after at least one start has
                // been seen.
                visitIds.add(visit.visitID)
            }

            override fun onVisitEnd(visit: Visit) {
                log("GIMBAL:onVisitEnd")
                // Only the ending visit's id is removed before processing, so each recorded start
                // is consumed by its own end.
                if (visitIds.size > 0) {
                    visitIds.remove(visit.visitID)
                    processVisit(visit)
                }
            }

            override fun locationDetected(location: Location) {
                // Failures while logging the location are printed with a stack dump and swallowed.
                try {
                    Lg.v(
                        TAG,
                        SBmobileApplication.getInstance().resources.getString(R.string.gimbal_location) + " - " + location.latitude + "," + location.longitude
                    )
                    super.locationDetected(location)
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    Thread.dumpStack()
                }
            }
        }
        PlaceManager.getInstance().addListener(placeEventListener)
    }

    /**
     * Starts Gimbal if it is not started yet.
     */
    override fun start() {
        try {
            // The check makes repeated start calls do nothing once Gimbal is running.
            if (!Gimbal.isStarted()) {
                Gimbal.start()
                placeEventListener?.let {
                    PlaceManager.getInstance().removeListener(it)
                    PlaceManager.getInstance().addListener(it)
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Stop services for Gimbal API.
     */
    override fun stop() {
        try {
            if (Gimbal.isStarted()) {
                Gimbal.stop()
                PlaceManager.getInstance().removeListener(placeEventListener)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    companion object {

        /**
         * The fully qualified class name.
         */
        val TAG: String = GimbalManager::class.java.name
    }
}
