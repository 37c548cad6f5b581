/*
 * Writes one Float under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class PutFloatEdit(
    private val key: String,
    private val value: Float
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier Float under this key is replaced.
        preferences[floatPreferencesKey(key)] = value
    }
}
