/*
 * Merges an event with client information into one record. The constructor copies the eight event
 * fields once, and fillFrom overwrites the fourteen client fields, which stay empty strings until
 * it runs. toCacheData and toString turn the whole object into Gson JSON. Build the record, call
 * fillFrom, then serialize; serializing first gives client keys with empty values.
 */
package com.ch999.lib.statistics.model.data

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One record as it is cached and uploaded: the event, then the client fields copied in by
 * [fillFrom].
 */
class StatisticsData(event: StatisticsEventData) : IStatisticsInfo {

    override val type: String = event.type
    override val time: String = event.time
    override val path: String = event.path
    override val pageName: String = event.pageName
    override val eventType: String = event.eventType
    override val eventId: String = event.eventId
    override val eventName: String = event.eventName
    override val metaData: String = event.metaData

    override var platform: String = ""
    override var browser: String = ""
    override var userId: String = ""
    override var cityId: String = ""
    override var gps: String = ""
    override var productType: String = ""
    override var saasTenant: String = ""
    override var xtenant: String = ""
    override var uuid: String = ""
    override var sessionId: String = ""
    override var appVersion: String = ""
    override var networkType: String = ""
    override var deviceName: String = ""
    override var osVersion: String = ""

    /**
     * Returns the same instance, so construction, filling and conversion can chain in one
     * expression. A second call replaces every client field.
     */
    fun fillFrom(clientInfo: IStatisticsClientInfo): StatisticsData {
        platform = clientInfo.platform
        browser = clientInfo.browser
        userId = clientInfo.userId
        cityId = clientInfo.cityId
        gps = clientInfo.gps
        productType = clientInfo.productType
        saasTenant = clientInfo.saasTenant
        xtenant = clientInfo.xtenant
        uuid = clientInfo.uuid
        sessionId = clientInfo.sessionId
        appVersion = clientInfo.appVersion
        networkType = clientInfo.networkType
        deviceName = clientInfo.deviceName
        osVersion = clientInfo.osVersion
        return this
    }

    /**
     * The record as one JSON object, under the property names.
     */
    fun toCacheData(): StatisticsCacheData = StatisticsCacheData(value = Gson().toJson(this))

    override fun toString(): String = Gson().toJson(this)

    companion object {
        // Formats the current moment in the device's default time zone on a 24-hour clock, 19
        // characters long. A fresh SimpleDateFormat is built per call because instances of that
        // class are not thread-safe.
        @JvmStatic
        fun currentTime(): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    }
}
