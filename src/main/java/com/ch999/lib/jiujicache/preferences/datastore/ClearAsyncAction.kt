/*
 * Empties a mutable preferences snapshot; its shape matches the transform that DataStore's edit
 * call takes.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearAsyncAction : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }

}
