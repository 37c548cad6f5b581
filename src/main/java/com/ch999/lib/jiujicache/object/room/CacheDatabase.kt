/*
 * Room database with the single CacheEntity2 table, stored in a file named pririlix_cache and
 * shared process-wide through getDatabase, whose CacheDao carries every cache read and write.
 */
package com.ch999.lib.jiujicache.`object`.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CacheEntity2::class], version = 1, exportSchema = false)
abstract class CacheDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: CacheDatabase? = null

        fun getDatabase(context: Context): CacheDatabase {
            // Double-checked locking: the first read skips the lock once built, and the second
            // check inside it stops two threads each building a database.
            return instance ?: synchronized(CacheDatabase::class.java) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    CacheDatabase::class.java,
                    "pririlix_cache"
                )
                    .build()
                    .also { instance = it }
            }
        }
    }

    abstract fun getCacheDao(): CacheDao

}
