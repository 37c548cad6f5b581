/*
 * Merges request data and mutable HTTP config into one type with no members of its own.
 */
package com.ch999.lib.jiujihttp.request

import com.ch999.lib.jiujihttp.config.MutableHttpConfig
import request.data.RequestData

interface Configurable : RequestData, MutableHttpConfig {
}
