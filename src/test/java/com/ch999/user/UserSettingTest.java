/*
 * Checks the settings page reached from the user centre's settings button for two users. The first
 * test reads the logged-in user's head, checks the rows, then logs out through the confirm dialog
 * and expects BaseInfo's user id to be empty. The second adds a user with no level and a WeChat
 * bind to StandInServer's data before the app starts, then checks that the head reads accordingly.
 * Both tests use UserScreens to log in and open the page.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.data.BaseInfo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Settings, opened from the user centre's settings button: the user's head (name, level), the rows
 * meant for the app (not those for the web only) and log-out, which ends the app's login.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        // Renewed server data and a new process keep the user added by one test out of the next.
        Screen.newProcess();
    }

    @Test
    public void settingsShowTheUserAndLogOut() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        Screen.await(() -> Screen.texts().contains("张三"), "the user centre");

        // The settings button sits on the user centre, so the centre must have loaded (the wait
        // above) before it is tapped.
        Screen.tap(main.get().findViewById(R.id.iv_setting1));
        main.pause();
        ActivityController<UserSettingActivity> settings = UserScreens.opened(UserSettingActivity.class);
        Screen.await(() -> Screen.texts().contains("用户名：zhangsan"), "the settings' profile head");
        // The level line is read once the head has shown the username.
        assertTrue(Screen.texts().contains("V2会员"));
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("账号与安全", "支付密码", "通用", "清除缓存")),
                "the settings' rows");
        Screen.scrollTo("关于我们"::equals);
        // Scrolling down to 关于我们 passes every row, so a row marked for the web only would have
        // been seen on the way.
        assertFalse(Screen.texts().contains("仅网页可见"));

        Screen.scrollTo("退出登录"::equals);
        UserScreens.tap("退出登录");
        UserScreens.tap("确定");
        // The confirm dialog closes settings at once, so no wait is needed here.
        assertTrue(settings.get().isFinishing());
        // After log-out the stored user id is the empty string, not null.
        assertEquals("", BaseInfo.getInstance(settings.get()).getInfo().getUserId());
    }

    /** The head as the user's record has it: no level read for a user who has none, WeChat bound as the user's binds say. */
    @Test
    public void aUserWithNoLevelAndWechatBoundReadsSo() throws Exception {
        // replaceFirst on "]$" puts the new user just before the users array's closing bracket, so
        // the stored array must end with "]".
        StandInServer.put("users", StandInServer.get("users").replaceFirst("]$",
                ",{\"userId\":10003,\"username\":\"wangwu\",\"mobile\":\"13800000003\",\"password\":\"Wang2026\",\"nickname\":\"王五\"}]"));
        StandInServer.put("binds.10003", "{\"wxBind\":true,\"qqBind\":false}");
        // Lists the ids of both the existing user 10001 and the added user 10003.
        StandInServer.put("guideSeen", "[\"10001\",\"10003\"]");
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "wangwu", "Wang2026");
        Screen.await(() -> Screen.texts().contains("王五"), "the user centre");

        Screen.tap(main.get().findViewById(R.id.iv_setting1));
        main.pause();
        UserScreens.opened(UserSettingActivity.class);
        Screen.await(() -> Screen.texts().contains("用户名：wangwu"), "the settings' profile head");
        assertTrue(Screen.texts().contains("已绑定"));
        // No shown text ends in 会员, so the head shows no level line for this user.
        assertFalse(Screen.texts().stream().anyMatch(t -> t.endsWith("会员")));
    }
}
