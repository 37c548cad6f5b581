/*
 * Deletes one float entry, looked up by its key name, from a mutable preferences snapshot during
 * an edit.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class RemoveFloatAsyncAction(private val key: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A key that is not present leaves the snapshot unchanged.
        preferences.remove(floatPreferencesKey(key))
    }

}
