/*
 * Builds a GET request by appending query values to the url before a GetRequest is made. Values
 * come from a JSON object and from a string map. The JSON source is set by setJsonObject,
 * setJsonString or setJsonParams, each replacing the last, while string params build up through
 * addParam, addParams and their aliases. In build, JSON keys are appended first and then the map
 * entries. Both pass the same null filter: a value flagged by NullStrings throws in debug mode and
 * goes out empty otherwise.
 */
package com.gardevex.baselib.http.builder

import android.net.Uri
import android.text.TextUtils
import com.gardevex.baselib.http.HttpManager
import com.gardevex.baselib.http.request.GetRequest
import com.gardevex.baselib.http.request.Request2
import com.gardevex.baselib.http.utils.GsonHolder
import com.gardevex.baselib.http.utils.NullStrings
import org.json.JSONException
import org.json.JSONObject

class GetBuilder : BaseRequestBuilder<GetBuilder>(), ParamBuilder {
    private val TAG = "GetBuilder"
    private var jsonParams: JSONObject? = null

    /**
     * Serialises the object with Gson and parses the result back into a JSONObject; a null
     * argument leaves the earlier JSON in place.
     */
    @Throws(JSONException::class)
    fun setJsonObject(jsonObj: Any?): GetBuilder {
        if (jsonObj != null) {
            val json = GsonHolder.gson.toJson(jsonObj)
            jsonParams = JSONObject(json)
        }
        return this
    }

    /**
     * Empty text keeps the earlier JSON, and malformed text throws JSONException.
     */
    @Throws(JSONException::class)
    fun setJsonString(json: String): GetBuilder {
        if (!TextUtils.isEmpty(json)) {
            jsonParams = JSONObject(json)
        }
        return this
    }

    fun setJsonParams(jsonParams: JSONObject?): GetBuilder {
        this.jsonParams = jsonParams
        return this
    }

    override fun addParam(key: String, value: String?): GetBuilder {
        if (this.getParams().isEmpty()) {
            this.replaceParams(HashMap())
        }
        // Null or blank values are stored as an empty string, so "  " becomes "" and later goes
        // out as key= with nothing after it.
        if (value == null || value.isBlank()) {
            this.getParams()[key] = ""
        } else {
            this.getParams()[key] = value
        }
        return this
    }

    override fun addParams(params: MutableMap<String, String>): GetBuilder {
        // On an empty map the caller's map itself is adopted, so later addParam calls write into
        // it.
        if (this.getParams().isEmpty()) {
            this.replaceParams(params)
        } else {
            this.getParams().putAll(params)
        }
        return this
    }

    override fun addIntParam(key: String, value: Int): GetBuilder {
        return addParam(key, value.toString())
    }

    fun param(key: String, value: String?): GetBuilder = addParam(key, value)

    fun params(params: MutableMap<String, String>): GetBuilder = addParams(params)

    /**
     * Takes a map whose values are of any type (numbers, texts); each value goes out as its text
     * and a null one as an empty string.
     */
    fun setParams(params: Map<String, Any?>): GetBuilder {
        params.forEach { (key, value) -> addParam(key, value?.toString()) }
        return this
    }

    fun addBoolParam(key: String, value: Boolean): GetBuilder = addBooleanParam(key, value)

    override fun addBooleanParam(key: String, value: Boolean): GetBuilder {
        return addParam(key, value.toString())
    }

    override fun build(): Request2 {
        if (getUrl().isEmpty()) {
            Throwable("url can not be null .")
        }
        // With both sources set, the query holds the JSON keys first and the map entries after
        // them.
        if (jsonParams != null) {
            updateUrl(buildJsonQueryUrl())
        }
        if (getParams().isNotEmpty()) {
            updateUrl(buildQueryUrl(getUrl(), getParams()).toString())
        }
        // The params map is passed on too, alongside the url that now carries its entries.
        return GetRequest(
            getUrl(), getTag(), getParams(), getHeaders(), getId(),
            isEnableNullFilter()
        ).build()
    }

    private fun buildJsonQueryUrl(): String {
        val uri = Uri.parse(this.getUrl())
        // buildUpon keeps any query already in the url; appendQueryParameter encodes each key and
        // value and adds it after that.
        val newUriBuilder = uri.buildUpon()
        for (key in jsonParams!!.keys()) {
            val value = jsonParams!!.get(key)
            // JSONObject.NULL turns into the text "null" here, so JSON nulls reach the null
            // filter; nested objects go out as their JSON text.
            val valStr = value?.toString()
            if (valStr == null) {
                newUriBuilder.appendQueryParameter(key, "")
            } else {
                if (isEnableNullFilter() && NullStrings.isNullString(valStr)) {
                    if (HttpManager.debugConfig.isDebug()) {
                        throw Exception("request(${getUrl()}) param $key is a string \"null\", please check input params")
                    } else {
                        newUriBuilder.appendQueryParameter(key, "")
                    }
                } else {
                    newUriBuilder.appendQueryParameter(key, valStr)
                }
            }
        }
        val newUri = newUriBuilder.build()
        return newUri.toString()
    }

    private fun buildQueryUrl(url: String?, params: MutableMap<String, String>?): String? {
        // Returns the url unchanged when there is nothing to append.
        if (url == null || params == null || params.isEmpty()) return url
        val uri = Uri.parse(url)
        val newUriBuilder = uri.buildUpon()
        for ((key, value) in params) {
            // An empty value still adds its key, as key= with no value.
            if (value.isNullOrEmpty()) {
                newUriBuilder.appendQueryParameter(key, "")
            } else {
                if (isEnableNullFilter() && NullStrings.isNullString(value)) {
                    if (HttpManager.debugConfig.isDebug()) {
                        throw Exception("request($url) param $key is a string \"null\", please check input params")
                    } else {
                        newUriBuilder.appendQueryParameter(key, "")
                    }
                } else {
                    newUriBuilder.appendQueryParameter(key, value)
                }
            }
        }
        val newUri = newUriBuilder.build()
        return newUri.toString()
    }

}
