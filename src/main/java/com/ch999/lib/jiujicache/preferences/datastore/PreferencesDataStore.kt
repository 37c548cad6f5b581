/*
 * Implements the typed preferences cache over a Jetpack DataStore file named pririlix_preferences.
 * Every put and remove goes through edit and every get through read, and both block the calling
 * thread with runBlocking. A get hands a Ref to an action that writes the found value into it, and
 * returns that Ref's value once the read is done.
 */
package com.ch999.lib.jiujicache.preferences.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import preferences.PreferencesCacheFactory
import kotlin.jvm.internal.Ref

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name, which
 * DataStore requires for any single file.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "pririlix_preferences")

/**
 * Typed values kept in a preferences DataStore; each call waits for its read or edit to finish.
 */
class PreferencesDataStore(context: Context) : PreferencesCacheFactory {

    // Built from the application context, and only on first use.
    private val dataStore: DataStore<Preferences> by lazy(DataStoreProvider(context.applicationContext))

    private fun edit(action: suspend (MutablePreferences) -> Unit) {
        // DataStore's edit suspends until the change is written, so put and remove return only
        // after the write.
        runBlocking { dataStore.edit(action) }
    }

    private fun read(action: suspend (Preferences) -> Boolean) {
        // first(action) takes the first snapshot for which the action returns true; the get
        // methods use this call to copy a value out into their Ref.
        runBlocking { dataStore.data.first(action) }
    }

    override fun putBoolean(key: String, value: Boolean) = edit { PutBooleanEdit(key, value)(it) }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        // A Kotlin Ref starts at false here (0 for the number Refs), and the method returns
        // whatever the action stored.
        val value = Ref.BooleanRef()
        read(GetBooleanAction(value, key, default))
        return value.element
    }

    override fun putInt(key: String, value: Int) = edit { PutIntEdit(key, value)(it) }

    override fun getInt(key: String, default: Int): Int {
        val value = Ref.IntRef()
        read(GetIntAction(value, key, default))
        return value.element
    }

    override fun putLong(key: String, value: Long) = edit { PutLongEdit(key, value)(it) }

    override fun getLong(key: String, default: Long): Long {
        val value = Ref.LongRef()
        read { GetLongReader(value, key, default)(it) }
        return value.element
    }

    override fun putFloat(key: String, value: Float) = edit { PutFloatEdit(key, value)(it) }

    override fun getFloat(key: String, default: Float): Float {
        val value = Ref.FloatRef()
        read(GetFloatAction(value, key, default))
        return value.element
    }

    override fun putDouble(key: String, value: Double) = edit { PutDoubleEdit(key, value)(it) }

    override fun getDouble(key: String, default: Double): Double {
        val value = Ref.DoubleRef()
        read(GetDoubleAction(value, key, default))
        return value.element
    }

    override fun putString(key: String, value: String) = edit { PutStringEdit(key, value)(it) }

    override fun getString(key: String, default: String): String {
        val value = Ref.ObjectRef<String>()
        // An object Ref starts as null, so it is given the default before the read.
        value.element = default
        read { GetStringReader(value, key, default)(it) }
        return value.element
    }

    // Removes the entry under the boolean key of this name; the call waits just as a put does.
    override fun removeBoolean(key: String) = edit { it.remove(booleanPreferencesKey(key)) }

    override fun removeInt(key: String) = edit(RemoveIntAsyncAction(key))

    override fun removeLong(key: String) = edit(RemoveLongAsyncAction(key))

    override fun removeFloat(key: String) = edit(RemoveFloatAsyncAction(key))

    override fun removeDouble(key: String) = edit { it.remove(doublePreferencesKey(key)) }

    override fun removeString(key: String) = edit { RemoveStringEdit(key)(it) }

    override fun clear() = edit(ClearAsyncAction())
}
