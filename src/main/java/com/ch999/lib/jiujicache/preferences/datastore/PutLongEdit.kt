/*
 * Writes one Long under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class PutLongEdit(
    private val key: String,
    private val value: Long
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier Long under this key is replaced.
        preferences[longPreferencesKey(key)] = value
    }
}
