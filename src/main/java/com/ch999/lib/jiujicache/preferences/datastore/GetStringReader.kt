/*
 * Copies one String from a Preferences snapshot into a mutable Ref box, which is how the value
 * reaches the caller.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

internal class GetStringReader(
    private val value: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: String
) {
    suspend operator fun invoke(preferences: Preferences): Boolean {
        // A missing key stores defaultValue, so the box never keeps a stale value and invoke
        // always returns true.
        value.element = preferences[stringPreferencesKey(key)] ?: defaultValue
        return true
    }
}
