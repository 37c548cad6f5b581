package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.gardevex.mylib.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * After a WeChat login the login page opens on the one-button quick login: it asks for the
 * agreement first, and "其他方式登录" leaves it for the password and SMS form. WeChat login, whose
 * app is not there (the SDK stand-in), says so and stays on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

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
    public void theQuickLoginAsksForTheAgreementAndFallsBackToTheForm() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        SpUtils.putString("last_login_type", "weichat");
        LoginActivity login = UserScreens.loginPage(main).get();
        assertNotNull(Screen.find("微信登录"::equals));

        UserScreens.tap("微信登录");
        ViewGroup card = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals("请先同意用户协议", ((TextView) card.getChildAt(1)).getText().toString());
        Screen.tap(login.findViewById(R.id.btn_login_other));
        assertFalse(Screen.texts().contains("微信登录"));
        assertNotNull(login.findViewById(R.id.et_username));
    }

    @Test
    public void weChatLoginWithoutTheAppSaysSo() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        LoginActivity login = UserScreens.loginPage(main).get();
        Screen.tap(login.findViewById(R.id.privacy_cb));
        Screen.tap(login.findViewById(R.id.iv_wechat_login));
        Screen.await(() -> "您还未安装微信客户端！".equals(ShadowToast.getTextOfLatestToast()), "the notice");
        assertFalse(login.isFinishing());
    }
}
