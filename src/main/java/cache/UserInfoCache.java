/*
 * Keeps IM users in two maps that share the same objects, one keyed by uid and one by login name,
 * so a user can be found by either. Both maps are guarded by the instance lock.
 */
package cache;

import android.text.TextUtils;

import com.ch999.imjiuji.realm.object.IMUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * IM users seen so far, kept in memory and found by IM uid or by login name.
 */
public class UserInfoCache {
    private static final UserInfoCache instance = new UserInfoCache();

    private final Map<Long, IMUserInfo> byUid = new HashMap<>();
    private final Map<String, IMUserInfo> byUsername = new HashMap<>();

    public static UserInfoCache getInstance() {
        return instance;
    }

    /**
     * The user with this uid, else the one with this login name, else null.
     */
    public synchronized IMUserInfo getUserInfo(long uid, String username) {
        IMUserInfo user = byUid.get(uid);
        // The name is tried only when the uid misses and the name is non-empty, so an empty name
        // never matches.
        if (user == null && !TextUtils.isEmpty(username)) {
            user = byUsername.get(username);
        }
        return user;
    }

    public synchronized void save(IMUserInfo user) {
        if (user == null) {
            return;
        }
        byUid.put(user.getUid(), user);
        if (!TextUtils.isEmpty(user.getUsername())) {
            byUsername.put(user.getUsername(), user);
        }
    }

    /**
     * Same as save; it takes the lock through save.
     */
    public void saveUserInfo(IMUserInfo user) {
        save(user);
    }
}
