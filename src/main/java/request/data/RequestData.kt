/*
 * Mutable settings for one request: URL, method, response type, parameters, headers, body, output
 * stream source, timeouts, and redirect, cache and retry options, plus helpers that add single
 * parameter or header entries.
 */
package request.data

import functions.Supplier
import java.io.OutputStream
import java.lang.reflect.Type

/**
 * 描述：请求数据容器，非线程安全。
 */
interface RequestData {
    var url: String
    /**
     * Nullable, unlike url, which always holds a string.
     */
    var method: String?
    var type: Type?

    var params: MutableMap<String, Any>?
    var headers: MutableMap<String, Any>?
    var body: Any?
    var outputStreamProvider: Supplier<out OutputStream>?
    var connectTimeoutMillis: Long?
    var writeTimeoutMillis: Long?
    var readTimeoutMillis: Long?
    var followRedirects: Boolean
    var skipCache: Boolean

    var maxRetries: Long?

    fun addParam(key: String, value: Any)
    fun addHeader(key: String, value: Any)
}
