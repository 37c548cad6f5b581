/*
 * Deletes the String entry for one key from the MutablePreferences given to a DataStore edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class RemoveStringEdit(
    private val key: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // If the key is absent, the preferences stay unchanged.
        preferences.remove(stringPreferencesKey(key))
    }
}
