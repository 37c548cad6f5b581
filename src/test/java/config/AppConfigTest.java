/*
 * Writes a string, an int and a map through AppConfig, then reads them back. The string is checked
 * directly in the app_config preferences file, and the defaults are checked for keys that were
 * never written.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void valuesAreKeptInThePreferencesFile() {
        AppConfig.putString("City", "530102");
        AppConfig.putInt("countyid", 42);
        HashMap<String, String> map = new HashMap<>();
        map.put("2026-01-02", "{\"ppid\":1}");
        AppConfig.putMap("model_machine_record", map);

        // a fresh read of the preferences file the store writes to
        Context app = ApplicationProvider.getApplicationContext();
        // This read goes straight to SharedPreferences, so it only passes if the store keeps the
        // value there as a plain string under the same key.
        assertEquals("530102", app.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("City", null));
        assertEquals(42, AppConfig.getInt("countyid", 39));
        assertEquals(map, AppConfig.getMap("model_machine_record"));
        // A map that was never stored gives null, not an empty map.
        assertNull(AppConfig.getMap("missing"));
        // An int that was never stored gives back the default that was passed in.
        assertEquals(39, AppConfig.getInt("other", 39));
    }
}
