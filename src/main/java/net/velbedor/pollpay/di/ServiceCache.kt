/*
 * Records names in a Room database so a piece of work can be marked as done once, and can later be
 * checked, removed by filter or wiped. Every public method posts its database work to
 * threading.background. oneTime and exists then post back to threading.ui, so their promises
 * settle on the UI thread.
 */
package net.velbedor.pollpay.di

import android.arch.persistence.room.Room
import android.content.Context
import net.velbedor.pollpay.util.Promise
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class ServiceCache(context: Context) : KoinComponent {

    companion object {
        const val NAME = "poll-pay-tracking"
    }

    private val db: CacheDatabase =
        Room.databaseBuilder(context.applicationContext, CacheDatabase::class.java, NAME).build()

    private val threading by inject<ServiceThreading>()

    fun oneTime(name: String): Promise<Any> {
        return Promise { promise ->
            threading.background.post {
                // Resolves only when the name was absent and has now been stored, so a second call
                // with the same name rejects.
                if (!db.cache().exists(name)) {
                    db.cache().add(EntityCache(name))

                    threading.ui.post {
                        promise.resolve()
                    }
                } else {
                    threading.ui.post {
                        promise.reject()
                    }
                }
            }
        }
    }

    fun exists(name: String): Promise<Boolean> {
        return Promise { promise ->
            threading.background.post {
                val v = db.cache().exists(name)
                threading.ui.post {
                    promise.resolve(v)
                }
            }
        }
    }

    fun resetCache(filter: String) {
        threading.background.post {
            // The filter is passed wrapped in percent signs, so "abc" becomes "%abc%".
            db.cache().remove("%$filter%")
        }
    }

    fun clear() {
        threading.background.post {
            db.clearAllTables()
        }
    }
}
