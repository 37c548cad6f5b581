/*
 * Sends an IP address as a request parameter to a lookup service and parses the reply into a list
 * of records inside a Result.
 */
package com.ch999.lib.tools.function.ip.model.repository

import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.google.gson.reflect.TypeToken

class IpQueryRepository {

    suspend fun queryIp(ip: String): Result<List<IpQueryData>> {
        return PririlixHttp.request<List<IpQueryData>>(IpQueryListTypeToken().type, "https://ip-query.example")
            .addParam2("ip", ip)
            .awaitSuccess()
    }

    /**
     * Subclassing TypeToken keeps the generic List element type available at runtime for parsing.
     */
    private class IpQueryListTypeToken : TypeToken<List<IpQueryData>>()
}
