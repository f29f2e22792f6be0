package net.velbedor.pollpay.mapping

import android.arch.persistence.room.Room
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import net.velbedor.pollpay.di.ServiceWeb
import net.velbedor.pollpay.mapping.database.Database
import net.velbedor.pollpay.mapping.networks.SurveyNetwork
import net.velbedor.pollpay.mapping.resolvers.OperatorResolver
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeResolver
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * Holds the survey networks, the stored answers (db), the threads the requests run on, and sends
 * the networks' web requests, whose answers arrive on the background thread (the networks read
 * the database as they parse them).
 */
class SurveyManager private constructor(context: Context) : KoinComponent {
    companion object {
        const val DATABASE = "survey-mapping"

        fun create(context: Context) = SurveyManager(context.applicationContext)
    }

    private val web: ServiceWeb by inject()
    private val backgroundThread = HandlerThread("Survey Manager").apply { start() }

    val db: Database = Room.databaseBuilder(context, Database::class.java, DATABASE)
        .addMigrations(*Database.MIGRATIONS)
        .build()
    val backgroundHandler = Handler(backgroundThread.looper)
    val uiHandler = Handler(Looper.getMainLooper())
    val operatorResolver = OperatorResolver()
    val questionTypeResolver = QuestionTypeResolver()
    val networks = mutableListOf<SurveyNetwork>()
    var onTablet = false

    fun addNetwork(network: SurveyNetwork) {
        network.init(this)
        networks += network
    }

    fun getNetwork(id: Int) = networks.first { it.id == id }

    fun isOnTablet() = onTablet

    fun newSurveyRequest() = SurveyRequest(this)

    /** A GET whose answer goes to listener, and a failure to errorListener. */
    fun request(url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) {
        web.request(StringRequest(url, Response.Listener<String> { backgroundHandler.post { listener.onResponse(it) } },
            Response.ErrorListener { backgroundHandler.post { errorListener.onErrorResponse(it) } }))
    }

    /** Forgets every stored answer and used survey. */
    fun clearAllData() {
        backgroundHandler.post { db.clearAllTables() }
    }

    fun dispose() {
        backgroundThread.quitSafely()
    }
}
