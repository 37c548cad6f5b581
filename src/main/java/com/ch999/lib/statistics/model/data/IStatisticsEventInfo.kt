/*
 * Read-only fields of one event. StatisticsEventData implements them, and StatisticsData copies
 * each one at construction.
 */
package com.ch999.lib.statistics.model.data

/**
 * What happened: type "1" a page shown, "2" a click, "3" the time spent on a page.
 */
interface IStatisticsEventInfo {
    val type: String
    val time: String
    val path: String
    val pageName: String
    val eventType: String
    val eventId: String
    val eventName: String
    val metaData: String
}
