/*
 * Holds one process-wide copy of the staff list, replaced whole by saveAll and read as a snapshot
 * under the instance lock.
 */
package cache;

import com.ch999.imjiuji.realm.object.IMStaffInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The service's staff list as last loaded, kept in memory.
 */
public class StaffCache {
    private static final StaffCache instance = new StaffCache();

    private final List<IMStaffInfo> staff = new ArrayList<>();

    public static StaffCache getInstance() {
        return instance;
    }

    public synchronized List<IMStaffInfo> getAll() {
        // Returns a copy, so callers can change their list without touching the cache or racing a
        // later saveAll.
        return new ArrayList<>(staff);
    }

    /**
     * Replaces the list; null leaves it empty.
     */
    public synchronized void saveAll(List<IMStaffInfo> list) {
        staff.clear();
        if (list != null) {
            staff.addAll(list);
        }
    }
}
