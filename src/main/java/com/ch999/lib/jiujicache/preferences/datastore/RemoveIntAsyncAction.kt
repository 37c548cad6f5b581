/*
 * Deletes one int entry, looked up by its key name, from a mutable preferences snapshot inside an
 * edit transform.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class RemoveIntAsyncAction(private val key: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Removing a key that is absent changes nothing.
        preferences.remove(intPreferencesKey(key))
    }

}
