/*
 * Implements ObjectStorage over a Room DAO that is fetched on first use. get returns the value of
 * the first row found for the key, and remove deletes every row found for it; clear empties the
 * whole table.
 */
package com.ch999.lib.jiujicache.`object`.room

import android.content.Context
import kotlinx.coroutines.runBlocking
import objectcache.ObjectStorage

/**
 * Keeps the object cache in the Room table; the DAO suspends on Room's executor, so the calls block
 * the caller until the query is done.
 */
class RoomCacheStorage(context: Context) : ObjectStorage {

    private val cacheDao: CacheDao by lazy {
        CacheDatabase.getDatabase(context).getCacheDao()
    }

    override fun put(key: String, value: String) = runBlocking {
        cacheDao.insert(CacheEntity2(key, value))
    }

    override fun get(key: String): String? = runBlocking {
        cacheDao.queryByKey(key).firstOrNull()?.value
    }

    override fun remove(key: String) = runBlocking {
        cacheDao.queryByKey(key).forEach { cacheDao.delete(it) }
    }

    override fun clear() = runBlocking {
        cacheDao.deleteAll()
    }
}
