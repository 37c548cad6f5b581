/*
 * Null-tolerant emptiness checks in which null counts as empty.
 */
package com.ch999.lib.common.extension

fun <T> Collection<T>?.isNotEmptyCollection() = this != null && !this.isEmpty()

fun <K, V> Map<K, V>?.isNotEmptyMap() = this != null && !this.isEmpty()
