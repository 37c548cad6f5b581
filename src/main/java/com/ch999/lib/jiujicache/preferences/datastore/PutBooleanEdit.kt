/*
 * Writes one Boolean under a string key into the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class PutBooleanEdit(
    private val key: String,
    private val value: Boolean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Any earlier Boolean under this key is replaced.
        preferences[booleanPreferencesKey(key)] = value
    }
}
