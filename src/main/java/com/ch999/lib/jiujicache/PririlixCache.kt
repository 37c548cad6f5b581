/*
 * A process-wide typed key-value cache that forwards every put, get and remove call to one
 * KeyValueCache built on first use. That cache is built from the Application stored by initialize,
 * so initialize must succeed before any data call. The two factories are passed to the builder
 * only at that moment, so setting them later has no effect. The exception handler is looked up
 * each time a failure is reported, so it can be replaced at any time.
 */
package com.ch999.lib.jiujicache

import android.app.Application
import android.content.Context
import objectcache.ObjectCacheFactory
import preferences.PreferencesCacheFactory
import kotlin.jvm.JvmStatic

object PririlixCache {

    /**
     * Becomes true only when the application context really is an Application, so a failed
     * initialize can be retried.
     */
    private var initialized = false
    /**
     * If cacheImpl is first read before initialize succeeds, this throws
     * UninitializedPropertyAccessException. Kotlin lazy does not cache that failure, so the next
     * access tries the build again.
     */
    private lateinit var application: Application
    private var exceptionHandler: ((e: Throwable) -> Unit)? = null
    private var objectCacheFactory: ((context: Context) -> ObjectCacheFactory)? = null
    private var preferencesCacheFactory: ((context: Context) -> PreferencesCacheFactory)? = null

    /**
     * Default lazy is synchronized, so concurrent first calls still build a single instance.
     */
    private val cacheImpl: KeyValueCache by lazy {
        buildCacheImpl()
    }

    private fun buildCacheImpl(): KeyValueCache {
        val cacheBuilder = CacheBuilder(application)
        // The factory values current at build time are handed over here. Nulls are passed through
        // unchanged.
        cacheBuilder.setPreferencesCacheFactory(preferencesCacheFactory)
        cacheBuilder.setObjectCacheFactory(objectCacheFactory)
        // The lambda reads exceptionHandler when it is called, not when it is built, so a handler
        // set after the first use still receives errors.
        return ExceptionSafeCache(cacheBuilder) { exceptionHandler?.invoke(it) }
    }

    /**
     * The first successful call wins. Later calls are ignored, even with a different context.
     */
    fun initialize(context: Context) {
        if (initialized) {
            return
        }
        context.applicationContext?.let {
            if (it is Application) {
                application = it
                initialized = true
            }
        }
    }

    /**
     * Only takes effect if called before the first data method, since the builder reads it once.
     */
    fun setPreferencesCacheFactory(preferencesCacheFactory: ((context: Context) -> PreferencesCacheFactory)?) {
        this.preferencesCacheFactory = preferencesCacheFactory
    }

    fun setObjectCacheFactory(objectCacheFactory: ((context: Context) -> ObjectCacheFactory)?) {
        this.objectCacheFactory = objectCacheFactory
    }

    /**
     * Can be called before or after first use. A null handler means reported failures are dropped.
     */
    fun setExceptionHandler(exceptionHandler: ((e: Throwable) -> Unit)?) {
        this.exceptionHandler = exceptionHandler
    }

    fun getPreferencesCacheFactory(): ((context: Context) -> PreferencesCacheFactory)? {
        return preferencesCacheFactory
    }

    fun getObjectCacheFactory(): ((context: Context) -> ObjectCacheFactory)? {
        return objectCacheFactory
    }

    fun getExceptionHandler(): ((e: Throwable) -> Unit)? {
        return exceptionHandler
    }

    /**
     * 清楚全部数据
     */
    fun clear() {
        // Like every data method, this may trigger building cacheImpl, so it requires a prior
        // successful initialize.
        cacheImpl.clear()
    }

    /**
     * 根据 key 移除数据
     */
    @JvmStatic
    fun remove(key: String) {
        cacheImpl.remove(key)
    }

    @JvmStatic
    fun removeObject(key: String) {
        // Object entries have their own remove, separate from the typed remove methods below.
        cacheImpl.removeObject(key)
    }

    @JvmStatic
    fun removeDouble(key: String) {
        cacheImpl.removeDouble(key)

    }

    @JvmStatic
    fun removeLong(key: String) {
        cacheImpl.removeLong(key)

    }

    @JvmStatic
    fun removeFloat(key: String) {
        cacheImpl.removeFloat(key)

    }

    @JvmStatic
    fun removeString(key: String) {
        cacheImpl.removeString(key)

    }

    @JvmStatic
    fun removeInt(key: String) {
        cacheImpl.removeInt(key)

    }

    /**
     * 存储 Boolean 类型数据
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        cacheImpl.putBoolean(key, value)
    }

    /**
     * 取出 Boolean 类型数据
     * @param key Key
     * @param default 默认值,默认为false
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        // With @JvmOverloads, Java also gets a getBoolean(key) overload that uses false.
        return cacheImpl.getBoolean(key, default)
    }

    /**
     * 存储 Int 类型数据
     */
    @JvmStatic
    fun putInt(key: String, value: Int) {
        cacheImpl.putInt(key, value)
    }

    /**
     * 取出 Int 类型数据
     * @param key Key
     * @param default 默认值,默认为0
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(key:String, default:Int = 0): Int {
        return cacheImpl.getInt(key, default)
    }

    /**
     * 存储 Long 类型数据
     */
    @JvmStatic
    fun putLong(key: String, value: Long) {
        cacheImpl.putLong(key, value)
    }

    /**
     * 取出 Long 类型数据
     * @param key Key
     * @param default 默认值,默认为0
     */
    @JvmStatic
    @JvmOverloads
    fun getLong(key:String, default:Long = 0L): Long {
        return cacheImpl.getLong(key, default)
    }

    /**
     * 存储 Float 类型数据
     */
    @JvmStatic
    fun putFloat(key: String, value: Float) {
        cacheImpl.putFloat(key, value)
    }

    /**
     * 取出 Float 类型数据
     * @param key Key
     * @param default 默认值,默认为0.0
     */
    @JvmStatic
    @JvmOverloads
    fun getFloat(key:String, default:Float = 0.0F): Float {
        return cacheImpl.getFloat(key, default)
    }

    /**
     * 存储 Double 类型数据
     */
    @JvmStatic
    fun putDouble(key: String, value: Double) {
        cacheImpl.putDouble(key, value)
    }

    /**
     * 取出 Double 类型数据
     * @param key Key
     * @param default 默认值,默认为0.0
     */
    @JvmStatic
    @JvmOverloads
    fun getDouble(key:String, default:Double = 0.0): Double {
        return cacheImpl.getDouble(key, default)
    }


    /**
     * 存储 String 类型数据
     */
    @JvmStatic
    fun putString(key: String, value: String) {
        cacheImpl.putString(key, value)
    }

    /**
     * 取出 String 类型数据
     * @param key Key
     * @param default 默认值,默认为""
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key:String, default:String = ""): String {
        return cacheImpl.getString(key, default)
    }

    @JvmStatic
    fun <T> putObject(key: String, value: T?) {
        // The value may be null and is passed on unchanged.
        return cacheImpl.putObject(key, value)
    }

    @JvmStatic
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        // classOfT is handed to the cache to read the entry as T. A null result is returned as is.
        return cacheImpl.getObject(key, classOfT)
    }
}
