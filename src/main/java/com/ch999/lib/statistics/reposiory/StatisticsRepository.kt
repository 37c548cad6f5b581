/*
 * Takes a finished record; the implementation decides how it is stored or sent and what it
 * returns.
 */
package com.ch999.lib.statistics.reposiory

import com.ch999.lib.statistics.model.data.StatisticsData

interface StatisticsRepository {
    /**
     * forceReport asks for sending now; the result may be null.
     */
    fun submit(data: StatisticsData, forceReport: Boolean): StatisticsData?
}
