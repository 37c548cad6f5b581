/*
 * Runs RequestData through Retrofit on three paths. enqueueTyped parses on the io scheduler and
 * reports to a ResponseCallback on the Android main thread. await does the same work inside the
 * config's coroutine context. enqueue streams a download into a FileDownloadSubscriber on io
 * threads. Both typed paths pick a service through selectApiService, which reuses one lazily built
 * service unless the request sets its own timeouts, and both end in parseResponse, which resolves
 * the target type and runs the request's converter. Every service built registers its OkHttpClient
 * weakly in clientRefs, so cancelByTag can reach calls on any of them.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import android.annotation.SuppressLint
import com.ch999.lib.jiujihttp.callback.DownloadCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.config.buildClient
import com.ch999.lib.jiujihttp.config.buildDefaultClient
import com.ch999.lib.jiujihttp.config.coroutineContextOf
import com.ch999.lib.jiujihttp.config.handleRequestError
import com.ch999.lib.jiujihttp.request.Configurable
import com.ch999.lib.jiujihttp.subscriber.CallbackSubscriber
import com.ch999.lib.jiujihttp.subscriber.FileDownloadSubscriber
import http.executor.RequestExecutor
import net.gardanex.ApiException
import exception.ConvertException
import exception.TypeException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import request.data.RequestData
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * 基于 Retrofit 的执行器实现。
 */
open class RetrofitRequestExecutorImpl(private val config: PririlixHttpConfig) : RequestExecutor {

    /** 使用默认配置 client 的服务。 */
    private val apiService: RetrofitApiService by lazy { buildDefaultService() }
    /**
     * Weak references let per-request clients be garbage collected, and cancelByTag prunes the
     * cleared entries; every access synchronizes on the list itself.
     */
    private val clientRefs: MutableList<WeakReference<OkHttpClient>> by lazy { ArrayList() }
    private val emptyParams: Map<String, Any?> by lazy { emptyMap<String, Any?>() }

    /**
     * Example: with a config read timeout of 10000 and a request read timeout of 30000, this call
     * gets a fresh client and service. Request timeouts that are null, 0 or equal to the config
     * reuse apiService.
     */
    private fun selectApiService(request: RequestData): RetrofitApiService {
        return if (matchesConfigTimeouts(request)) apiService else createApiServiceWithTimeouts(request)
    }

    private fun getQueryParams(request: RequestData): Map<String, Any?> {
        return request.params ?: emptyParams
    }

    private fun getHeaders(request: RequestData): Map<String, Any?> {
        return request.headers ?: emptyParams
    }

    private fun matchesConfigTimeouts(request: RequestData): Boolean {
        return timeoutMatches(request.connectTimeoutMillis, config.connectTimeoutMillis)
            && timeoutMatches(request.readTimeoutMillis, config.readTimeoutMillis)
            && timeoutMatches(request.writeTimeoutMillis, config.writeTimeoutMillis)
    }

    /**
     * Null and 0 both mean "not set", so they count as a match and never force a separate client.
     */
    private fun timeoutMatches(requestValue: Long?, configValue: Long?): Boolean {
        return requestValue == null || requestValue == 0L || requestValue == configValue
    }

    /**
     * 解析响应：先取目标类型，再交给请求的转换器转换。
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseResponse(request: Configurable,
                                  responseBody: ResponseBody): T {
        // Any failure while resolving the type surfaces as a TypeException, with the original as
        // its cause.
        val type: Type = try {
            request.typeProvider.resolveParameter(request)
        } catch (e: Throwable) {
            throw TypeException("get type error", e)
        }
        val result: Any? = try {
            request.responseBodyConverter.convert<Any>(responseBody, type)
        } catch (e: Throwable) {
            // ApiException and ConvertException pass through unchanged; any other converter
            // failure is wrapped in a ConvertException with the original as its cause.
            if (e !is ApiException && e !is ConvertException) {
                throw ConvertException("convert response error", e)
            }
            throw e
        }
        // A converter that returns null is treated as a failure rather than handing null to the
        // caller.
        if (result == null) {
            throw ConvertException("convert response is null")
        }
        return result as T
    }

    @SuppressLint("CheckResult")
    override fun enqueue(request: Configurable,
                          callback: DownloadCallback) {
        // Downloads ignore per-request timeouts. Each call builds a service on
        // config.buildDefaultClient(), and createApiService also registers that client in
        // clientRefs.
        val service = createApiService(config.buildDefaultClient())
        val fileSubscriber = FileDownloadSubscriber(callback, request.outputStreamProvider)
        // The subscriber is fed through the doOn* side effects. subscribe({}, {}) swallows the
        // terminal error, so the error reaches the subscriber only through onError, after
        // handleRequestError has mapped it.
        downloadStream(request, service)
                .doOnSubscribe { fileSubscriber.onStart() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext { responseBody -> fileSubscriber.onNext(responseBody) }
                .doOnError { throwable -> fileSubscriber.onError(config.handleRequestError(request, throwable)) }
                .doOnComplete { fileSubscriber.onComplete() }
                .subscribe({}, {})
    }

    /**
     * Walks every registered client, dropping the ones already collected and cancelling matching
     * queued and running calls on the rest.
     */
    override fun cancelByTag(tag: String) {
        synchronized(clientRefs) {
            val iterator = clientRefs.iterator()
            while (iterator.hasNext()) {
                val client = iterator.next().get()
                if (client == null) {
                    iterator.remove()
                } else {
                    cancelClientCallsByTag(client, tag)
                }
            }
        }
    }

