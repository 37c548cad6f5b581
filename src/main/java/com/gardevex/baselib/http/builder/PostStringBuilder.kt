/*
 * Collects one text body and hands it, with the url, tag, headers and id from BaseRequestBuilder,
 * to PostStringRequest, whose build makes the Request2. Every setter ends in setContent, so the
 * last call wins.
 */
package com.gardevex.baselib.http.builder

import com.alibaba.fastjson.JSON
import com.gardevex.baselib.http.request.PostStringRequest
import com.gardevex.baselib.http.request.Request2
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Builder of a POST whose body is one text: given as a string, or as an object, map or list that
 * is written out as JSON.
 */
class PostStringBuilder(private val mediaType: String) : BaseRequestBuilder<PostStringBuilder>() {
    /**
     * Null until a setter runs; PostStringRequest then sends an empty body.
     */
    private var content: String? = null

    fun setContent(content: String?): PostStringBuilder {
        this.content = content
        return this
    }

    fun content(content: String?): PostStringBuilder = setContent(content)

    fun setJsonBody(json: String?): PostStringBuilder = setContent(json)

    fun setBody(body: Any?): PostStringBuilder = setContent(toJson(body))

    fun setJsonParams(params: Any?): PostStringBuilder = setContent(toJson(params))

    fun jsonParams(params: Any?): PostStringBuilder = setContent(toJson(params))

    fun mapContent(map: Map<*, *>?): PostStringBuilder = setContent(toJson(map))

    fun listContent(list: List<*>?): PostStringBuilder = setContent(toJson(list))

    /**
     * A String is kept as it is, not quoted again, and org.json values use their own toString.
     * Anything else is written by fastjson, so a map of a to 1 becomes {"a":1}.
     */
    private fun toJson(value: Any?): String? = when (value) {
        null -> null
        is String -> value
        is org.json.JSONObject, is org.json.JSONArray -> value.toString()
        else -> JSON.toJSONString(value)
    }

    /**
     * The media type string is parsed on every build, and an unparsable one becomes null here.
     */
    override fun build(): Request2 =
        PostStringRequest(getUrl(), getTag(), getHeaders(), content, mediaType.toMediaTypeOrNull(), getId()).build()
}
