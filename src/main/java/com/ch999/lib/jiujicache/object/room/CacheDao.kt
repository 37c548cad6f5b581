/*
 * Room data-access interface for the pririlix_cache table. It inserts CacheEntity2 rows (replacing
 * any conflicting row), updates them, deletes single rows, looks rows up by cache_key and clears
 * the table, all as suspend calls.
 */
package com.ch999.lib.jiujicache.`object`.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation; queryByKey returns an empty array when no row has the key.
 */
@Dao
interface CacheDao {

    /**
     * 添加缓存
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cache: CacheEntity2)

    /**
     * 更新缓存
     */
    @Update
    suspend fun update(cache: CacheEntity2)

    /**
     * 删除指定缓存
     */
    @Delete
    suspend fun delete(cache: CacheEntity2)

    /**
     * 查询指定key的缓存
     */
    @Query("SELECT * FROM pririlix_cache WHERE cache_key = :key")
    suspend fun queryByKey(key: String): Array<CacheEntity2>

    /**
     * 删除所有缓存
     */
    @Query("DELETE FROM pririlix_cache")
    suspend fun deleteAll()

}
