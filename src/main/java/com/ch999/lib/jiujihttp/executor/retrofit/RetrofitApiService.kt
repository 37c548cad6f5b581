/*
 * Declares the Retrofit endpoints the executor calls: GET, form POST and body POST, each as an Rx
 * Observable and as a suspend function, plus a streaming GET for downloads. Each endpoint takes
 * its URL through @Url, and @JvmSuppressWildcards keeps the Map parameter types free of wildcards
 * so Retrofit accepts them.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit 服务接口声明。
 *
 * 提供 GET/POST Rx 以及 suspend 两套调用方式，以及流式下载。
 */
@JvmSuppressWildcards
interface RetrofitApiService {

    @GET
    fun get(@Url url: String,
            @QueryMap params: Map<String, Any?>,
            @HeaderMap headers: Map<String, Any?>): Observable<ResponseBody>

    @GET
    suspend fun getSuspend(@Url url: String,
            @QueryMap params: Map<String, Any?>,
            @HeaderMap headers: Map<String, Any?>): ResponseBody

    @FormUrlEncoded
    @POST
    fun postForm(@Url url: String,
                 @FieldMap params: Map<String, Any?>,
                 @HeaderMap headers: Map<String, Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun postFormSuspend(@Url url: String,
                                @FieldMap params: Map<String, Any?>,
                                @HeaderMap headers: Map<String, Any?>): ResponseBody

    /**
     * The body is serialized by the converter of the Retrofit instance that built this service,
     * and params stay in the query string.
     */
    @POST
    fun postBody(@Url url: String,
                 @Body body: Any,
                 @QueryMap params: Map<String, Any?>,
                 @HeaderMap headers: Map<String, Any?>): Observable<ResponseBody>

    @POST
    suspend fun postBodySuspend(@Url url: String,
                                @Body body: Any,
                                @QueryMap params: Map<String, Any?>,
                                @HeaderMap headers: Map<String, Any?>): ResponseBody

    @Streaming
    @GET
    fun getStreamAsync(@Url url: String): Observable<ResponseBody>
}
