/*
 * Reads one float entry from a preferences snapshot into a shared FloatRef and substitutes the
 * default when nothing is stored under the key.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetFloatAction(
    private val value: Ref.FloatRef,
    private val key: String,
    private val default: Float
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        value.element =
            preferences[floatPreferencesKey(key)]
                ?: default
        // The fixed true carries no information; the result is left in the Ref for the caller.
        return true
    }

}
