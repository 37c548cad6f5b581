/*
 * Declares generic object storage by key, where the caller names the class to read back.
 */
package cacheops

/**
 * Object operations of a cache: any value is stored under a key and read back as the given class.
 */
interface CacheOps {

    fun <T> putObject(key: String, value: T?)

    fun <T> getObject(key: String, type: Class<T>): T?

    fun removeObject(key: String)

    fun clear()
}
