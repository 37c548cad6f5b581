/*
 * Gives the text form of any object for ObjectCache; fromText may return null.
 */
package objectcache

/**
 * Turns an object into the text kept by an [ObjectStorage] and back.
 */
interface ObjectConverter {

    fun <T> toText(value: T): String

    fun <T> fromText(text: String, type: Class<T>): T?
}
