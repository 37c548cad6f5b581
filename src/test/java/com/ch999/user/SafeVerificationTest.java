/*
 * Logs in, opens the safety check through the router as a request answered with 1003 does, and
 * verifies the account in two ways: with the password on the page itself, and with the SMS code
 * page that page leads to. StandInServer keeps each verification under "verified." plus the user
 * id, and a wrong password must record nothing. openSafeVerify is shared and leaves the check page
 * open on top of the paused main screen.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.CheckCodeActivity;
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
 * The safety check a request answered with code 1003 opens (route safeVerify): the login password
 * verifies the account (a wrong one is refused), or an SMS code sent to the account's mobile does.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeVerificationTest {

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
    public void thePasswordVerifiesTheAccountAndAWrongOneIsRefused() throws Exception {
        SafeVerificationActivity page = openSafeVerify();
        ((EditText) page.findViewById(R.id.et_password)).setText("NotMine99");
        Screen.tap(page.findViewById(R.id.btn_commit));
        Screen.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // "null" for the whole verified key means that nothing at all was recorded, for any user,
        // after the refused password.
        assertEquals("null", StandInServer.get("verified"));

        ((EditText) page.findViewById(R.id.et_password)).setText("Shop2026");
        Screen.tap(page.findViewById(R.id.btn_commit));
        Screen.await(page::isFinishing, "the page to close");
        // The record is kept under the id of the account openSafeVerify logged in with.
        assertEquals("true", StandInServer.get("verified.10001"));
    }

    @Test
    public void theSmsCheckCodeVerifiesTheAccount() throws Exception {
        SafeVerificationActivity page = openSafeVerify();
        UserScreens.tap("使用短信验证码验证");
        CheckCodeActivity check = UserScreens.opened(CheckCodeActivity.class).get();
        Screen.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), "the code sent");
        ((EditText) check.findViewById(R.id.vcv_check_code))
                .setText(StandInServer.get("verifyCodes.13800000001").replace("\"", ""));
        Screen.await(check::isFinishing, "the page to close");
        assertEquals("true", StandInServer.get("verified.10001"));
    }

    /** Logged in, the route a request answered with 1003 opens. */
    private static SafeVerificationActivity openSafeVerify() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        // The page is opened through Router with only a path and the main activity as context, so
        // the route, not a class reference, decides which page opens.
        new Router.RouterBuilder().setPath("safeVerify").setContext(main.get()).go();
        main.pause();
        return UserScreens.opened(SafeVerificationActivity.class).get();
    }
}
