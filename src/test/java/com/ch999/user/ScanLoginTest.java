package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.authorization.AuthorizationLoginActivity;
import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Scan-to-log-in on a PC: the scanned link (opened as the scanner opens it) shows the confirm page,
 * whose "确认登录" logs the waiting web login in; a link whose login is gone is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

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
    public void theConfirmLogsTheWebLoginIn() throws Exception {
        AuthorizationLoginActivity page = openScanned("pc-7f3a21");
        UserScreens.tap("确认登录");
        Screen.await(() -> Screen.texts().contains("登录成功"), "the success notice");
        assertEquals("10001", StandInServer.get("scanLogins.pc-7f3a21").replace(".0", ""));
        UserScreens.tap("确定");
        assertTrue(page.isFinishing());
    }

    @Test
    public void anExpiredLinkIsRefused() throws Exception {
        AuthorizationLoginActivity page = openScanned("pc-gone");
        UserScreens.tap("确认登录");
        Screen.await(() -> "二维码已失效，请刷新后重新扫码".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertFalse(page.isFinishing());
    }

    /** Logged in, the link the scanner read opened by the router. */
    private static AuthorizationLoginActivity openScanned(String token) throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        new Router.RouterBuilder().setUrl("https://m.shop.example/account/pc-login?token=" + token)
                .setContext(main.get()).go();
        main.pause();
        AuthorizationLoginActivity page = UserScreens.opened(AuthorizationLoginActivity.class).get();
        Screen.await(() -> Screen.texts().contains("确认登录"), "the confirm page");
        return page;
    }
}
