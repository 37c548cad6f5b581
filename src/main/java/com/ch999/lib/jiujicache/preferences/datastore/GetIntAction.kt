/*
 * Puts one int entry from a preferences snapshot into a caller-held IntRef, or the default when
 * the key has no value.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetIntAction(
    private val value: Ref.IntRef,
    private val key: String,
    private val default: Int
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // If the key is missing and the default is 0, the Ref is set to 0.
        value.element =
            preferences[intPreferencesKey(key)]
                ?: default
        return true
    }

}
