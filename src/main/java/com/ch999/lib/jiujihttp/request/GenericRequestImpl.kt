/*
 * Builds and runs one HTTP request whose result is delivered as type T, through callbacks,
 * LiveData or suspend calls. Request data (method, type, url, body, headers) and the mutable
 * config (timeouts, cache flags, executor, converters, type provider) come from the two delegates,
 * so every setter here writes shared state that prepareRequest and the executor later read.
 * Builder methods return the same instance for chaining. Every send path runs prepareRequest
 * first, then hands the request to requestExecutor, and routes any thrown error through the
 * config's handleRequestError.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ch999.lib.jiujihttp.cache.CacheFactory
import com.ch999.lib.jiujihttp.callback.ConsumerCallback
import com.ch999.lib.jiujihttp.callback.DefaultCallback
import com.ch999.lib.jiujihttp.callback.DownloadCallback
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.LoadingIndicator
import com.ch999.lib.jiujihttp.callback.LoadingCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.config.DefaultMutableHttpConfig
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.config.MutableHttpConfig
import com.ch999.lib.jiujihttp.config.handleRequestError
import com.ch999.lib.jiujihttp.config.notifyRequest
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.type.ParameterizedTypeImpl
import com.ch999.lib.jiujihttp.type.TypeProvider
import http.executor.RequestExecutor
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import net.synovel.BodyConverter
import net.synovel.ValidatingResponseConverter
import net.gardanex.ApiException
import net.gardanex.MessageException
import request.data.RequestData
import request.data.RequestDataImpl

class GenericRequestImpl<T>(
    private val config: PririlixHttpConfig,
    type: Type,
    method: String
) : HttpRequest<T>, RequestData by RequestDataImpl(method, type), MutableHttpConfig by (DefaultMutableHttpConfig(config)) {

    /**
     * Set only by setLoadingDialog or setLoadingState; when present, enqueue wraps the caller's
     * callback in a LoadingCallback, while await never uses it.
     */
    private var loadingIndicator: LoadingIndicator? = null
    /**
     * Holds the callback from the latest enqueue, so that a later success or error call can attach
     * to the pending ConsumerCallback instead of sending again.
     */
    private var currentCallback: ResponseCallback<T>? = null

    /**
     * Converts any failure into the Throwable returned by the config's handler, which callers then
     * either pass to onError or rethrow.
     */
    private fun handleError(e: Throwable) = config.handleRequestError(this, e)

    /**
     * Applies cache policy and then notifies the config; it must run before each executor call
     * because it reads flags set by the builder methods.
     */
    private fun prepareRequest() {
        // followRedirects wins over skipCache: once setReadTimeout has run, the offline cache is
        // used with maxRetries as its argument, even if caching was disabled.
        if (followRedirects) {
            CacheFactory.useOfflineCache(this, maxRetries)
        } else if (skipCache) {
            CacheFactory.disableCache(this)
        }
        config.notifyRequest(this)
    }

    override fun addPart(key: String, value: Any) = this.apply { putExtra(key, value) }

    /**
     * Resolves the response type from the callback's generic signature before sending.
     */
    override fun <R : GenericResponse<T>> enqueueResponse(callback: ResponseCallback<R>) {
        try {
            val genericClass = typeProvider.resolveClass(callback.javaClass)
            // A parameterized type is used as is; a plain class X is wrapped as the config
            // converter's genericResponseClass parameterized by X, and a missing class becomes a
            // MessageException.
            this.type = if (genericClass is ParameterizedType) {
                genericClass
            } else {
                //获取Response的type
                val responseType = (config.responseBodyConverter as? ValidatingResponseConverter<*>)?.genericResponseClass
                    ?: throw MessageException("genericResponseClass is null")
                //创建response的type
                ParameterizedTypeImpl(responseType, genericClass)
            }
            // The unchecked cast lets the R-typed callback travel through the T-typed pipeline;
            // type resolution above is what makes the result match R.
            enqueue(callback as ResponseCallback<T>)
        } catch (e: Throwable) {
            callback.onError(handleError(e))
        }
    }

    /**
     * The first of error or success sends the request with a new ConsumerCallback; a later call
     * only sets the missing handler on that pending callback, which it assumes is a
     * ConsumerCallback.
     */
    override fun error(errorCallback: ErrorCallback) = this.apply {
        currentCallback?.run { (this as ConsumerCallback<T>).errorCallback = errorCallback } ?: enqueue(
            ConsumerCallback(errorCallback = errorCallback)
        )
    }

    override fun saveToUri(context: Context, uri: Uri) = this.apply { downloadToUri(context, uri) }

    /**
     * The stream is opened lazily by the provider, not when the file is set.
     */
    override fun setFile(file: File) = this.apply { outputStreamProvider = { FileOutputStream(file) } }

    override fun downloadToUri(context: Context, uri: Uri) =
        this.apply { outputStreamProvider = { context.contentResolver.openOutputStream(uri)!! } }

    /**
     * Null values are skipped, so no header is added for them.
     */
    override fun addField(key: String, value: Any?): GenericRequestImpl<T> {
        value?.let {
            addHeader(key, it)
        }
        return this
    }

    override fun enqueue(callback: ResponseCallback<T>) {
        // Stored before the try block, so the callback is recorded even if preparation throws.
        currentCallback = callback
        try {
            prepareRequest()
            loadingIndicator?.also {
                requestExecutor.enqueueTyped(this, LoadingCallback(it, callback))
            } ?: requestExecutor.enqueueTyped(this, callback)
        } catch (e: Throwable) {
            callback.onError(handleError(e))
        }
    }

    /**
     * Each entry goes through addField, so null values are dropped and the rest become headers.
     */
    override fun setHeaders2(map: Map<String, Any?>?) =
        this.apply { map?.forEach { (key, value) -> addField(key, value) } }

    /**
     * A null dialog leaves any earlier indicator in place.
     */
    override fun setLoadingDialog(dialog: Dialog?) = this.apply { dialog?.also { loadingIndicator = LoadingIndicator(it) } }

    override fun setLoadingState(data: MutableLiveData<Boolean>?) =
        this.apply { data?.also { loadingIndicator = LoadingIndicator(it) } }

    /**
     * Writes the request method, not a host.
     */
    override fun setHost(method: String) = this.apply { this.method = method }

    override fun addParam2(key: String, value: Any?): GenericRequestImpl<T> {
        value?.let {
            addParam(key, it)
        }
        return this
    }

    override fun setParams2(map: Map<String, Any?>?) = this.apply { map?.forEach { (key, value) -> addParam2(key, value) } }

    /**
     * Passes 30 days in seconds (2,592,000) to setReadTimeout, which turns on the offline cache
     * with that value as maxRetries.
     */
    override fun enableLog() = setReadTimeout(TimeUnit.DAYS.toSeconds(30))

    /**
     * Sets the cache flag and maxRetries that prepareRequest reads, rather than a read timeout.
     */
    override fun setReadTimeout(value: Long) = this.apply {
        followRedirects = true
        maxRetries = value
    }

    /**
     * Writes writeTimeoutMillis, while setWriteTimeout writes readTimeoutMillis; setDelay sets all
     * three timeouts to one value.
     */
    override fun setConnectTimeout(value: Long) = this.apply { writeTimeoutMillis = value }

    override fun setRetryPolicy(requestExecutor: RequestExecutor) = this.apply { this.requestExecutor = requestExecutor }

    @Deprecated("use awaitSuccess instead", replaceWith = ReplaceWith("awaitSuccess"))
    override suspend fun waitSuccess(successCallback: SuccessCallback<T>?) = awaitSuccess(successCallback)

    override fun setConverter(responseBodyConverter: BodyConverter) =
        this.apply { this.responseBodyConverter = responseBodyConverter }

    /**
     * Posts only successes; errors go to DefaultCallback's own onError.
     */
    override fun observeLiveData(liveData: MutableLiveData<T>) {
        this.enqueue(object : DefaultCallback<T>() {
            override fun onSuccess(data: T) = liveData.postValue(data)
        })
    }

    override fun success(successCallback: SuccessCallback<T>) = this.apply {
        currentCallback?.run { (this as ConsumerCallback<T>).successCallback = successCallback }
                ?: enqueue(ConsumerCallback(successCallback = successCallback))
    }

    @Deprecated("use await instead", replaceWith = ReplaceWith("await"))
    @Throws(ApiException::class)
    override suspend fun waitResponse(successCallback: SuccessCallback<T>?) = await(successCallback)

    /**
     * Calls the three setters, so connect, write and read timeouts all receive the same value.
     */
    override fun setDelay(value: Long) = this.apply {
        connectTimeout(value)
        setConnectTimeout(value)
        setWriteTimeout(value)
    }

    override fun setResponseType(typeProvider: TypeProvider) = apply { this.typeProvider = typeProvider }

    @Deprecated("use awaitResult instead", replaceWith = ReplaceWith("awaitResult"))
    override suspend fun waitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?) =
        awaitResult(successCallback, errorCallback)

    override fun setUrl2(url: String) = this.apply { this.url = url }

    /**
     * Sets skipCache, which prepareRequest honours only when followRedirects is false.
     */
    override fun disableCache() = setSilent(true) // 不缓存数据

    /**
     * Runs on the caller's coroutine without a loading indicator, calls successCallback before
     * returning, and rethrows the handled error.
     */
    @Throws(ApiException::class)
    override suspend fun await(successCallback: SuccessCallback<T>?): T {
        try {
            prepareRequest()
            val result = requestExecutor.await<T>(this)
            successCallback?.onSuccess(result)
            return result
        } catch (e: Throwable) {
            throw handleError(e)
        }
    }

    override fun setSilent(silent: Boolean) = this.apply { skipCache = silent }

    override fun setWriteTimeout(value: Long) = this.apply { readTimeoutMillis = value }

    /**
     * Unlike enqueueResponse, the resolved type is used directly without wrapping in a response
     * class.
     */
    override fun <R> enqueueWithType(callback: ResponseCallback<R>) {
        try {
            type = typeProvider.resolveClass(callback.javaClass)
            enqueue(callback as ResponseCallback<T>)
        } catch (e: Throwable) {
            callback.onError(handleError(e))
        }
    }

    /**
     * Sends the request at once as a download through the executor, without running
     * prepareRequest.
     */
    override fun setProgressCallback(callback: DownloadCallback) = requestExecutor.enqueue(this, callback)

    override fun enqueueWithError(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback) =
        enqueue(ConsumerCallback(successCallback, errorCallback))

    /**
     * Both outcomes are posted as a Result, so observers see failures too.
     */
    override fun observeResponse(liveData: MutableLiveData<Result<T>>) {
        enqueue(object : DefaultCallback<T>() {
            override fun onSuccess(data: T) = liveData.postValue(Result.success(data))
            override fun onError(e: Throwable) = liveData.postValue(Result.failure(e))
        })
    }

    override suspend fun awaitSuccess(successCallback: SuccessCallback<T>?) = awaitResult(successCallback)

    /**
     * Never throws for request failures: the outcome is returned as a Result after the matching
     * optional callback runs.
     */
    override suspend fun awaitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?) =
        runCatching { await() }.also { it.onSuccess { successCallback?.onSuccess(it) }; it.onFailure { errorCallback?.onError(it) } }

    override fun setBody2(value: Any?) = this.apply { body = value }

    // body 需为 map，未设置时新建一个 map 作为 body
    override fun addBodyParam(key: String?, value: Any?) = this.apply {
        // A null key or value leaves the body untouched.
        if (key != null && value != null) {
            // Reuses an existing map body, throws IllegalArgumentException if the body is anything
            // else, and otherwise creates a LinkedHashMap, so keys keep insertion order.
            val map = body?.let {
                it as? MutableMap<String, Any> ?: throw IllegalArgumentException("already set a non-map body " + body)
            } ?: LinkedHashMap<String, Any>().also { body = it }
            map[key] = value
        }
    }

    /**
     * Pairs with null values are skipped one by one by addBodyParam.
     */
    override fun addBodyParams(vararg params: Pair<String, Any?>) = this.apply {
        for ((key, value) in params) {
            addBodyParam(key, value)
        }
    }

    /**
     * The tag is sent as a header named cancel_tag.
     */
    override fun setTag(tag: String) = this.apply { addField("cancel_tag", tag) }

    override fun connectTimeout(value: Long) = this.apply { connectTimeoutMillis = value }
}
