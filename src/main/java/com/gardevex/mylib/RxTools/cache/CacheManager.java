/*
 * Keeps each key's text in its own file inside the "rx_cache" folder of the app cache directory,
 * the file named by the hex MD5 of the key. putCache writes or deletes that file, getCache reads
 * it back together with the file's last-modified time, and clear empties the folder. One shared
 * instance is made on first use, and every public method is synchronized on it, so a read never
 * sees a write that another thread has only half done.
 */
package com.gardevex.mylib.RxTools.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Texts kept on disk under a key (one file per key in the app's cache folder), so that pages can
 * show their last data while loading.
 */
public final class CacheManager {
    private static CacheManager instance;
    private final File dir;

    private CacheManager(Context context) {
        // The application context is kept, so no activity is held alive by this singleton.
        dir = new File(context.getApplicationContext().getCacheDir(), "rx_cache");
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public static CacheManager get(Context context) {
        return getInstance(context);
    }

    /** Stores the text of value (null removes the key). */
    public synchronized void putCache(String key, Object value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        try {
            // Recreates the folder when the system has emptied the cache directory.
            dir.mkdirs();
            Files.write(file.toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write may leave part of the text behind, so the file is dropped rather than
            // read back later as cut text.
            file.delete();
        }
    }

    /** The text stored under key, or null. */
    public synchronized CacheEntity getCache(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            String value = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new CacheEntity(key, value, file.lastModified());
        } catch (IOException e) {
            return null;
        }
    }

    /** Removes every stored text. */
    public synchronized void clear() {
        // listFiles gives null when the folder does not exist yet.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so every file name is exactly 32 hex digits.
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            return new File(dir, Integer.toHexString(key.hashCode()));
        }
    }
}
