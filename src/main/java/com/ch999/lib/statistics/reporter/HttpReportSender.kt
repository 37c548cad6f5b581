/*
 * Posts a JSON report string to the report URL held by StatisticsFacade over HttpURLConnection,
 * and returns whether it succeeded. The body is written before the response code is read. The
 * response body is read in full only for debug logging. Any thrown error goes to the facade's
 * error handler and yields false, and the connection is disconnected on every exit path.
 */
package com.ch999.lib.statistics.reporter

import com.ch999.lib.statistics.StatisticsFacade
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class HttpReportSender : ReportSender {

    companion object {
        /**
         * Each wait, connecting and reading, is capped at thirty seconds, so one send can block
         * its calling thread for a long time.
         */
        private const val CONNECT_TIMEOUT_IN_MILLISECONDS = 30000
        private const val READ_TIMEOUT_IN_MILLISECONDS = 30000
    }

    override fun send(data: String): Boolean {
        var connection: HttpURLConnection? = null
        try {
            val reportUrl = StatisticsFacade.instance.reportUrl1
            // A null or empty URL returns false before any connection is opened.
            if (reportUrl.isNullOrEmpty()) {
                StatisticsFacade.instance.logDebug("reportUrl 为空，无法上报")
                return false
            }
            val url = URL(reportUrl)

            StatisticsFacade.instance.logDebug("上报到 $reportUrl")
            StatisticsFacade.instance.logDebug("上报内容为 $data")

            // A connection that is not HTTP, such as one for a file URL, is rejected with false.
            val urConnection = url.openConnection()
            if (urConnection !is HttpURLConnection) {
                return false
            }
            connection = urConnection

            connection.connectTimeout = CONNECT_TIMEOUT_IN_MILLISECONDS
            connection.readTimeout = READ_TIMEOUT_IN_MILLISECONDS
            connection.useCaches = false
            connection.doInput = true
            connection.doOutput = true
            connection.requestMethod = "POST"
            connection.addRequestProperty("Content-Type", "application/json")

            // Getting the output stream already opens the connection, so the later connect call
            // has no further effect.
            val outputStream = connection.outputStream
            val writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8))
            writer.write(data)
            writer.flush()
            writer.close()
            outputStream.close()

            connection.connect()
            val responseCode = connection.responseCode

            // For codes of 400 and above, inputStream throws, so those cases end in the catch
            // block rather than the range check below.
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            var line = reader.readLine()
            val stringBuilder = StringBuilder()
            while (line != null) {
                // Each line is prefixed with a newline, so a response of "ok" is logged as a
                // newline followed by "ok".
                stringBuilder.append('\n').append(line)
                line = reader.readLine()
            }
            val response = stringBuilder.toString()
            StatisticsFacade.instance.logDebug("responseCode: $responseCode, response: $response")
            // Only 2xx codes count as success, so a 3xx code reaching this point also returns
            // false.
            if (responseCode !in 200..299) {
                return false
            }

        } catch (e: Throwable) {
            StatisticsFacade.instance.handleError(e)
            return false
        } finally {
            // Runs on every return path, including the early false returns.
            connection?.disconnect()
        }
        return true
    }
}
