/*
 * Implements KeyValueCache by forwarding each call: boolean, number and string calls go to the
 * preferences store, object calls to the object store. Both stores are lazy, so a factory setter
 * only takes effect if it is called before the first call that touches its store. A key in one
 * store is separate from the same key in the other, so removeString never removes an object.
 */
package com.ch999.lib.jiujicache

import android.content.Context
import com.ch999.lib.jiujicache.converter.gson.GsonConverter
import com.ch999.lib.jiujicache.`object`.room.RoomCacheStorage
import com.ch999.lib.jiujicache.preferences.datastore.PreferencesDataStore
import objectcache.ObjectCache
import objectcache.ObjectCacheFactory
import preferences.PreferencesCacheFactory

/**
 * The cache behind PririlixCache: typed values go to the preferences store, objects to the object
 * store. Each store is built from its factory on first use; without a factory the DataStore and the
 * Room/Gson stores are used.
 */
class CacheBuilder(private val context: Context) : KeyValueCache {

    /**
     * Optional builders that are given the held context; null means the default store is built
     * instead.
     */
    private var preferencesCacheFactory: ((context: Context) -> PreferencesCacheFactory)? = null
    private var objectCacheFactory: ((context: Context) -> ObjectCacheFactory)? = null

    /**
     * Built once on first access; e.g. with no factory set, the first putBoolean creates a
     * PreferencesDataStore for the context held here.
     */
    private val preferencesCache: PreferencesCacheFactory by lazy {
        preferencesCacheFactory?.invoke(context) ?: PreferencesDataStore(context)
    }

    private val objectCache: ObjectCacheFactory by lazy {
        // The default object store keeps JSON text from GsonConverter in the Room table.
        objectCacheFactory?.invoke(context) ?: ObjectCache(RoomCacheStorage(context), GsonConverter())
    }

    /**
     * Setting or replacing the factory after its store exists has no effect on that store.
     */
    fun setPreferencesCacheFactory(preferencesCacheFactory: ((context: Context) -> PreferencesCacheFactory)?) {
        this.preferencesCacheFactory = preferencesCacheFactory
    }

    fun setObjectCacheFactory(objectCacheFactory: ((context: Context) -> ObjectCacheFactory)?) {
        this.objectCacheFactory = objectCacheFactory
    }

    override fun putBoolean(key: String, value: Boolean) = preferencesCache.putBoolean(key, value)

    override fun getBoolean(key: String, default: Boolean): Boolean = preferencesCache.getBoolean(key, default)

    override fun putInt(key: String, value: Int) = preferencesCache.putInt(key, value)

    override fun getInt(key: String, default: Int): Int = preferencesCache.getInt(key, default)

    override fun putLong(key: String, value: Long) = preferencesCache.putLong(key, value)

    override fun getLong(key: String, default: Long): Long = preferencesCache.getLong(key, default)

    override fun putFloat(key: String, value: Float) = preferencesCache.putFloat(key, value)

    override fun getFloat(key: String, default: Float): Float = preferencesCache.getFloat(key, default)

    override fun putDouble(key: String, value: Double) = preferencesCache.putDouble(key, value)

    override fun getDouble(key: String, default: Double): Double = preferencesCache.getDouble(key, default)

    override fun putString(key: String, value: String) = preferencesCache.putString(key, value)

    override fun getString(key: String, default: String): String = preferencesCache.getString(key, default)

    override fun removeBoolean(key: String) = preferencesCache.removeBoolean(key)

    override fun removeInt(key: String) = preferencesCache.removeInt(key)

    override fun removeLong(key: String) = preferencesCache.removeLong(key)

    override fun removeFloat(key: String) = preferencesCache.removeFloat(key)

    override fun removeDouble(key: String) = preferencesCache.removeDouble(key)

    override fun removeString(key: String) = preferencesCache.removeString(key)

    override fun <T> putObject(key: String, value: T?) = objectCache.putObject(key, value)

    override fun <T> getObject(key: String, type: Class<T>): T? = objectCache.getObject(key, type)

    override fun removeObject(key: String) = objectCache.removeObject(key)

    /**
     * 清除全部数据: both stores.
     */
    override fun clear() {
        // Touches both lazy stores, so a store never used until now is built only to be cleared;
        // preferences are cleared before objects.
        preferencesCache.clear()
        objectCache.clear()
    }
}
