/*
 * Delivers one serialized report and returns whether delivery succeeded.
 */
package com.ch999.lib.statistics.reporter

interface ReportSender {

    fun send(data: String): Boolean
}
