/*
 * Builds OkHttp Cache instances, either in a fixed subfolder or in a directory the caller gives,
 * and tags single HttpRequest objects through addField with Cache-Control values that either
 * forbid storing or allow only cached responses.
 */
package com.ch999.lib.jiujihttp.cache

import android.content.Context
import com.ch999.lib.jiujihttp.request.HttpRequest
import okhttp3.Cache
import java.io.File

object CacheFactory {

    const val MAX_CACHE_SIZE = 10L * 1024 * 1024  // 10MB
    const val MAX_STALE_SECONDS = 30L * 24 * 3600 // 30天
    const val CACHE_CONTROL_HEADER = "Cache-Control"
    const val NO_STORE_VALUE = "no-store"
    const val CACHE_DIR_NAME = "jiujihttp_cache"

    /**
     * 创建基础 OkHttp Cache
     */
    fun createCache(context: Context, maxSize: Long = MAX_CACHE_SIZE): Cache {
        // Falls back to the internal cacheDir when externalCacheDir is null, so a cache directory
        // is still chosen.
        val dir = File(context.externalCacheDir ?: context.cacheDir, CACHE_DIR_NAME)
        return Cache(dir, maxSize)
    }

    /**
     * 自定义缓存目录
     */
    fun createCache(directory: File, maxSize: Long = MAX_CACHE_SIZE): Cache {
        return Cache(directory, maxSize)
    }

    /**
     * 为请求禁用缓存
     */
    fun disableCache(request: HttpRequest<*>) {
        request.addField(CACHE_CONTROL_HEADER, NO_STORE_VALUE)
    }

    /**
     * 启用离线缓存（无网时仍可读取）
     */
    fun useOfflineCache(request: HttpRequest<*>, maxStaleSeconds: Long?) {
        // A null maxStaleSeconds uses the 30-day default, giving max-stale=2592000.
        val value = "public, only-if-cached, max-stale=${maxStaleSeconds ?: MAX_STALE_SECONDS}"
        request.addField(CACHE_CONTROL_HEADER, value)
    }
}
