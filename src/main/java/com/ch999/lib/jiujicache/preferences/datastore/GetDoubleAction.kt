/*
 * Copies one double entry from a preferences snapshot into a DoubleRef that the caller supplies,
 * and falls back to the given default when the key is missing.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

internal class GetDoubleAction(
    private val value: Ref.DoubleRef,
    private val key: String,
    private val default: Double
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // With no stored entry and a default of 1.5, the Ref ends up holding 1.5.
        value.element =
            preferences[doublePreferencesKey(key)]
                ?: default
        return true
    }

}
