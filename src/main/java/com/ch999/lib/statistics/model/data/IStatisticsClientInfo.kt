/*
 * Read-only client fields that StatisticsData.fillFrom copies one by one into each record. All of
 * them are non-null strings, so an implementation must return a string, empty if need be.
 */
package com.ch999.lib.statistics.model.data

/**
 * Who sends a record: the app, device, user and session.
 */
interface IStatisticsClientInfo {
    val platform: String
    val browser: String
    val userId: String
    val cityId: String
    val gps: String
    val productType: String
    val saasTenant: String
    val xtenant: String
    val uuid: String
    val sessionId: String
    val appVersion: String
    val networkType: String
    val deviceName: String
    val osVersion: String
}
