package com.ch999.lib.jiujihttp

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.request.HttpRequest
import net.gardanex.MessageException
import java.lang.reflect.Type

/**
 * HTTP 请求的 API 入口类
 */
object PririlixHttp {
    /** HTTP 日志 tag，默认 PririlixHttp */
    var logTag: String = "PririlixHttp"
    /** 所有请求参数的默认配置 */
    lateinit var config: PririlixHttpConfig

    /**
     * Reified T is a raw class, so get<List<X>>() passes List::class.java, which buildRequest
     * rejects while curl logging is enabled.
     */
    inline fun <reified T : Any> get(url: String = ""): HttpRequest<T> {
        return get(T::class.java, url)
    }

    /**
     * GET请求, 根据classOfT构造响应实体
     * @param classOfT [Class] 指定响应体类型
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(classOfT: Class<T>, url: String = ""): HttpRequest<T> {
        // The cast selects the Type overload; without it this call would resolve back to itself.
        return get(classOfT as Type, url)
    }

    /**
     * GET请求, 根据classOfT构造响应实体
     * @param url [String]
     * @param classOfT [Class] 指定响应体类型
     */
    @JvmStatic
    fun <T : Any> get(url: String, classOfT: Class<T>): HttpRequest<T> {
        return get(classOfT, url)
    }

    /**
     * GET请求, 根据clsOfT构造响应实体
     * 支持泛型 Type，如 object : TypeToken<List<TestUser>>() {}.type 或 object : TypeToken<MutableList<TestUser>>() {}.type 或 object : TypeToken<Map<String,String?>>() {}.type
     * @param typeOfT : [java.lang.reflect.Type]
     * 注意 MutableList<TestUser>() 这种方式无法获取到泛型，无法用
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun <T> get(typeOfT: Type, url: String = ""): HttpRequest<T> {
        return buildRequest(typeOfT, "GET", url)
    }

    /**
     * GET请求, 根据typeOfT构造响应实体
     * @param url [String]
     * @param typeOfT : [java.lang.reflect.Type]
     */
    @JvmStatic
    fun <T> get(url: String, typeOfT: Type): HttpRequest<T> {
        return get(typeOfT, url)
    }

    /**
     * POST请求, 根据typeOfT构造响应实体
     * 支持泛型 Type，如 object : TypeToken<List<TestUser>>() {}.type 或 object : TypeToken<MutableList<TestUser>>() {}.type, MutableList<TestUser>() 这种方式无法获取到泛型
     */
    @JvmStatic
    @JvmOverloads
    fun <T> post(typeOfT: Type, url: String = ""): HttpRequest<T> {
        return buildRequest(typeOfT, "POST", url)
    }

    /**
     * POST请求, 根据typeOfT构造响应实体
     * @param url [String]
     * @param typeOfT : [java.lang.reflect.Type]
     */
    @JvmStatic
    fun <T> post(url: String, typeOfT: Type): HttpRequest<T> {
        return buildRequest(typeOfT, "POST", url)
    }

    /**
     * GET请求
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun getAny(url: String = ""): HttpRequest<Any> {
        return get(Any::class.java, url)
    }

    /**
     * GET请求，响应体为 Any
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun getObject(url: String = ""): HttpRequest<Any> {
        return get(Any::class.java, url)
    }

    /**
     * GET请求，响应体为 Any
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun getResponse(url: String = ""): HttpRequest<Any> {
        return get(Any::class.java, url)
    }

    /**
     * 直接构建响应体为 Any 的 GET 请求
     * @param url [String]
     */
    @JvmStatic
    fun createGetRequest(url: String): HttpRequest<Any> {
        return buildRequest(Any::class.java, "GET", url)
    }

    /**
     * GET请求, 根据typeOfT构造响应实体, 支持泛型 Type
     * @param typeOfT : [java.lang.reflect.Type]
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun <T> request(typeOfT: Type, url: String = ""): HttpRequest<T> {
        return get(typeOfT, url)
    }

    /**
     * GET请求, 根据classOfT构造响应实体
     * @param classOfT [Class] 指定响应体类型
     * @param url [String]
     */
    @JvmStatic
    fun <T : Any> createRequest(classOfT: Class<T>, url: String): HttpRequest<T> {
        return get(classOfT, url)
    }

    /**
     * POST请求
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun postAny(url: String = ""): HttpRequest<Any> {
        return post(Any::class.java, url)
    }


    private fun <T> buildRequest(type: Type, method: String, url: String): HttpRequest<T> {
        // Raw List or Map classes lose their element types, so a TypeToken type is required. This
        // is only checked when isCurlEnabled.
        if (config.isCurlEnabled && (type == List::class.java || type == MutableMap::class.java)) {
            throw MessageException("不应该指定类型 $type，要传入泛型 type，例如：object : TypeToken<List<TestUser>>() {}.type")
        }
        // config is lateinit, so building any request before init throws
        // UninitializedPropertyAccessException.
        val request = config.requestFactory.createRequest<T>(config, type, method)
        request.setUrl2(url)
        return request
    }

    inline fun <reified T : Any> post(url: String = ""): HttpRequest<T> {
        return post(T::class.java, url)
    }


    /**
     * POST请求, 根据classOfT构造响应实体
     * @param classOfT [Class] 指定响应体类型
     * @param url [String]
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> post(classOfT: Class<T>, url: String = ""): HttpRequest<T> {
        return post(classOfT as Type, url)
    }

    /**
     * POST请求, 根据classOfT构造响应实体
     * @param url [String]
     * @param classOfT [Class] 指定响应体类型
     */
    @JvmStatic
    fun <T : Any> post(url: String, classOfT: Class<T>): HttpRequest<T> {
        return post(classOfT, url)
    }

    /**
     * 取消指定 tag的请求
     * @param tag [String] 请求标识
     */
    fun cancel(tag: String) {
        config.requestExecutor.cancelByTag(tag)
    }

    /**
     * Must run before any request, cancel or log. A later call replaces the config for requests
     * built afterwards.
     */
    fun init(config: PririlixHttpConfig) {
        this.config = config
    }

    /**
     * Called by the app on every request log line (AppInitializer's log listener). Requests made here
     * carry no token of their own (the login travels in the app's cookies), so nothing is renewed.
     */
    fun refreshToken() {
    }

    fun log(message: String?) {
        // Messages are dropped unless isCurlEnabled is set and a logListener is present.
        if (!config.isCurlEnabled) return
        config.logListener?.invoke(message.toString())
    }
}
