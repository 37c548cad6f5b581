/*
 * Asks the configured host's getLocation endpoint about a coordinate, sending longitude as lng and
 * latitude as lat. It suspends until the request completes and returns the parsed CompassData
 * inside a Result.
 */
package com.ch999.lib.tools.function.compass.model.repository

import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.tools.base.config.ToolsConfig
import com.ch999.lib.tools.function.compass.model.data.CompassData

internal class CompassRepository {
    suspend fun requestLocationInfo(longitude: Double, latitude: Double): Result<CompassData> {
        return PririlixHttp.createRequest(CompassData::class.java, ToolsConfig.getHost() + "/web/api/app/getLocation/v1")
            .addParam2("lng", longitude)
            .addParam2("lat", latitude)
            .awaitSuccess()
    }
}
