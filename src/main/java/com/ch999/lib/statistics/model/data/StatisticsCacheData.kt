package com.ch999.lib.statistics.model.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A record waiting for upload, kept as its JSON text; ids grow with insertion order.
 */
@Entity(tableName = "pririlix_statistics")
data class StatisticsCacheData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "value")
    val value: String
)
