// Stand-in: the IM cache, kept in a preferences file (a separate file once setImSpName names one), written from its callers.
package com.ch999.im.imui.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A key-value cache over SharedPreferences. Every accessor reopens the file through sp(), so each
 * call uses the current spName and context.
 */
object ImCacheUtil {

    private const val DEFAULT_SP_NAME = "im_cache"
    private var spName = DEFAULT_SP_NAME
    /**
     * Null until setImSpName is called; until then, sp() falls back to the app from
     * Utils.getApp().
     */
    private var appContext: Context? = null

    private fun sp(): SharedPreferences {
        val context = appContext ?: Utils.getApp()
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun setImSpName(context: Context, name: String) {
        // Holding the application context, when there is one, keeps this long-lived object from
        // pinning an activity.
        appContext = context.applicationContext ?: context
        // Later calls use the new file; values already in the old file are not copied over.
        spName = name
    }

    /** Set on logout or a new login, so the next initIM fetches a new signature. */
    @JvmStatic
    val needGetSignature: Boolean
        get() = sp().getBoolean("NeedGetSignature", false)

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value == null || value.isEmpty()

    /**
     * A missing key reads 0.
     */
    @JvmStatic
    fun getLong(key: String): Long = sp().getLong(key, 0)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        // apply writes to disk later but updates memory at once, so a get right afterwards sees
        // the value.
        sp().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getCache(key: String): Long = getLong(key)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        sp().edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String): String? = sp().getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) {
        // A null value removes the key, so getString then returns null.
        sp().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun get(key: String): String? = getString(key)

    @JvmStatic
    fun put(key: String, value: String?) {
        putString(key, value)
    }

    @JvmStatic
    fun getMap(key: String): MutableMap<String, Any?>? {
        val json = getString(key) ?: return null
        // Malformed JSON yields null, the same as a missing key. Numbers come back as Double, so a
        // stored 5 reads 5.0.
        return try {
            Gson().fromJson<MutableMap<String, Any?>>(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun putMap(key: String, map: Map<String, Any?>) {
        putString(key, Gson().toJson(map))
    }
}
