/*
 * Wraps a PririlixHttpConfig so the executor, body converter and type provider can be replaced on
 * this wrapper without changing the wrapped config. It also carries a map of extra values keyed by
 * string.
 */
package com.ch999.lib.jiujihttp.config

import com.ch999.lib.jiujihttp.type.TypeProvider
import http.executor.RequestExecutor
import net.synovel.BodyConverter

/**
 * 将派生出去的[PririlixHttpConfig]变成可配置的
 *
 */
class DefaultMutableHttpConfig(val config: PririlixHttpConfig) : MutableHttpConfig {
    
    /**
     * Created on the first call to extras, putExtra or getExtra. Insertion order is kept, and
     * putting an existing key replaces its value in place.
     */
    override val extras: MutableMap<String, Any> by lazy {
        LinkedHashMap()
    }
    
    override fun putExtra(key: String, value: Any) {
        extras[key] = value
    }

    override fun getExtra(key: String): Any? = extras[key]

    /**
     * While an override is null, its getter reads through to config on every access. The setter
     * takes only non-null values, so once set an override cannot be cleared back.
     */
    private var requestExecutorOverride: RequestExecutor? = null
    private var responseBodyConverterOverride: BodyConverter? = null
    private var typeProviderOverride: TypeProvider? = null
    
    override var requestExecutor: RequestExecutor
        get() = requestExecutorOverride ?: config.requestExecutor
        set(value) {
            requestExecutorOverride = value
        }

    override var responseBodyConverter: BodyConverter
        get() = responseBodyConverterOverride ?: config.responseBodyConverter
        set(value) {
            responseBodyConverterOverride = value
        }

    override var typeProvider: TypeProvider
        get() = typeProviderOverride ?: config.typeProvider
        set(value) {
            typeProviderOverride = value
        }
    
    
}
