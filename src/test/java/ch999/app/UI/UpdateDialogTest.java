/*
 * Starts MainActivity after StandInServer is told of version 1.2.0, agrees to the policy, and then
 * waits for a dialog showing that version with an update button. It also checks that the launch
 * called the server's update check with canSilent=true.
 */
package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.View.MainActivity;


import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The update dialog when the stand-in reports a newer version. The update check carries the app's version in
 * the header that the Application's HeaderInterceptor adds, so this waits for PririlixApplication (README).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Every test starts from the server's seeded data, so what a test puts into the server
        // stays within that test.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        // The value is a JSON string, which is why it has escaped quotes. It is put before the
        // activity is built, so the first update check already sees it.
        StandInServer.put("update.versionName", "\"1.2.0\"");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        // The dialog shows the version with a V in front, so the text searched for is "V1.2.0",
        // not "1.2.0".
        Screen.await(() -> Screen.find("V1.2.0"::equals) != null, "the update dialog");
        assertTrue(Screen.texts().contains("立即更新"));
        // The request log holds method, host, path and query as one string, so the check needs the
        // exact query canSilent=true.
        assertTrue(StandInServer.requests().contains("GET m.mall.example/web/api/android/checkUpdate/v2?canSilent=true"));
    }
}
