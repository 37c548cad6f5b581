/*
 * Fetches the list of speed-test node configurations from a remote server as a Result, and parses
 * the JSON reply into NetSpeedConfigData items using a reflected generic type.
 */
package com.ch999.lib.tools.function.netspeed.model.repository

import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.tools.function.netspeed.model.data.NetSpeedConfigData
import com.google.gson.reflect.TypeToken

class NetSpeedRepository {

    suspend fun getSpeedTestConfig(): Result<List<NetSpeedConfigData>> {
        // Only the first page of nodes is requested.
        return PririlixHttp.request<List<NetSpeedConfigData>>(
            NetSpeedConfigTypeToken().type,
            "https://nodes.speedtest.cn"
        )
            .addParam2("page", 1)
            .awaitSuccess()
    }

    /**
     * The subclass keeps List<NetSpeedConfigData> readable at runtime despite generic erasure, so
     * Gson can build the typed list.
     */
    private class NetSpeedConfigTypeToken : TypeToken<List<NetSpeedConfigData>>()
}
