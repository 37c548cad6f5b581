/*
 * Room database holding cached statistics records in a single entity table. It is built lazily,
 * once per process, as a singleton. Callers get it through getDatabase and reach the cached rows
 * through statisticsDao.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ch999.lib.statistics.model.data.StatisticsCacheData

@Database(
    entities = [StatisticsCacheData::class],
    version = 1,
    exportSchema = false
)
abstract class StatisticsCacheDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes the fully built instance visible to other threads after the locked write.
         */
        @Volatile
        private var instance: StatisticsCacheDatabase? = null

        fun getDatabase(context: Context): StatisticsCacheDatabase {
            // The unlocked check skips synchronization once the database is built, and the second
            // check stops two threads from both building it.
            if (instance == null) {
                synchronized(StatisticsCacheDatabase::class.java) {
                    if (instance == null) {
                        // The singleton keeps the application context rather than the caller's,
                        // and later calls ignore their context argument.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            StatisticsCacheDatabase::class.java, "pririlix_statistics"
                        )
                            .build()
                    }
                }
            }
            // Non-null here because every path above leaves instance assigned.
            return instance!!
        }
    }

    abstract fun statisticsDao(): StatisticsCacheDao
}
