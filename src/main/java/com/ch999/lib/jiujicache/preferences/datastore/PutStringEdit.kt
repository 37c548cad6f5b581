/*
 * Writes one String under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class PutStringEdit(
    private val key: String,
    private val value: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier String under this key is replaced.
        preferences[stringPreferencesKey(key)] = value
    }
}
