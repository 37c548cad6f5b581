/*
 * Turns an event into full statistics data by wrapping it in StatisticsData and passing that
 * through fillFrom with the injected client info.
 */
package com.ch999.lib.statistics.filler

import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData

class ClientInfoFiller(
    private val clientInfo: IStatisticsClientInfo
) : StatisticsFiller {
    override fun fill(data: StatisticsEventData): StatisticsData = StatisticsData(data)
        .fillFrom(clientInfo)
}
