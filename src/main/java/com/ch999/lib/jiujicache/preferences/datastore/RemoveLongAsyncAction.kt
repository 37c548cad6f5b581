/*
 * Deletes one long entry, looked up by its key name, from a mutable preferences snapshot inside an
 * edit transform.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class RemoveLongAsyncAction(private val key: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // If no long value is stored under the key, the snapshot stays as it was.
        preferences.remove(longPreferencesKey(key))
    }

}
