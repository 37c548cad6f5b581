/*
 * Immutable holder of one cached text and its key, as handed out by CacheManager.getCache.
 */
package com.gardevex.mylib.RxTools.cache;

/**
 * One cached text with the time it was stored.
 */
public class CacheEntity {
    private final String key;
    private final String value;
    /**
     * Milliseconds since the epoch, which CacheManager fills in from the cache file's
     * last-modified time.
     */
    private final long time;

    public CacheEntity(String key, String value, long time) {
        this.key = key;
        this.value = value;
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
