/*
 * Wraps one private SharedPreferences file in static getters and setters, fetching the file on
 * each call through the application that Utils.getApp returns. Writes use apply, so they reach
 * memory at once and disk later. put picks the stored type from the value's class. getMap and
 * putMap keep a string map as the text of one JSON object under a single key.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's runtime settings: a key-value store kept in SharedPreferences, so values survive
 * restarts. Maps are stored as JSON objects of strings.
 */
public final class AppConfig {
    private static final String FILE = "app_config";

    private AppConfig() {
    }

    /**
     * MODE_PRIVATE keeps the file to this app. The platform caches the SharedPreferences object
     * for each name, so calling this every time still reads the same instance.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply returns before the write reaches disk, but a read made right after already sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under its own type; anything else as its
     * text. Null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Null clears the key instead of storing anything, so a later get answers its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other classes, Double and Short among them, are stored as their toString text.
            // put(key, 2.5d) stores "2.5", which getString then returns.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    /** The map stored under key, or null when there is none. */
    public static HashMap<String, String> getMap(String key) {
        // An absent key answers null, not an empty map, so callers must check for it.
        String json = sp().getString(key, null);
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // A JSON null comes back as a null value. Other values come back as text, because
                // getString converts numbers and booleans.
                map.put(k, object.isNull(k) ? null : object.getString(k));
            }
        } catch (JSONException e) {
            // Text that is not a JSON object answers null, the same as an absent key.
            return null;
        }
        return map;
    }

    public static void putMap(String key, Map<String, String> map) {
        // A null map removes the key, so getMap then answers null.
        if (map == null) {
            sp().edit().remove(key).apply();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, String> e : map.entrySet()) {
                // String.valueOf turns a null key into "null". A null value is stored as
                // JSONObject.NULL, so getMap reads it back as null: {a=1, b=null} is saved as
                // {"a":"1","b":null}.
                object.put(String.valueOf(e.getKey()), e.getValue() == null ? JSONObject.NULL : e.getValue());
            }
        } catch (JSONException e) {
            return;
        }
        // The whole map replaces what the key held before; entries are never merged.
        sp().edit().putString(key, object.toString()).apply();
    }
}
