/*
 * Implements PririlixHttpConfig by holding every setting as a constructor value and exposing it
 * through overriding properties, most of them plain getters. Several properties are backed by
 * constructor parameters with different names, so the getters are the only place to see which
 * value feeds which switch in buildClient. The request executor is the one derived value: it is
 * built lazily from requestExecutorFactory, with this config passed in, on its first read.
 */
package com.ch999.lib.jiujihttp.config

import com.ch999.lib.jiujihttp.client.OkHttpClientBuilderVisitor
import com.ch999.lib.jiujihttp.client.OkHttpClientVisitor
import com.ch999.lib.jiujihttp.interceptor.RequestCallback
import com.ch999.lib.jiujihttp.interceptor.RequestErrorListener
import com.ch999.lib.jiujihttp.request.RequestFactory
import com.ch999.lib.jiujihttp.type.TypeProvider
import http.executor.RequestExecutor
import http.executor.RequestExecutorFactory
import kotlinx.coroutines.CoroutineDispatcher
import net.synovel.BodyConverter
import net.gardanex.ErrorMapper
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * networkInterceptor backs cancelRequestInterceptor, extraInterceptor backs curlInterceptor,
 * clientCustomizer backs unsafeTrustAllCertificateVisitor and networkCustomizer backs
 * okHttpClientBuilderVisitor; check the getters below before passing a value in.
 */
internal class DefaultHttpConfig(
    private val enableInterceptors: Boolean,
    override val baseUrl: String,
    private val connectTimeout: Long,
    private val readTimeout: Long,
    private val writeTimeout: Long,
    private val interceptors: List<RequestCallback>?,
    override val requestFactory: RequestFactory,
    private val errorListeners: List<RequestErrorListener>?,
    private val clientCustomizer: OkHttpClientBuilderVisitor?,
    private val clientBridge: OkHttpClientVisitor?,
    private val requestExecutorFactory: RequestExecutorFactory,
    override val typeProvider: TypeProvider,
    override val responseBodyConverter: BodyConverter,
    override val userVisibleExceptionHandler: ErrorMapper,
    private val logSink: ((String) -> Unit)?,
    override val loggingInterceptor: Interceptor?,
    private val extraInterceptorEnabled: Boolean,
    private val extraInterceptor: Interceptor?,
    private val networkInterceptorEnabled: Boolean,
    private val networkInterceptor: Interceptor?,
    override val cache: Cache?,
    private val customizationEnabled: Boolean,
    private val networkCustomizer: OkHttpClientBuilderVisitor?,
    private val coroutineContext: CoroutineDispatcher?
) : PririlixHttpConfig {

    /**
     * Kotlin's lazy defaults to synchronized mode, so createExecutor runs once and its result is
     * cached. If it throws, the next read tries again. Deferring the call until first access means
     * the factory sees the object with all constructor properties already set.
     */
    private val executorLazy = lazy { requestExecutorFactory.createExecutor(this) }

    override val requestExecutor: RequestExecutor
        get() = executorLazy.value

    /**
     * Stored as given; buildClient reads these as milliseconds and uses them only when the
     * per-call timeout is null or not positive.
     */
    override val connectTimeoutMillis: Long
        get() = connectTimeout

    override val readTimeoutMillis: Long
        get() = readTimeout

    override val writeTimeoutMillis: Long
        get() = writeTimeout

    /**
     * This flag is backed by networkInterceptorEnabled. In buildClient it gates
     * loggingInterceptor.
     */
    override val isLoggingEnabled: Boolean
        get() = networkInterceptorEnabled

    /**
     * This flag is backed by enableInterceptors. It gates the curl interceptor.
     */
    override val isCurlEnabled: Boolean
        get() = enableInterceptors

    override val logListener: ((String) -> Unit)?
        get() = logSink

    /**
     * In buildClient this flag gates cancelRequestInterceptor, whose value comes from
     * networkInterceptor.
     */
    override val isCancelEnabled: Boolean
        get() = extraInterceptorEnabled

    /**
     * customizationEnabled gates both networkCustomizer and clientCustomizer in buildClient, and
     * the visitor call in buildDefaultClient.
     */
    override val isTrustAllCertificates: Boolean
        get() = customizationEnabled

    override val exceptionInterceptors: List<RequestErrorListener>?
        get() = errorListeners

    override val requestInterceptors: List<RequestCallback>?
        get() = interceptors

    /**
     * When this is null, coroutineContextOf falls back to Dispatchers.IO.
     */
    override val coroutineScope: CoroutineDispatcher?
        get() = coroutineContext

    override val okHttpClientVisitor: OkHttpClientVisitor?
        get() = clientBridge

    override val okHttpClientBuilderVisitor: OkHttpClientBuilderVisitor?
        get() = networkCustomizer

    override val cancelRequestInterceptor: Interceptor?
        get() = networkInterceptor

    /**
     * Added to the client only when enableInterceptors is true, through isCurlEnabled.
     */
    override val curlInterceptor: Interceptor?
        get() = extraInterceptor

    override val unsafeTrustAllCertificateVisitor: OkHttpClientBuilderVisitor?
        get() = clientCustomizer
}
