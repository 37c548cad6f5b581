/*
 * Holds the shared state of an HTTP request builder (url, tag, headers, id, query params and a
 * null-filter switch) and lets subclasses read or replace it. Public setters return the builder
 * typed as Self, so chained calls keep the subclass type. A subclass reads this state through the
 * protected getters when it implements build.
 */
package com.gardevex.baselib.http.builder

import com.gardevex.baselib.http.request.Request2

/**
 * Self is bound to the subclass itself, as in GetBuilder, so the "this as Self" casts in the
 * setters match the real object.
 */
abstract class BaseRequestBuilder<Self : BaseRequestBuilder<Self>> {
    private var url: String = ""
    /**
     * Defaults to the creation time in milliseconds until setTag, tag, bindContext or withContext
     * replaces it.
     */
    private var tag: Any = System.currentTimeMillis()
    private var headers: MutableMap<String, String> = HashMap()
    private var id: Int = 0
    private var params: MutableMap<String, String> = HashMap()

    // base enableNullFilter is true
    private var enableNullFilter: Boolean = true

    abstract fun build(): Request2

    fun setHeaders(headers: MutableMap<String, String>): Self {
        // Keeps the caller's map itself, not a copy, so later addHeader calls write into it
        // whenever it is non-empty.
        this.headers = headers;
        return this as Self
    }

    fun addHeader(key: String, value: String): Self {
        // An empty map is swapped for a fresh one first, so an empty map passed to setHeaders is
        // never written into.
        if (headers.isEmpty()) {
            headers = mutableMapOf()
        }
        headers[key] = value
        return this as Self
    }

    fun setEnableNullFilter(enableNullFilter: Boolean): Self {
        this.enableNullFilter = enableNullFilter;
        return this as Self
    }

    fun setTag(tag: Any): Self {
        this.tag = tag
        return this as Self
    }

    fun setUrl(url: String): Self {
        this.url = url
        return this as Self
    }

    fun url(url: String): Self = setUrl(url)

    fun tag(tag: Any): Self = setTag(tag)

    /**
     * Both context methods only store the Context as the tag.
     */
    fun bindContext(context: android.content.Context): Self = setTag(context)

    fun withContext(context: android.content.Context): Self = setTag(context)

    fun setId(id: Int): Self {
        this.id = id
        return this as Self
    }

    protected fun isEnableNullFilter(): Boolean {
        return this.enableNullFilter
    }

    protected fun getHeaders(): MutableMap<String, String> {
        return headers
    }

    protected fun getId(): Int {
        return id
    }

    protected fun getParams(): MutableMap<String, String> {
        return params
    }

    protected fun getTag(): Any {
        return tag
    }

    protected fun getUrl(): String {
        return url
    }

    protected fun replaceParams(params: MutableMap<String, String>) {
        this.params = params
    }

    protected fun updateEnableNullFilter(enableNullFilter: Boolean) {
        this.enableNullFilter = enableNullFilter
    }

    protected fun updateHeaders(headers: MutableMap<String, String>) {
        this.headers = headers
    }

    protected fun updateId(id: Int) {
        this.id = id
    }

    protected fun updateTag(tag: Any) {
        this.tag = tag
    }

    protected fun updateUrl(url: String) {
        this.url = url
    }

}
