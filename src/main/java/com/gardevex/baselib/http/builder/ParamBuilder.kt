/*
 * Declares the parameter-adding calls a request builder offers, each returning a builder for
 * chaining.
 */
package com.gardevex.baselib.http.builder

interface ParamBuilder {
    fun addParam(key: String, value: String?): BaseRequestBuilder<*>
    fun addParams(params: MutableMap<String, String>): BaseRequestBuilder<*>
    fun addIntParam(key: String, value: Int): BaseRequestBuilder<*>
    fun addBooleanParam(key: String, value: Boolean): BaseRequestBuilder<*>
}
