/*
 * Returns the Context's dataStore on each call, so callers can put off the lookup until they need
 * the store.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal class DataStoreProvider(private val context: Context) : Function0<DataStore<Preferences>> {
    override fun invoke(): DataStore<Preferences> {
        return context.dataStore
    }

}
