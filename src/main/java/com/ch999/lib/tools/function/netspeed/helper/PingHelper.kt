/*
 * Runs the system ping command against a host on the IO dispatcher and reports a running average
 * round-trip delay as replies arrive. Each output line carrying a "time=" value is parsed, added
 * to the sum and count fields, and the new average is passed to the callback on the main
 * dispatcher. The sum and count are reset at the start of every ping call, so each run averages
 * only its own replies.
 */
package com.ch999.lib.tools.function.netspeed.helper

import com.ch999.lib.common.extension.toFloatOrZero
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ping 工具类
 * @param host 主机地址
 * @param times Ping 的次数
 * @param onDelay 回调，参数为平均延迟（ms）
 */
class PingHelper(
    host: String,
    private val times: Int = 4,
    private val onDelay: (Float) -> Unit
) {
    /**
     * Strips the scheme prefixes so ping receives a bare host name; any path after the host is
     * left in place.
     */
    private val host = host.replace("http://", "")
        .replace("https://", "")
    /**
     * 每次 Ping 的时间之和
     */
    private var sum = 0f

    /**
     * 有效 Ping 的次数
     */
    private var count = 0

    suspend fun ping() {
        sum = 0f
        count = 0
        withContext(Dispatchers.IO) {
            try {
                // Any exception while starting or reading the process is caught and ignored, so
                // the callback then simply never fires.
                Runtime.getRuntime()
                    .exec("ping -c $times $host")
                    .inputStream.use { inputStream ->
                        InputStreamReader(inputStream).use { reader ->
                            BufferedReader(reader).use { bufferedReader ->
                                var line: String? = ""
                                while (bufferedReader.readLine()
                                        .also { line = it } != null
                                ) {
                                    val result = line?.let {
                                        val packetsIndex = it.indexOf("time=")
                                        // Lines without a "time=" field, such as the header and
                                        // summary lines, yield null and are skipped.
                                        if (packetsIndex == -1) {
                                            null
                                        } else {
                                            val delayIndex = it.indexOf(" ms")
                                            if (delayIndex == -1) {
                                                null
                                            } else {
                                                // Takes the text between "time=" and " ms"; for
                                                // example, "time=12.3 ms" gives "12.3".
                                                it.substring(packetsIndex + 5, delayIndex).toFloatOrZero()
                                            }
                                        }
                                    }
                                    result?.let {
                                        sum += it
                                        count++
                                        val delay = sum / count
                                        // The callback is invoked on the main dispatcher, while
                                        // parsing stays on IO.
                                        withContext(Dispatchers.Main) {
                                            onDelay.invoke(delay)
                                        }
                                    }
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
            }
        }
    }

}
