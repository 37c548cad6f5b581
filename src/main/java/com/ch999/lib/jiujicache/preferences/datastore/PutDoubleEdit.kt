/*
 * Writes one Double under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal class PutDoubleEdit(
    private val key: String,
    private val value: Double
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier Double under this key is replaced.
        preferences[doublePreferencesKey(key)] = value
    }
}
