/*
 * Declares typed put, get and remove operations over string keys, where each get takes a default
 * value for the case where the key has none.
 */
package basecache

/**
 * Typed key-value operations of a cache.
 */
interface BaseCache {

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, default: Boolean): Boolean

    fun putInt(key: String, value: Int)

    fun getInt(key: String, default: Int): Int

    fun putLong(key: String, value: Long)

    fun getLong(key: String, default: Long): Long

    fun putFloat(key: String, value: Float)

    fun getFloat(key: String, default: Float): Float

    fun putDouble(key: String, value: Double)

    fun getDouble(key: String, default: Double): Double

    fun putString(key: String, value: String)

    fun getString(key: String, default: String): String

    fun removeBoolean(key: String)

    fun removeInt(key: String)

    fun removeLong(key: String)

    fun removeFloat(key: String)

    fun removeDouble(key: String)

    fun removeString(key: String)

    /**
     * 根据 key 移除数据, whatever its type.
     */
    fun remove(key: String) {
        // The key is removed from every typed store in turn, so the caller need not know which
        // type was written. Implementations must therefore accept removing a key that the type
        // does not hold.
        removeBoolean(key)
        removeInt(key)
        removeLong(key)
        removeFloat(key)
        removeDouble(key)
        removeString(key)
    }

    fun clear()
}
