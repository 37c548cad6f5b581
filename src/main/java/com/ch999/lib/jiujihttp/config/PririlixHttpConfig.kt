/*
 * Defines every setting the HTTP layer reads, plus a builder that assembles them. ConfigBuilder
 * holds each setting as a nullable field, and its chained setters only store values. Nothing is
 * resolved until build(), which replaces each unset field with a default and creates a
 * DefaultHttpConfig. Because defaults are filled in at build time, setters can be called in any
 * order. The logging and curl interceptors are derived from loggingEnabled, curlEnabled and
 * logListener as they stand when build() runs, and timeout defaults come from the companion
 * constants.
 */
package com.ch999.lib.jiujihttp.config

import android.content.Context
import com.ch999.lib.jiujihttp.cache.CacheFactory
import com.ch999.lib.jiujihttp.client.OkHttpClientBuilderVisitor
import com.ch999.lib.jiujihttp.client.OkHttpClientVisitor
import com.ch999.lib.jiujihttp.client.TrustAllCertificateVisitor
import com.ch999.lib.jiujihttp.interceptor.CancelTagInterceptor
import com.ch999.lib.jiujihttp.interceptor.RequestCallback
import com.ch999.lib.jiujihttp.interceptor.RequestErrorListener
import com.ch999.lib.jiujihttp.request.DefaultRequestFactory
import com.ch999.lib.jiujihttp.request.RequestFactory
import com.ch999.lib.jiujihttp.type.DefaultTypeProvider
import com.ch999.lib.jiujihttp.type.TypeProvider
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import http.executor.DefaultRequestExecutorFactory
import http.executor.RequestExecutor
import http.executor.RequestExecutorFactory
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import net.synovel.BodyConverter
import net.synovel.GsonBodyConverter
import net.gardanex.DefaultErrorMapper
import net.gardanex.ErrorMapper
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络框架的核心配置接口定义: 其中包括网络请求以及其他各个组件的定制性配置
 *
 */
interface PririlixHttpConfig {

    /**
     *基地址 [baseUrl]
     */
    val baseUrl: String

    /**
     * 是否信任所有的证书，不安全的
     */
    val isTrustAllCertificates: Boolean

    /**
     * 提供不安全的证书信任授权
     */
    val unsafeTrustAllCertificateVisitor: OkHttpClientBuilderVisitor?

    val okHttpClientBuilderVisitor: OkHttpClientBuilderVisitor?
    val okHttpClientVisitor: OkHttpClientVisitor?

    /**
     * 请求的[CoroutineScope]
     */
    val coroutineScope: CoroutineDispatcher?

    /**
     * 网络请求读取超时时长, 默认为10秒
     */
    val readTimeoutMillis: Long

    /**
     * 网络请求写入超时时长, 默认为10秒
     */
    val writeTimeoutMillis: Long

    /**
     * 网络请求连接超时时长, 默认为10秒
     */
    val connectTimeoutMillis: Long

    /**
     * 网络请求拦截器集合
     */
    val requestInterceptors: List<RequestCallback>?

    /**
     * 网络请求错误拦截器集合
     */
    val exceptionInterceptors: List<RequestErrorListener>?

    /**
     * 是否启用日志记录, 默认为false
     */
    val isLoggingEnabled: Boolean

    /**
     * 默认的日志拦截器, 只在[isLoggingEnabled]为true时生效
     */
    val loggingInterceptor: Interceptor?

    /**
     * 是否启用网络请求curl命令打印, 默认为false
     */
    val isCurlEnabled: Boolean

    /**
     * 默认的curl命令拦截器, 会生成curl命令
     */
    val curlInterceptor: Interceptor?

    /**
     * 是否启用内置的请求取消拦截器, 默认为false
     */
    val isCancelEnabled: Boolean

    /**
     * 取消请求的拦截器, 具体请看[CancelTagInterceptor]
     */
    val cancelRequestInterceptor: Interceptor?

    /**
     * 网络请求返回内容的序列化与反序列化类, 默认为[GsonBodyConverter]
     */
    val responseBodyConverter: BodyConverter

    /**
     * 网络请求错误处理类, 该类负责将错误信息根据应用的语言和业务进行转换, 否则无法得到用户可读的错误信息
     */
    val userVisibleExceptionHandler: ErrorMapper

    /**
     * 类型提供者, 默认为[DefaultTypeProvider]
     */
    val typeProvider: TypeProvider

    /**
     * 执行网络请求的具体实现类
     */
    val requestExecutor: RequestExecutor

    /**
     * 生成[okhttp3.Request]的工厂类, 默认为[DefaultRequestFactory]
     */
    val requestFactory: RequestFactory

