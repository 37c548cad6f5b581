// Stand-in: keeps the IM sync key and the super-group sync keys in a preferences file, written from its callers.
package com.torvinor.bauhinia.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SyncKeyHandler {
    private static final String SYNC_KEY = "sync_key";
    private static final String GROUP_PREFIX = "group_sync_key_";

    private final SharedPreferences preferences;
    /**
     * Zero until load() runs, and also when the file holds no sync_key.
     */
    private long syncKey;
    /**
     * Filled only by load(); getSuperGroupSyncKeys hands out this same map, so a caller's edits
     * change it directly.
     */
    private final Map<Long, Long> superGroupSyncKeys = new HashMap<>();

    public SyncKeyHandler(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /** Reads the stored sync key and the super-group keys (stored as group_sync_key_<groupId>). */
    public void load() {
        syncKey = preferences.getLong(SYNC_KEY, 0);
        // Cleared first, so a second load() drops groups whose keys are no longer in the file.
        superGroupSyncKeys.clear();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Only long values count; a prefixed key holding another value type is skipped.
            if (entry.getKey().startsWith(GROUP_PREFIX) && entry.getValue() instanceof Long) {
                try {
                    // For example, group_sync_key_15 gives group 15; a suffix that is not a number
                    // throws, and that entry is passed over.
                    long groupId = Long.parseLong(entry.getKey().substring(GROUP_PREFIX.length()));
                    superGroupSyncKeys.put(groupId, (Long) entry.getValue());
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    public long getSyncKey() {
        return syncKey;
    }

    public Map<Long, Long> getSuperGroupSyncKeys() {
        return superGroupSyncKeys;
    }
}
