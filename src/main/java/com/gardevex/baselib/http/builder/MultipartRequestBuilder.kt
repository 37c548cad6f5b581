/*
 * Gathers form fields and three kinds of file parts (files, byte arrays and content URIs) for a
 * multipart request, and hands them all to MultipartRequest in build(). Fields live in the base
 * builder's params map, and file parts go into three lists that keep the order they were added.
 * Each method returns the builder so calls can be chained. A context is stored only by the URI
 * methods, so without them build() passes null.
 */
package com.gardevex.baselib.http.builder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.gardevex.baselib.http.request.MultipartRequest
import com.gardevex.baselib.http.request.Request2
import com.gardevex.baselib.http.utils.BytePart
import com.gardevex.baselib.http.utils.FilePart
import com.gardevex.baselib.http.utils.GsonHolder
import com.gardevex.baselib.http.utils.UriPart
import org.json.JSONObject
import java.io.File

class MultipartRequestBuilder : BaseRequestBuilder<MultipartRequestBuilder>(), ParamBuilder {

    private var fileParts = ArrayList<FilePart>()

    private var byteParts = ArrayList<BytePart>()

    private var uriParts = ArrayList<UriPart>()

    private var context: Context? = null

    /**
     * Only the top level is read: every value is turned into text with toString, so {"a":{"b":1}}
     * becomes the field a = {"b":1}.
     */
    private fun putAllFromJson(json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            val value = json[key].toString()
            addParam(key, value)
        }
    }

    fun addUris(context: Context, name: String, fileNameAndUriMap: LinkedHashMap<String, Uri>): MultipartRequestBuilder {
        // Each URI call overwrites the stored context, so the last one given is the one build()
        // uses.
        this.context = context
        for (key in fileNameAndUriMap.keys) {
            uriParts.add(UriPart(name, key, fileNameAndUriMap[key]))
        }
        return this
    }

    /**
     * A HashMap has no set order, so the byte parts from one call may be added in any order,
     * unlike the LinkedHashMap variants.
     */
    fun addByteFiles(name: String, filenameAndBytesMap: HashMap<String, ByteArray>): MultipartRequestBuilder {
        for (key in filenameAndBytesMap.keys) {
            byteParts.add(BytePart(name, key, filenameAndBytesMap[key]))
        }
        return this
    }

    fun addFiles(name: String, fileNameAndFileMap: LinkedHashMap<String, File>): MultipartRequestBuilder {
        for (key in fileNameAndFileMap.keys) {
            fileParts.add(FilePart(name, key, fileNameAndFileMap[key]))
        }
        return this
    }

    override fun addIntParam(key: String, value: Int): MultipartRequestBuilder {
        return addParam(key, value.toString())
    }

    override fun addParam(key: String, value: String?): MultipartRequestBuilder {
        // An empty map is swapped for a new LinkedHashMap so fields keep their insertion order.
        if (getParams().isEmpty()) {
            replaceParams(LinkedHashMap())
        }
        // Null and empty values both become "", so the key is still sent; addParam("note", null)
        // sends note as an empty field.
        if (value.isNullOrEmpty()) {
            getParams()[key] = ""
        } else {
            getParams()[key] = value
        }
        return this
    }

    fun param(key: String, value: String?): MultipartRequestBuilder = addParam(key, value)

    fun params(params: MutableMap<String, String>): MultipartRequestBuilder = addParams(params)

    fun addBoolParam(key: String, value: Boolean): MultipartRequestBuilder = addBooleanParam(key, value)

    override fun addBooleanParam(key: String, value: Boolean): MultipartRequestBuilder {
        return addParam(key, value.toString())
    }

    fun fromObject(obj: Any): MultipartRequestBuilder {
        // Gson serializes the object to JSON, so its serialized fields become string fields.
        putAllFromJson(JSONObject(GsonHolder.gson.toJson(obj)))
        return this
    }

    fun fromJson(json: String): MultipartRequestBuilder {
        // Empty input is skipped because JSONObject would reject it.
        if (!TextUtils.isEmpty(json)) {
            putAllFromJson(JSONObject(json))
        }
        return this
    }

    override fun addParams(params: MutableMap<String, String>): MultipartRequestBuilder {
        // This replaces the fields rather than merging them: earlier fields are dropped, and later
        // addParam calls write into the given map.
        replaceParams(params)
        return this
    }

    override fun build(): Request2 =
            MultipartRequest(context, getUrl(), getTag(), getParams(), getHeaders(), fileParts, byteParts, uriParts,
                    getId(), isEnableNullFilter()).build()

    fun addFile(name: String, fileName: String, file: File): MultipartRequestBuilder {
        fileParts.add(FilePart(name, fileName, file))
        return this
    }

    fun addFileBytes(name: String, fileName: String, file: ByteArray): MultipartRequestBuilder {
        byteParts.add(BytePart(name, fileName, file))
        return this
    }

    fun addFileUri(context: Context, name: String, fileName: String, uri: Uri): MultipartRequestBuilder {
        this.context = context
        uriParts.add(UriPart(name, fileName, uri))
        return this
    }

}
