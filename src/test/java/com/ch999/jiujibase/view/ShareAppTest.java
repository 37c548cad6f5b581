/*
 * Walks the app from the main screen's user tab to settings and into the share sheet, against the
 * local test server. It then checks WeChat's refusal notice and the link that is copied. Pages are
 * followed one at a time: a tap starts an activity, the current page is paused, and opened builds
 * the next page from the started intent after checking its class. The window-size property set
 * during the test is cleared afterwards, so later tests get default windows.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.R;
import com.ch999.user.UserSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The settings row "分享给好友" opens the share sheet, its buttons worded: WeChat, not installed here, is refused with its
 * notice and the sheet stays; "copy link" puts the recommendation text with the app's link on the
 * clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        // A new simulated process for each test, so nothing from an earlier test carries over.
        Screen.newProcess();
    }

    @Test
    public void theSettingsRowOpensTheShareSheetWhichCopiesTheLink() throws Exception {
        // location allowed before, so that no prompt stands over the tabs
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The policy prompt and the guide are passed first, so that the tabs can be reached.
        Screen.agreeToPolicy();
        Guide.pass(main.get());
        Screen.await(() -> Screen.find("我的"::equals) != null, "the tabs");
        Screen.tap(Screen.find("我的"::equals));
        // The settings icon exists only once the user tab's content is built, so the test waits
        // for it before tapping.
        Screen.await(() -> main.get().findViewById(com.ch999.user.R.id.iv_setting1) != null, "the user centre");
        Screen.tap(main.get().findViewById(com.ch999.user.R.id.iv_setting1));
        // Paused as the system pauses a page that a new page covers.
        main.pause();
        // the sheet's window asks to stand 500 px down; the system moves a window back within the display,
        // which Robolectric does only with this set
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        // Tapping the settings icon is expected to have started the settings page.
        ActivityController<UserSettingActivity> settings = opened(UserSettingActivity.class);
        Screen.await(() -> Screen.texts().contains("清除缓存"), "the settings' rows");
        Screen.tap(Screen.scrollTo("分享给好友"::equals));
        // The settings page is paused in its turn before the sheet opened from its row is built.
        settings.pause();
        MyShareActivity sheet = opened(MyShareActivity.class).get();

        Screen.await(() -> Screen.texts().containsAll(java.util.Arrays.asList("微信", "朋友圈", "QQ")), "the buttons' words");
        Screen.tapText("微信");
        // The notice is expected in a dialog, whose confirm button is tapped next.
        Screen.await(() -> Screen.texts().contains("您还未安装微信客户端，无法进行分享!"), "the WeChat notice");
        Screen.tap(Screen.find("确定"::equals));
        // Refusing WeChat must leave the sheet open.
        assertTrue(!sheet.isFinishing());
        // the sheet takes one tap a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // "copy link" stands at the row's end: the row dragged left as a finger does
        Screen.swipe(sheet.findViewById(R.id.scroll_share_layout), 300, 0);
        Screen.tapText("复制链接");
        Screen.await(() -> Screen.texts().contains("复制成功"), "the copy tip");
        ClipboardManager cm = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the primary clip as text; the clipboard must hold a clip by now.
        String copied = cm.getText().toString();
        // The copied text should begin with the recommendation wording; passing it as the message
        // shows it on failure.
        assertTrue(copied, copied.startsWith("我发现了一个挺不错的买手机应用"));
        Application app = ApplicationProvider.getApplicationContext();
        // The link should carry the running application's own package name as its pkgname
        // parameter.
        assertTrue(copied, copied.contains("pkgname=" + app.getPackageName()));
    }

    @After
    public void defaultWindows() {
        // Cleared after every test, even a failing one, because a system property stays set for
        // the whole process.
        System.clearProperty("robolectric.windowManager.useRequestedSize");
    }

    /**
     * Takes the next activity the application was asked to start, checks it is the expected class,
     * and builds it from that same intent, so the page gets the extras it was started with.
     */
    private static <T extends android.app.Activity> ActivityController<T> opened(Class<T> page) {
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, leaving the page ready for taps.
        return Robolectric.buildActivity(page, intent).setup();
    }
}
