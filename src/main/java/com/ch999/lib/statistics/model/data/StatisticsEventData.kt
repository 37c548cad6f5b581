/*
 * Immutable event that a caller builds. Only type, time and path are required; the rest default to
 * empty strings.
 */
package com.ch999.lib.statistics.model.data

data class StatisticsEventData(
    override val type: String,
    override val time: String,
    override val path: String,
    override val pageName: String = "",
    override val eventType: String = "",
    override val eventId: String = "",
    override val eventName: String = "",
    override val metaData: String = ""
) : IStatisticsEventInfo
