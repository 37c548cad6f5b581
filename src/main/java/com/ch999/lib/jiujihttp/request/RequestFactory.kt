/*
 * Extension point that creates an HttpRequest<T> from the config, a reflected response Type and a
 * method string.
 */
package com.ch999.lib.jiujihttp.request

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig

import java.lang.reflect.Type

/**
 * 请求工厂，用于扩展
 *
 * @see HttpRequest
 */
interface RequestFactory {

    fun <T> createRequest(config: PririlixHttpConfig, type: Type, method: String): HttpRequest<T>
}
