/*
 * Turns objects into JSON text with Gson and back into the requested class; another Gson instance
 * can be passed to the constructor.
 */
package com.ch999.lib.jiujicache.converter.gson

import com.google.gson.Gson
import objectcache.ObjectConverter

/**
 * Objects are kept as JSON text.
 */
class GsonConverter(private val gson: Gson = Gson()) : ObjectConverter {

    override fun <T> toText(value: T): String {
        return gson.toJson(value)
    }

    override fun <T> fromText(text: String, type: Class<T>): T? {
        return gson.fromJson(text, type)
    }
}
