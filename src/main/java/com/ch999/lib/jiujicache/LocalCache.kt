/*
 * Java-callable static wrappers (@JvmStatic) that pass booleans straight to PririlixCache, so the
 * values are shared with it.
 */
package com.ch999.lib.jiujicache

/**
 * Short entry to the values of PririlixCache.
 */
object LocalCache {

    @JvmStatic
    fun putBoolean2(key: String, value: Boolean) {
        PririlixCache.putBoolean(key, value)
    }

    @JvmStatic
    fun getBoolean2(key: String, default: Boolean): Boolean {
        return PririlixCache.getBoolean(key, default)
    }
}
