/*
 * Logs in, opens the scanner from the category tab and gives it an album picture holding a login
 * code, then drives the confirm page the scanner starts. scan grants the camera and storage
 * permissions, clears the album listener so it can tell when the scanner sets its own, and hands
 * that listener a LocalMedia that points at a file ScanTest.poster makes for the code. The Intent
 * the scanner starts is then used to build the confirm page. StandInServer records a confirmed
 * login under "scanLogins." plus the token, and a token whose login is gone is refused with a
 * toast.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ch999.app.UI.Screen;
import ch999.app.UI.ScanTest;
import ch999.app.UI.View.MainActivity;

import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.ch999.user.authorization.AuthorizationLoginActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Scan-to-log-in on a PC: the scanner (the category tab's scan button) reads the code from an album
 * picture, of either host's address, and shows the confirm page, whose "确认登录" logs the waiting web
 * login in; a code whose login is gone is refused.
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
        AuthorizationLoginActivity page = scan("https://m.shop.example/account/pc-login?token=pc-7f3a21");
        UserScreens.tap("确认登录");
        Screen.await(() -> Screen.texts().contains("登录成功"), "the success notice");
        // The stored user id may come back with a trailing ".0", which is removed before it is
        // compared with 10001.
        assertEquals("10001", StandInServer.get("scanLogins.pc-7f3a21").replace(".0", ""));
        UserScreens.tap("确定");
        // Tapping 确定 on the success notice must close the confirm page.
        assertTrue(page.isFinishing());
    }

    /** The mall host's code (the scanner opens it for a result) with a login that is gone. */
    @Test
    public void anExpiredCodeOfTheMallHostIsRefused() throws Exception {
        AuthorizationLoginActivity page = scan("https://m.mall.example/account/pc-login?token=pc-gone");
        UserScreens.tap("确认登录");
        Screen.await(() -> "二维码已失效，请刷新后重新扫码".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // A refused code leaves the confirm page open.
        assertFalse(page.isFinishing());
    }

    /** Logged in, the scanner from the category tab reads the code from an album picture; the page it opens. */
    private static AuthorizationLoginActivity scan(String code) throws Exception {
        // Camera and storage are granted before the scanner opens, so no permission request gets
        // in the way of the camera or the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.tap("分类");
        // The category fragment is found by its class name, used as its tag, and its scan button
        // is awaited because the fragment fills its view only after the tab is tapped.
        View categories = main.get().getSupportFragmentManager()
                .findFragmentByTag("com.ch999.product.view.fragment.ProductCategoryFragment").getView();
        Screen.await(() -> categories.findViewById(com.ch999.product.R.id.imb_scan) != null, "the scan button");
        Screen.tap(categories.findViewById(com.ch999.product.R.id.imb_scan));
        main.pause();
        Activity scanner = UserScreens.opened(ZxingScanActivity.class).get();
        // The static listener is cleared first, so the await below succeeds only once the scanner
        // sets its own listener after ivPhoto is tapped.
        PictureSelectionConfig.listener = null;
        Screen.tap(scanner.findViewById(com.ch999.topic.R.id.ivPhoto));
        Screen.await(() -> PictureSelectionConfig.listener != null, "the album");
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(ScanTest.poster(code)).toString());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        // Uses peek so the Intent stays queued for getNextStartedActivity below; the await holds
        // until the next started activity is the confirm page.
        Screen.await(() -> {
            Intent next = shadowOf(scanner).peekNextStartedActivity();
            return next != null && AuthorizationLoginActivity.class.getName().equals(next.getComponent().getClassName());
        }, "the confirm page");
        // The confirm page is built from the Intent the scanner started, so it gets the extras the
        // scanner put in for the code.
        AuthorizationLoginActivity page = Robolectric.buildActivity(AuthorizationLoginActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        Screen.await(() -> Screen.texts().contains("确认登录"), "the confirm page's button");
        return page;
    }
}
