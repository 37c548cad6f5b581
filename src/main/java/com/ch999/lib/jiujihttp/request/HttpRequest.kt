/*
 * Declares the public request API, generic over T, the type the response is turned into.
 * Configuration methods such as host, timeouts, body, params, headers, tag, converter and loading
 * state return HttpRequest<T>, so calls can be chained. A chain then ends in one execution style:
 * the suspending await family, callback-based enqueue variants, or LiveData observation.
 * Deprecated wait* names are kept as aliases of the await* functions.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ch999.lib.jiujihttp.callback.DownloadCallback
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.type.TypeProvider

import http.executor.RequestExecutor

import net.synovel.BodyConverter

import java.io.File

/**
 * 定义供外部调用的泛型请求类型
 */
interface HttpRequest<T> :
    Configurable {
    // 属性配置
    fun setHost(host: String): HttpRequest<T>
    fun setConnectTimeout(time: Long): HttpRequest<T>
    fun setReadTimeout(time: Long): HttpRequest<T>
    fun setWriteTimeout(time: Long): HttpRequest<T>
    fun setUrl2(url: String): HttpRequest<T>
    fun setBody2(body: Any?): HttpRequest<T>
    fun setParams2(params: Map<String, Any?>?): HttpRequest<T>
    fun setHeaders2(headers: Map<String, Any?>?): HttpRequest<T>
    fun setFile(file: File): HttpRequest<T>
    fun setLoadingDialog(dialog: Dialog?): HttpRequest<T>
    /**
     * Returns Unit, unlike the surrounding setters, so it cannot be chained further and must be
     * the last call in a builder chain.
     */
    fun setProgressCallback(progressCallbackAction: DownloadCallback)
    fun disableCache(): HttpRequest<T>
    fun enableLog(): HttpRequest<T>
    fun setDelay(delayTime: Long): HttpRequest<T>
    fun error(errorCall: ErrorCallback): HttpRequest<T>
    fun setTag(tag: String): HttpRequest<T>
    fun addParam2(key: String, value: Any?): HttpRequest<T>
    fun addField(key: String, value: Any?): HttpRequest<T>
    fun addPart(key: String, value: Any): HttpRequest<T>
    fun setRetryPolicy(retryExecutor: RequestExecutor): HttpRequest<T>
    fun connectTimeout(interval: Long): HttpRequest<T>
    fun addBodyParam(key: String?, value: Any?): HttpRequest<T>
    fun addBodyParams(vararg pairs: Pair<String, Any?>): HttpRequest<T>
    fun setResponseType(typeProvider: TypeProvider): HttpRequest<T>
    fun setSilent(value: Boolean): HttpRequest<T>
    fun setLoadingState(loadingState: MutableLiveData<Boolean>?): HttpRequest<T>
    fun setConverter(converter: BodyConverter): HttpRequest<T>

    // 调用方法
    /** 获取泛型对应的响应 */
    suspend fun await(callback: SuccessCallback<T>? = null): T
    // Kotlin 协程风格（返回 Result<T>）

    /** 安全版本（返回 Result<T>） */
    suspend fun awaitResult(
        callback: SuccessCallback<T>? = null,
        errorCallback: ErrorCallback? = null
    ): Result<T>

    /** 仅关注成功数据 */
    suspend fun awaitSuccess(callback: SuccessCallback<T>? = null): Result<T>

    /** 获取泛型对应的响应 */
    @Deprecated(
        "use await instead", ReplaceWith("await")
    )
    suspend fun waitResponse(callback: SuccessCallback<T>? = null): T

    /** 安全版本（返回 Result<T>） */
    @Deprecated(
        "use awaitResult instead", ReplaceWith("awaitResult")
    )
    suspend fun waitResult(
        callback: SuccessCallback<T>? = null,
        errorCallback: ErrorCallback? = null
    ): Result<T>

    /** 仅关注成功数据 */
    @Deprecated(
        "use awaitSuccess instead", ReplaceWith("awaitSuccess")
    )
    suspend fun waitSuccess(callback: SuccessCallback<T>? = null): Result<T>

    /**
     * Non-suspending alternative to await: the result is delivered through the callback rather
     * than returned.
     */
    fun enqueue(callback: ResponseCallback<T>)
    fun enqueueWithError(
        callback: SuccessCallback<T>,
        errorCallback: ErrorCallback,
    )

    /**
     * Pushes only plain T values into the LiveData; observeResponse instead wraps them in Result
     * so failures can reach the observer.
     */
    fun observeLiveData(liveData: MutableLiveData<T>)

    fun observeResponse(liveData: MutableLiveData<Result<T>>)

    /**
     * R is bounded by GenericResponse<T>, so the callback can receive a response wrapper subtype
     * instead of the bare T.
     */
    fun <R : GenericResponse<T>> enqueueResponse(callback: ResponseCallback<R>)

    /**
     * Returns HttpRequest<T>, so it can sit inside a builder chain like the setters.
     */
    fun downloadToUri(context: Context, uri: Uri): HttpRequest<T>

    fun saveToUri(context: Context, uri: Uri): HttpRequest<T>

    fun success(callback: SuccessCallback<T>): HttpRequest<T>

    /**
     * Declares its own type parameter T, which shadows the interface's T, so this callback's type
     * is independent of the request's declared response type.
     */
    fun <T> enqueueWithType(callback: ResponseCallback<T>)

}
