/*
 * Stores JSON arrays as text, by key, in a private preferences file named preference_cache.
 */
package com.gardevex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON values kept in the app's preferences.
 */
public class PreferenceCache {
    private final SharedPreferences sp;

    public PreferenceCache(Context context) {
        // Keeps the application context, so the cache never holds on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("preference_cache", Context.MODE_PRIVATE);
    }

    /** The array stored under key; an empty array when there is none. */
    public JSONArray getJSONArray(String key) throws JSONException {
        String text = sp.getString(key, null);
        return text == null ? new JSONArray() : new JSONArray(text);
    }

    public void put(String key, JSONArray value) {
        // apply writes in the background. A null value stores null, which removes the key, so a
        // later get returns an empty array.
        sp.edit().putString(key, value == null ? null : value.toString()).apply();
    }
}
