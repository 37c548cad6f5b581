/*
 * Writes one Int under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class PutIntEdit(
    private val key: String,
    private val value: Int
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier Int under this key is replaced.
        preferences[intPreferencesKey(key)] = value
    }
}
