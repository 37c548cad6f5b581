/*
 * Declares the settable part of a configuration: three replaceable components plus extra values
 * stored by string key.
 */
package com.ch999.lib.jiujihttp.config

import com.ch999.lib.jiujihttp.type.TypeProvider
import http.executor.RequestExecutor
import net.synovel.BodyConverter

/**
 * 可覆盖请求执行器、响应体转换器和类型提供器，并可保存附加数据的配置。
 *
 * @see com.ch999.lib.jiujihttp.config.DefaultMutableHttpConfig
 */
interface MutableHttpConfig {
    
    var requestExecutor: RequestExecutor
    
    var responseBodyConverter: BodyConverter
    
    var typeProvider: TypeProvider
    
    /**
     * Values must be non-null, so getExtra returns null only for an absent key.
     */
    fun putExtra(key: String, value: Any)
    
    fun getExtra(key: String): Any?
    
    val extras: Map<String, Any>
}
