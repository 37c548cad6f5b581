/*
 * Checks that on a second process start the splash ad appears, its countdown drops by one per
 * simulated second, and its skip button hides both the ad and itself. StandInServer starts once
 * for the class and is reset, with a fresh Screen process, before every test, so values put by one
 * test don't reach the next.
 */
package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import ch999.app.UI.View.MainActivity;


import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The splash ad that the backend stand-in sends at the next start. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void onTheNextStartTheSplashAdCountsDownAndItsSkipButtonClosesIt() throws Exception {
        // Put before the first launch, so the five-second countdown is already on the server when
        // the second start shows the ad.
        StandInServer.put("splash.countDown", "5");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(first);
        first.finish();

        Screen.newProcess(); // the next start is a new process
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ad = main.findViewById(R.id.iv_adv);
        Screen.await(() -> ad.getVisibility() == View.VISIBLE, "the splash ad");
        // the ad's own animation may move the clock while it loads, so the count is read, not assumed
        TextView timer = main.findViewById(R.id.tv_adv_skip_timer);
        // The timer reads like "4s", so dropping the "s" leaves the whole seconds, here 4.
        int seconds = Integer.parseInt(timer.getText().toString().replace("s", ""));
        // Above 1 so that one more tick still leaves a positive count to compare.
        assertTrue(seconds > 1 && seconds <= 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With 4 read above, one second on the main looper must show "3s".
        assertEquals((seconds - 1) + "s", timer.getText().toString());
        Screen.tap(main.findViewById(R.id.btn_skip));
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_skip).getVisibility());
    }
}