    /**
     * 网络请求日志监听接口, 用户可以通过该接口自行监听网络请求日志
     */
    val logListener: ((String) -> Unit)?

    /**
     * 网络请求的缓存实现类
     */
    val cache: Cache?

    /**
     * 网络请求配置类的构建类: 该类负责构建默认的[PririlixHttpConfig]类
     *
     */
    class ConfigBuilder(
        private var loggingEnabled: Boolean? = null,
        private var baseUrl: String? = null,
        private var connectTimeoutMillis: Long? = null,
        private var readTimeoutMillis: Long? = null,
        private var writeTimeoutMillis: Long? = null,
        private var requestInterceptors: MutableList<RequestCallback>? = null,
        private var exceptionInterceptors: MutableList<RequestErrorListener>? = null,
        private var requestFactory: RequestFactory? = null,
        private var requestExecutorFactory: RequestExecutorFactory? = null,
        private var typeProvider: TypeProvider? = null,
        private var responseBodyConverter: BodyConverter? = null,
        private var userVisibleExceptionHandler: ErrorMapper? = null,
        private var logListener: ((String) -> Unit)? = null,
        private var loggingInterceptor: Interceptor? = null,
        private var curlEnabled: Boolean? = null,
        private var curlInterceptor: Interceptor? = null,
        private var cancelEnabled: Boolean? = null,
        private var cancelRequestInterceptor: Interceptor? = null,
        private var cache: Cache? = null,
        private var trustAllCertificates: Boolean? = null,
        private var unsafeTrustAllCertificateVisitor: OkHttpClientBuilderVisitor? = null,
        private var okHttpClientBuilderVisitor: OkHttpClientBuilderVisitor? = null,
        private var okHttpClientVisitor: OkHttpClientVisitor? = null,
        private var coroutineScope: CoroutineDispatcher? = null
    ) {

        // Stored only as a flag. build() passes it on as customizationEnabled, together with the
        // visitor from setUnsafeTrustAllCertificateVisitor, or a new TrustAllCertificateVisitor
        // when none was set; left unset, the flag becomes false.
        fun setTrustAllCertificates(trustAllCertificates: Boolean) = apply {
            this.trustAllCertificates = trustAllCertificates
        }

        // Replaces the TrustAllCertificateVisitor that build() would otherwise create; it is
        // handed over as clientCustomizer whether trustAllCertificates is true or not.
        fun setUnsafeTrustAllCertificateVisitor(
            unSafeTrustAllCertificateVisitor: OkHttpClientBuilderVisitor
        ) = apply {
            this.unsafeTrustAllCertificateVisitor = unSafeTrustAllCertificateVisitor
        }

        // Passed to DefaultHttpConfig as networkCustomizer; there is no default, so without this
        // call null is passed.
        fun setOkHttpClientBuilderVisitor(
            okHttpClientBuilderVisitor: OkHttpClientBuilderVisitor
        ) = apply {
            this.okHttpClientBuilderVisitor = okHttpClientBuilderVisitor
        }

        // Passed as clientBridge; as with the builder visitor, leaving it unset means null.
        fun setOkHttpClientVisitor(
            okHttpClientVisitor: OkHttpClientVisitor
        ) = apply {
            this.okHttpClientVisitor = okHttpClientVisitor
        }

        // Takes a CoroutineDispatcher and accepts null, so a caller can clear an earlier value;
        // build() forwards it unchanged as coroutineContext.
        fun setCoroutineScope(coroutineScope: CoroutineDispatcher?) = apply {
            this.coroutineScope = coroutineScope
        }

        // Gates both derived interceptors, since createLoggingInterceptor and
        // createCurlInterceptor only build something when this is true; build() also forwards it
        // as networkInterceptorEnabled, and an unset value counts as false.
        fun setLoggingEnabled(loggingEnabled: Boolean) = apply {
            this.loggingEnabled = loggingEnabled
        }

        // Without this call, build() falls back to the fixed URL written inside build() rather
        // than failing.
        fun setBaseUrl(baseUrl: String) = apply {
            this.baseUrl = baseUrl
        }

        // All three timeouts are in milliseconds, and each one left unset falls back to its own
        // companion constant of 10000 ms.
        fun setConnectTimeoutMillis(connectTimeoutMillis: Long) = apply {
            this.connectTimeoutMillis = connectTimeoutMillis
        }

        fun setReadTimeoutMillis(readTimeoutMillis: Long) = apply {
            this.readTimeoutMillis = readTimeoutMillis
        }

        fun setWriteTimeoutMillis(writeTimeoutMillis: Long) = apply {
            this.writeTimeoutMillis = writeTimeoutMillis
        }

        // Creates the list on first use, so a builder that never receives an interceptor passes
        // null rather than an empty list. Interceptors keep the order they were added in, and the
        // same instance can be added twice.
        fun addRequestInterceptor(requestInterceptor: RequestCallback) = apply {
            if (this.requestInterceptors == null) {
                this.requestInterceptors = mutableListOf()
            }
            this.requestInterceptors?.add(requestInterceptor)
        }

        // Uses the same lazy list creation as addRequestInterceptor, so with no listeners added,
        // errorListeners is null.
        fun addExceptionInterceptor(exceptionInterceptor: RequestErrorListener) = apply {
            if (this.exceptionInterceptors == null) {
                this.exceptionInterceptors = mutableListOf()
            }
            this.exceptionInterceptors?.add(exceptionInterceptor)
        }

        // An interceptor set here takes precedence over the one createLoggingInterceptor would
        // make, so that helper is never called. It is passed on even when loggingEnabled is false,
        // alongside that flag, and logListener and the BODY level play no part in it.
        fun setLoggingInterceptor(loggingInterceptor: Interceptor) = apply {
            this.loggingInterceptor = loggingInterceptor
        }

        // Nullable so it can be cleared. This one listener feeds three places: the default logging
        // interceptor, the default curl interceptor, and logSink in the built config.
        fun setLogListener(logListener: ((String) -> Unit)?) = apply {
            this.logListener = logListener
        }

        // Forwarded as enableInterceptors, but the default curl interceptor also needs
        // loggingEnabled. For example, with curlEnabled = true and loggingEnabled unset, build()
        // passes enableInterceptors = true with extraInterceptor = null, unless setCurlInterceptor
        // was called.
        fun setCurlEnabled(curlEnabled: Boolean) = apply {
            this.curlEnabled = curlEnabled
        }

        // Bypasses createCurlInterceptor entirely, so neither loggingEnabled nor curlEnabled is
        // checked for this value.
        fun setCurlInterceptor(curlInterceptor: Interceptor) = apply {
            this.curlInterceptor = curlInterceptor
        }

        // When unset, build() creates a new DefaultRequestFactory.
        fun setRequestFactory(requestFactory: RequestFactory) = apply {
            this.requestFactory = requestFactory
        }

        // Replaces the mapper built from the six fixed messages in createDefaultExceptionHandler.
        fun setUserVisibleExceptionHandler(
            userVisibleExceptionHandler: ErrorMapper
        ) = apply {
            this.userVisibleExceptionHandler = userVisibleExceptionHandler
        }

        // The builder stores a factory, not an executor; build() forwards the factory and defaults
        // to a new DefaultRequestExecutorFactory.
        fun setRequestExecutorFactory(
            requestExecutorFactory: RequestExecutorFactory
        ) = apply {
            this.requestExecutorFactory = requestExecutorFactory
        }

        fun setTypeProvider(
            typeProvider: TypeProvider
        ) = apply {
            this.typeProvider = typeProvider
        }

        fun setResponseBodyConverter(
            responseBodyConverter: BodyConverter
        ) = apply {
            this.responseBodyConverter = responseBodyConverter
        }

        // The default size of 10485760 bytes is 10 × 1024 × 1024. The Cache comes from
        // CacheFactory and is stored through setCache, so any later cache setter call replaces it.
        fun setCacheFromContext(
            context: Context,
            cacheSize: Long = 10485760L
        ) = apply {
            setCache(CacheFactory.createCache(context, cacheSize))
        }

        // Works the same as setCacheFromContext but takes an explicit directory, with the same
        // 10485760-byte default size.
        fun setCacheFromDirectory(
            directory: File,
            cacheSize: Long = 10485760L
        ) = apply {
            setCache(CacheFactory.createCache(directory, cacheSize))
        }

        // There is no default, so without one of the cache setters the built config gets cache =
        // null.
        fun setCache(cache: Cache) = apply {
            this.cache = cache
        }

        // When unset, build() always creates a CancelTagInterceptor, even with cancelEnabled
        // false, because the flag travels separately as extraInterceptorEnabled.
        fun setCancelRequestInterceptor(
            cancelRequestInterceptor: Interceptor
        ) = apply {
            this.cancelRequestInterceptor = cancelRequestInterceptor
        }

        fun setCancelEnabled(cancelEnabled: Boolean) = apply {
            this.cancelEnabled = cancelEnabled
        }

        // The six messages are passed by position, so their order must follow the
        // DefaultErrorMapper constructor. Read in order, they cover data parse errors, connection
        // failure, server errors, timeouts, general network errors and other request failures. A
        // new mapper is made on every build() that has no handler set.
        private fun createDefaultExceptionHandler(): ErrorMapper {
            return DefaultErrorMapper(
                "数据解析出错，请稍后再试",
                "网络连接失败，请检查您的网络连接",
                "服务器开小差，请稍后再试",
                "请求超时，请稍后再试",
                "网络异常，请稍后再试",
                "请求失败，请稍后再试"
            )
        }

        // Returns null unless loggingEnabled is exactly true. When a logListener is set, each log
        // line is forwarded to it through an adapter; otherwise OkHttp's default logger is used.
        // Level BODY records request and response lines, headers and bodies.
        private fun createLoggingInterceptor(): Interceptor? {
            if (loggingEnabled == true) {
                return HttpLoggingInterceptor(logListener?.let {
                    object : HttpLoggingInterceptor.Logger {
                        override fun log(message: String) {
                            it(message)
                        }
                    }
                } ?: HttpLoggingInterceptor.Logger.DEFAULT).setLevel(HttpLoggingInterceptor.Level.BODY)
            }
            return null
        }

        // Needs both loggingEnabled and curlEnabled to be true. The generated curl commands go
        // only to logListener, and when that is null, ?.invoke skips them, so nothing is printed.
        private fun createCurlInterceptor(): Interceptor? {
            return if (loggingEnabled == true && curlEnabled == true) {
                CurlInterceptor(object : Logger {
                    override fun log(message: String) {
                        logListener?.invoke(message)
                    }
                })
            } else {
                null
            }
        }

        // Resolves every unset field at this point and creates a new DefaultHttpConfig on each
        // call. The builder's fields are left untouched, so build() can be called again. Several
        // values are forwarded under other names: loggingEnabled becomes
        // networkInterceptorEnabled, curlEnabled becomes enableInterceptors, the curl interceptor
        // becomes extraInterceptor, cancelEnabled becomes extraInterceptorEnabled, the cancel
        // interceptor becomes networkInterceptor, trustAllCertificates becomes
        // customizationEnabled, and logListener becomes logSink.
        fun build(): PririlixHttpConfig {
            return DefaultHttpConfig(
                networkInterceptorEnabled = loggingEnabled ?: false,
                baseUrl = baseUrl ?: "http://m.mall.example",
                connectTimeout = connectTimeoutMillis ?: DEFAULT_CONNECT_TIMEOUT_MILLIS,
                readTimeout = readTimeoutMillis ?: DEFAULT_READ_TIMEOUT_MILLIS,
                writeTimeout = writeTimeoutMillis ?: DEFAULT_WRITE_TIMEOUT_MILLIS,
                interceptors = requestInterceptors,
                requestFactory = requestFactory ?: DefaultRequestFactory(),
                errorListeners = exceptionInterceptors,
                networkCustomizer = okHttpClientBuilderVisitor,
                clientBridge = okHttpClientVisitor,
                requestExecutorFactory = requestExecutorFactory ?: DefaultRequestExecutorFactory(),
                typeProvider = typeProvider ?: DefaultTypeProvider(),
                responseBodyConverter = responseBodyConverter ?: GsonBodyConverter(),
                userVisibleExceptionHandler = userVisibleExceptionHandler
                    ?: createDefaultExceptionHandler(),
                logSink = logListener,
                loggingInterceptor = loggingInterceptor ?: createLoggingInterceptor(),
                enableInterceptors = curlEnabled ?: false,
                extraInterceptor = curlInterceptor ?: createCurlInterceptor(),
                extraInterceptorEnabled = cancelEnabled ?: false,
                networkInterceptor = cancelRequestInterceptor ?: CancelTagInterceptor(),
                cache = cache,
                customizationEnabled = trustAllCertificates ?: false,
                clientCustomizer = unsafeTrustAllCertificateVisitor ?: TrustAllCertificateVisitor(),
                coroutineContext = coroutineScope
            )
        }
    }

    /**
     * These are the timeout defaults build() uses for unset values, all in milliseconds, where
     * 10000 ms equals 10 seconds.
     */
    companion object {
        const val DEFAULT_CONNECT_TIMEOUT_MILLIS: Long = 10000
        const val DEFAULT_READ_TIMEOUT_MILLIS: Long = 10000
        const val DEFAULT_WRITE_TIMEOUT_MILLIS: Long = 10000
        /**
         * Defined as DEFAULT_CONNECT_TIMEOUT_MILLIS, so changing that constant changes this one
         * too.
         */
        const val DEFAULT_TIMEOUT_MILLIS: Long = DEFAULT_CONNECT_TIMEOUT_MILLIS
    }
}
