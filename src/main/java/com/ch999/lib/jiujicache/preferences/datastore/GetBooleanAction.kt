/*
 * Copies one boolean entry from a preferences snapshot into a BooleanRef that the caller owns, and
 * writes the default when the key is absent.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetBooleanAction(
    private val value: Ref.BooleanRef,
    private val key: String,
    private val default: Boolean
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        value.element =
            preferences[booleanPreferencesKey(key)]
                ?: default
        // Always true, so the caller reads the outcome from the Ref and not from this return
        // value.
        return true
    }

}
