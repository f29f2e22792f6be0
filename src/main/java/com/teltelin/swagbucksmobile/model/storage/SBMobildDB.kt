package com.teltelin.swagbucksmobile.model.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean

/**
 * Any change to these entities' columns needs a higher version number. With exportSchema false, no
 * schema file is written to check migrations against.
 */
@Database(
    entities = [UserStatusResponseBean::class,
        Channel::class, Video::class,
        MerchantListResponse.MerchantsBean::class, SearchAutocompleteBean::class,PushAlertBean::class],
    version = DBConstants.NEW_VERSION, exportSchema = false
)
abstract class SBMobildDB : RoomDatabase() {
    abstract fun channelDao(): ChannelDao
    abstract fun videoDao(): VideoDao
    abstract fun userDao(): UserDao
    abstract fun merchantDao(): MerchantDao
    abstract fun searchAutocompleteDao(): SearchAutocompleteDao
    abstract fun pushAlertDao(): PushAlertDao

    companion object {
        /**
         * Volatile makes the assigned instance visible to threads doing the unlocked first read in
         * invoke.
         */
        @Volatile
        private var instance: SBMobildDB? = null
        private val LOCK = Any()

        /**
         * The second null check inside the lock stops two threads that raced past the first check
         * from building two databases.
         */
        operator fun invoke(context: Context) =
            instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        /**
         * Using applicationContext keeps the process-wide singleton from holding on to a caller's
         * Activity. AUTOMATIC lets Room choose write-ahead logging where the device supports it.
         * No migrations are supplied, so a database file of another version is dropped and created
         * again. Main-thread queries are allowed because some callers (SearchInputActivity's
         * keyword check, the logout in BaseActivity) run DAO calls on the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                SBMobildDB::class.java,
                DBConstants.NAME
            ).setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}
