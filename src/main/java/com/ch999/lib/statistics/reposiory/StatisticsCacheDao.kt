/*
 * Room DAO for cached statistics rows in pririlix_statistics: insert one row, count rows, read the
 * oldest rows in batches by id, and delete rows once they are handled.
 */
package com.ch999.lib.statistics.reposiory

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ch999.lib.statistics.model.data.StatisticsCacheData

@Dao
interface StatisticsCacheDao {

    /**
     * If a row with the same primary key already exists, it is overwritten instead of causing an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cache: StatisticsCacheData)

    @Query("SELECT * FROM pririlix_statistics ORDER BY id ASC LIMIT :limit")
    fun queryBatch(limit: Int): Array<StatisticsCacheData>

    @Query("SELECT COUNT(*) FROM pririlix_statistics")
    fun count(): Int

    @Delete
    fun delete(userList: Array<StatisticsCacheData>)
}
