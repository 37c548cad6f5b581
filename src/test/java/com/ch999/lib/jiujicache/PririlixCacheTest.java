/*
 * Sets up both of the app's cache init providers through Robolectric, which must happen before any
 * PririlixCache call, then round-trips a string, an int and an object. It checks that removing one
 * key leaves the other keys and the object cache untouched, and that a removed object reads back
 * as null.
 */
package com.ch999.lib.jiujicache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ch999.lib.jiujicache.provider.PririlixObjectCacheInitProvider;
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's init providers set the cache up; values and objects are stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class PririlixCacheTest {

    /**
     * These are plain fields holding a generic list, so the round trip must bring the list's
     * elements back as integers to equal Arrays.asList(1, 2).
     */
    public static class City {
        String name;
        List<Integer> ids;
    }

    @Test
    public void storesValuesAndObjectsAndReadsThemBack() {
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider.class);
        Robolectric.setupContentProvider(PririlixObjectCacheInitProvider.class);

        PririlixCache.putString("token", "abc");
        PririlixCache.putInt("count", 3);
        City city = new City();
        city.name = "Shenzhen";
        city.ids = Arrays.asList(1, 2);
        PririlixCache.putObject("city", city);

        assertEquals("abc", PririlixCache.getString("token"));
        assertEquals(3, PririlixCache.getInt("count"));
        City back = PririlixCache.getObject("city", City.class);
        assertEquals("Shenzhen", back.name);
        assertEquals(Arrays.asList(1, 2), back.ids);

        PririlixCache.remove("token");
        // Reading a removed key returns the given default.
        assertEquals("none", PririlixCache.getString("token", "none"));
        assertEquals(3, PririlixCache.getInt("count"));
        PririlixCache.removeObject("city");
        assertNull(PririlixCache.getObject("city", City.class));
    }
}
