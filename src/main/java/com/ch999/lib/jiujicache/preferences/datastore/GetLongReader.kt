/*
 * Copies one Long from a Preferences snapshot into a mutable Ref box, which is how the value
 * reaches the caller.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetLongReader(
    private val value: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long
) {
    suspend operator fun invoke(preferences: Preferences): Boolean {
        // A missing key stores defaultValue, so invoke always returns true.
        value.element = preferences[longPreferencesKey(key)] ?: defaultValue
        return true
    }
}
