/*
 * Key-to-text store used by ObjectCache; get returns null for an absent key.
 */
package objectcache

/**
 * Keeps the converted text of each object under its key.
 */
interface ObjectStorage {

    fun put(key: String, value: String)

    fun get(key: String): String?

    fun remove(key: String)

    fun clear()
}
