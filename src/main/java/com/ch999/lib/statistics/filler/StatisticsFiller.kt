/*
 * Converts event data into statistics data; as a fun interface, it can be implemented by a lambda.
 */
package com.ch999.lib.statistics.filler

import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData

fun interface StatisticsFiller {
    fun fill(data: StatisticsEventData): StatisticsData
}
