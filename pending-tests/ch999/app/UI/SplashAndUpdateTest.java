package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.PririlixBaseApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** What the backend stand-in decides at the start: the splash ad and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndUpdateTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        PririlixBaseApplication.firstLaunch = true;
    }

    @Test
    public void onTheNextStartTheSplashAdCountsDownAndItsSkipButtonClosesIt() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ViewPager guide = first.findViewById(R.id.ViewFlipper1);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        Screen.tap(first.findViewById(R.id.iv_guide));
        first.finish();

        PririlixBaseApplication.firstLaunch = true; // the next start is a new process
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ad = main.findViewById(R.id.iv_adv);
        Screen.await(() -> ad.getVisibility() == View.VISIBLE, "the splash ad");
        TextView timer = main.findViewById(R.id.tv_adv_skip_timer);
        assertEquals("3s", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s", timer.getText().toString());
        Screen.tap(main.findViewById(R.id.btn_skip));
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_skip).getVisibility());
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        StandInServer.put("update.versionName", "\"1.2.0\"");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        Screen.await(() -> Screen.find("V1.2.0"::equals) != null, "the update dialog");
        assertTrue(Screen.texts().contains("立即更新"));
        assertTrue(StandInServer.requests().contains("GET m.mall.example/web/api/android/checkUpdate/v2?canSilent=true"));
    }
}
