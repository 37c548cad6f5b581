/*
 * Each call goes straight to the storage, with the converter in between for puts and gets; nothing
 * is kept in memory here.
 */
package objectcache

/**
 * Object cache: each value is converted to text by [converter] and kept in [storage]; a null value
 * removes the key.
 */
class ObjectCache(
    private val storage: ObjectStorage,
    private val converter: ObjectConverter
) : ObjectCacheFactory {

    override fun <T> putObject(key: String, value: T?) {
        if (value == null) {
            storage.remove(key)
        } else {
            storage.put(key, converter.toText(value))
        }
    }

    override fun <T> getObject(key: String, type: Class<T>): T? {
        // A missing key returns null without calling the converter.
        val text = storage.get(key) ?: return null
        return converter.fromText(text, type)
    }

    override fun removeObject(key: String) {
        storage.remove(key)
    }

    override fun clear() {
        storage.clear()
    }
}
