package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.View.ExtrasActivity;
import ch999.app.UI.View.MainActivity;

import com.ch999.lib.tools.view.Ch999ToolsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A mallapp:// link copied while the app was in the background opens its page when the app comes
 * back to the front on a page other than the main screen, and the clipboard is emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardLinkTest {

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
    public void aCopiedLinkOpensItsPageWhenTheAppComesBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        main.pause().stop();

        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "mallapp://app/native/tools/overviews"));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent page = new Intent(context, ExtrasActivity.class).putExtra("url", "https://m.shop.example/doc/privacy");
        Robolectric.buildActivity(ExtrasActivity.class, page).setup();
        // the check waits 300 ms for the page to settle
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));

        Screen.awaitPage("the linked page");
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Ch999ToolsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
