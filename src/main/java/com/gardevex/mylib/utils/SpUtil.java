/*
 * A singleton store over the private "sp_util" file, in which every value is a string. A companion
 * long key, made from the key plus EXPIRY_SUFFIX, holds an absolute expiry time in milliseconds
 * that getString checks and clears. putObject writes Base64 text through put, and getObject reads
 * it back through getString, so stored objects follow the same expiry and removal rules.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Key-value store in the app's preferences. Values are kept as text; objects are kept when they
 * are Serializable; a value put with an expiry reads as "" once it has expired.
 */
public final class SpUtil {
    /**
     * Appended to a key to name its expiry entry; for example, the expiry of "token" is kept under
     * "token__expiry".
     */
    private static final String EXPIRY_SUFFIX = "__expiry";
    private static SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        // The application context is kept, so the instance is tied to the application and not to
        // the caller's context.
        sp = context.getApplicationContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used to build the instance; the contexts passed in later
     * calls are ignored.
     */
    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    /** Stores the value's text (a boolean as "true"/"false"). */
    public void put(String key, Object value) {
        // Dropping the expiry key means a plain put turns an expiring value into one that never
        // expires. A null value removes the key, because SharedPreferences treats a null string
        // that way, so it then reads as "".
        sp.edit().putString(key, value == null ? null : String.valueOf(value)).remove(key + EXPIRY_SUFFIX).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /** Stores a value that reads as "" after the given number of seconds. */
    public void putWithExpiry(String key, String value, long seconds) {
        // The expiry is absolute: 60 seconds put at time T ms gives an expiry of T + 60000, and
        // any read after that returns "".
        sp.edit().putString(key, value)
                .putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + seconds * 1000L).apply();
    }

    /** The stored text, "" when there is none or it has expired. */
    public String getString(String key) {
        long expiry = sp.getLong(key + EXPIRY_SUFFIX, 0L);
        // An expiry of 0 means there is no expiry entry. An expired value is removed on read, so
        // later reads skip the check.
        if (expiry > 0 && System.currentTimeMillis() > expiry) {
            remove(key);
            return "";
        }
        return sp.getString(key, "");
    }

    public void remove(String key) {
        sp.edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
    }

    /** Stores a Serializable object; null, or an object that is not Serializable, removes the key. */
    public void putObject(String key, Object value) {
        if (!(value instanceof Serializable)) {
            remove(key);
            return;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            // Base64 with NO_WRAP keeps the text on one line, and because it goes through put, any
            // expiry on the key is cleared.
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // A failed write removes the key instead of leaving an older value under it.
            remove(key);
        }
    }

    /** The object stored by putObject, or null. */
    public Object getObject(String key) {
        String text = getString(key);
        // A missing, expired or removed key reads as "", which returns null without any decoding.
        if (text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            // Text that is not Base64 or is not a serialised object, such as a value stored with
            // put, gives null.
            return null;
        }
    }
}