    /**
     * 取消指定 tag 的请求。
     * @param client OkHttp 客户端
     * @param tag 请求标识
     */
    private fun cancelClientCallsByTag(client: OkHttpClient, tag: String) {
        for (call in client.dispatcher.queuedCalls()) {
            cancelCallIfTagged(call, tag)
        }
        for (call in client.dispatcher.runningCalls()) {
            cancelCallIfTagged(call, tag)
        }
    }

    /**
     * 若命中 tag 则取消调用。
     * @param call OkHttpCall
     * @param tag 请求标识
     */
    private fun cancelCallIfTagged(call: Call, tag: String) {
        val request = call.request()
        // A call matches if the tag equals the OkHttp request's tag or its cancel_tag header.
        // request.tag() is untyped, so it matches only an equal String.
        if (tag == request.tag() || tag == request.header("cancel_tag")) {
            call.cancel()
        }
    }

    @SuppressLint("CheckResult")
    override fun <T> enqueueTyped(request: Configurable,
                           callback: ResponseCallback<T>) {
        // Work runs on the io scheduler, and conversion happens inside map so parse errors flow to
        // onError; the callbacks run on the main thread.
        val service = selectApiService(request)
        executeRequest(request, service)
                .map { responseBody -> parseResponse<T>(request, responseBody) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { t: T -> callback.onSuccess(t) }
                .doOnError { throwable -> callback.onError(config.handleRequestError(request, throwable)) }
                .doOnComplete { callback.onComplete() }
                .subscribe(CallbackSubscriber(callback))
    }

    override suspend fun <T> await(request: Configurable): T {
        // The request and the parse both run in the config-provided coroutine context. Errors
        // reach the caller as thrown exceptions without passing through handleRequestError.
        return withContext(config.coroutineContextOf()) {
            val service = selectApiService(request)
            val responseBody = dispatchRequest(request, service)
            parseResponse<T>(request, responseBody)
        }
    }

    /**
     * Every service is built here, so its client is registered in clientRefs before any call can
     * run on it.
     */
    private fun createApiService(client: OkHttpClient): RetrofitApiService {
        synchronized(clientRefs) {
            clientRefs.add(WeakReference(client))
        }
        // An absolute URL passed through @Url replaces baseUrl; a relative one resolves against
        // it.
        val retrofit = Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
        return retrofit.create(RetrofitApiService::class.java)
    }

    private fun buildDefaultService(): RetrofitApiService {
        return createApiService(config.buildClient())
    }

    private fun createApiServiceWithTimeouts(request: RequestData): RetrofitApiService {
        val clientWithTimeouts = config.buildClient(
            request.connectTimeoutMillis,
            request.readTimeoutMillis,
            request.writeTimeoutMillis
        )
        return createApiService(clientWithTimeouts)
    }

    /**
     * Override point for downloads. The default sends only the URL, so request params and headers
     * are not applied.
     */
    protected open fun downloadStream(request: RequestData, apiService: RetrofitApiService): Observable<ResponseBody> {
        return apiService.getStreamAsync(request.url)
    }

    /**
     * Only the exact string "POST" selects a POST; any other method, including lowercase "post",
     * is sent as a GET. A null body means a form POST; otherwise the body is converted and params
     * go to the query string.
     */
    protected open fun executeRequest(request: RequestData,
                                apiService: RetrofitApiService): Observable<ResponseBody> {
        return if (request.method == "POST") {
            val body = request.body
            if (body == null) {
                apiService.postForm(request.url, getQueryParams(request), getHeaders(request))
            } else {
                apiService.postBody(request.url, body, getQueryParams(request), getHeaders(request))
            }
        } else {
            apiService.get(request.url, getQueryParams(request), getHeaders(request))
        }
    }

    /**
     * Mirrors executeRequest's method and body rules, using the suspend endpoints for the await
     * path.
     */
    protected open suspend fun dispatchRequest(request: RequestData, apiService: RetrofitApiService): ResponseBody {
        return if (request.method == "POST") {
            val body = request.body
            if (body == null) {
                apiService.postFormSuspend(request.url, getQueryParams(request), getHeaders(request))
            } else {
                apiService.postBodySuspend(request.url, body, getQueryParams(request), getHeaders(request))
            }
        } else {
            apiService.getSuspend(request.url, getQueryParams(request), getHeaders(request))
        }
    }
}
