@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.maps

/**
 * Returns the value for the given [key], or the [defaultValue] if the key was not found.
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V =
@Suppress("UPPER_BOUND_VIOLATED")
(this as java.util.Map<K, V>).getOrDefault(key, defaultValue)


/**
 * Removes the specified [value] for the specified [key] from this map and returns `true` if the entry was removed.
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline fun <K, V> Map<out K, V>.removeEntry(key: K, value: V): Boolean =
@Suppress("UPPER_BOUND_VIOLATED")
(this as java.util.Map<K, V>).remove(key, value)
