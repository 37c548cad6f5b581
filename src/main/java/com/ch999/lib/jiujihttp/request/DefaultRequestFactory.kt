/*
 * Default RequestFactory that builds every request as a GenericRequestImpl, passing the config,
 * response type and method through unchanged.
 */
package com.ch999.lib.jiujihttp.request

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig

import java.lang.reflect.Type

/**
 * 默认请求构造，用于扩展不同类型请求
 *
 * @see RequestFactory
 */
class DefaultRequestFactory : RequestFactory{

    override fun <T> createRequest(
        config: PririlixHttpConfig,
        type: Type,
        method: String
    ): HttpRequest<T> {
        return GenericRequestImpl(config, type, method)
    }
}
