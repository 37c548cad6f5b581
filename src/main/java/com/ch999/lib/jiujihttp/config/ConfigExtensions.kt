/*
 * Extension functions that turn a PririlixHttpConfig into OkHttpClient instances and pass request
 * and error events to the config's listener lists. buildClient reads timeouts, the cache,
 * interceptors and builder visitors from the config and applies them in a fixed order.
 * coroutineContextOf picks the dispatcher. handleRequestError maps a throwable once and gives that
 * same ApiException to every error listener. notifyRequest hands a request to each request
 * callback.
 */
package com.ch999.lib.jiujihttp.config

import com.ch999.lib.jiujihttp.request.Configurable
import com.ch999.lib.jiujihttp.request.HttpRequest
import net.gardanex.ApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Builds a client with OkHttp's own default timeouts, no cache and no interceptors;
 * okHttpClientBuilderVisitor is applied only while isTrustAllCertificates is true.
 */
internal fun PririlixHttpConfig.buildDefaultClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    if (isTrustAllCertificates) {
        okHttpClientBuilderVisitor?.visit(builder)
    }
    return builder.build()
}

internal fun PririlixHttpConfig.buildClient(
    connectTimeout: Long? = null,
    readTimeout: Long? = null,
    writeTimeout: Long? = null
): OkHttpClient {
    val builder = OkHttpClient.Builder()

    // 未传入或非正数的超时时间使用配置中的默认值
    val effectiveConnect =
        connectTimeout?.takeIf { it > 0 } ?: connectTimeoutMillis
    val effectiveRead =
        readTimeout?.takeIf { it > 0 } ?: readTimeoutMillis
    val effectiveWrite =
        writeTimeout?.takeIf { it > 0 } ?: writeTimeoutMillis

    builder.connectTimeout(effectiveConnect, TimeUnit.MILLISECONDS)
        .readTimeout(effectiveRead, TimeUnit.MILLISECONDS)
        .writeTimeout(effectiveWrite, TimeUnit.MILLISECONDS)

    // A null cache leaves the client without an HTTP cache.
    cache?.let { builder.cache(it) }

    if (isCancelEnabled) {
        // Added before the curl and logging interceptors, so it runs ahead of them on every call.
        cancelRequestInterceptor?.let { builder.addInterceptor(it) }
    }

    if (isTrustAllCertificates) {
        okHttpClientBuilderVisitor?.visit(builder)
    }

    // This visitor runs only when isTrustAllCertificates is true. It runs after
    // okHttpClientBuilderVisitor, so it can override what that visitor set.
    if (isTrustAllCertificates) {
        unsafeTrustAllCertificateVisitor?.visit(builder)
    }

    // Interceptors run in the order they are added. The curl interceptor needs isCurlEnabled, and
    // the logging interceptor needs isLoggingEnabled.
    if (isCurlEnabled) {
        curlInterceptor?.let { builder.addInterceptor(it) }
    }
    if (isLoggingEnabled) {
        loggingInterceptor?.let { builder.addInterceptor(it) }
    }

    return builder.build()
}

// 未配置调度器时使用 IO 调度器
internal fun PririlixHttpConfig.coroutineContextOf(): CoroutineDispatcher {
    return coroutineScope ?: Dispatchers.IO
}

/**
 * Listeners get the mapped ApiException rather than the raw throwable and run synchronously in
 * list order; if a listener throws, the later listeners are skipped and that exception propagates
 * instead of the return value.
 */
internal fun PririlixHttpConfig.handleRequestError(request: Configurable, e: Throwable): ApiException {
    val apiError = userVisibleExceptionHandler.map(e)
    exceptionInterceptors?.forEach { listener ->
        listener.onError(request, apiError)
    }
    return apiError
}

/**
 * Callbacks run synchronously in list order; a null list notifies no one.
 */
internal fun PririlixHttpConfig.notifyRequest(request: HttpRequest<*>) {
    requestInterceptors?.forEach { interceptor ->
        interceptor.onRequest(request)
    }
}
