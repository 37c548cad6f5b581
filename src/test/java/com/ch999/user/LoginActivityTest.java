package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.data.BaseInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The login screen, opened from the user centre's card (its login route), as a new user reaches it:
 * a password login against the backend stand-in keeps that user as the one logged in; an account whose
 * password must be reset shows the reset and keeps no login until the new password is set; back on the
 * user centre, that user, who has not seen the user guide, sees it and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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
    public void aPasswordLoginKeepsTheUserAndTheNickname() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");

        // BaseInfo is read through the main activity, so it reflects the login that the closed
        // login page stored.
        BaseInfo info = BaseInfo.getInstance(main.get());
        assertEquals("10001", info.getInfo().getUserId());
        assertEquals("zhangsan", info.getInfo().getUserName());
        // the user's card, asked after the login screen closed, keeps the mobile and the nickname
        Screen.await(() -> "13800000001".equals(info.getInfo().getUserMobile()), "the mobile kept");
        assertEquals("张三", info.getInfo().getNikeName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndLogsNobodyIn() throws Exception {
        ActivityController<LoginActivity> login = openPasswordLogin(UserScreens.mainScreen(), "zhangsan", "wrong");

        // The error shown is the server's own message, and the login page stays open.
        Screen.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), "the error message");
        assertFalse(login.get().isFinishing());
        // No one is logged in: the stored user id is an empty string, not null.
        assertEquals("", BaseInfo.getInstance(login.get()).getInfo().getUserId());
    }

    /** lisi's password must be reset: the reset is shown, no login kept; after the reset the login passes. */
    @Test
    public void aLoginThatMustResetItsPasswordShowsTheResetAndKeepsNoLogin() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginActivity> login = openPasswordLogin(main, "lisi", "123456");

        // The weak-password notice appears, and while it shows there is still no user id kept.
        Screen.await(() -> Screen.texts().contains("密码过于简单，可能存在风险，需要修改密码后才能登录"), "the reset notice");
        assertEquals("", BaseInfo.getInstance(main.get()).getInfo().getUserId());
        UserScreens.tap("确定");
        login.pause();
        ActivityController<LoginFindPwdActivity> find = UserScreens.opened(LoginFindPwdActivity.class);
        // The find page arrives pre-filled with the account typed on the login page. It is
        // replaced by lisi's mobile because sent codes are keyed by mobile.
        assertEquals("lisi", ((EditText) find.get().findViewById(R.id.et_account)).getText().toString());
        ((EditText) find.get().findViewById(R.id.et_account)).setText("13800000002");
        Screen.tap(find.get().findViewById(R.id.tv_getcode));
        Screen.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), "the code sent");
        ((EditText) find.get().findViewById(R.id.et_code)).setText(StandInServer.get("pwdSmsCodes.13800000002").replace("\"", ""));
        ((EditText) find.get().findViewById(R.id.et_password)).setText("Lisi2027");
        Screen.tap(find.get().findViewById(R.id.tv_reset_pwd));
        Screen.await(find.get()::isFinishing, "the reset page to close");
        // The find page is finished off completely before the login page is resumed.
        find.pause().stop().destroy();
        login.resume();

        ((EditText) login.get().findViewById(R.id.et_password)).setText("Lisi2027");
        // Only the password is retyped. The account field still holds lisi from the first attempt.
        Screen.tap(login.get().findViewById(R.id.btn_user_login));
        Screen.await(login.get()::isFinishing, "the login page to close");
        // 10002 is lisi's user id.
        assertEquals("10002", BaseInfo.getInstance(main.get()).getInfo().getUserId());

        // back on the 我的 tab: the guide, which lisi has not seen, shows and closes by its button
        main.resume().postResume();
        Screen.await(() -> guide() != null, "the guide");
        android.app.Dialog guide = guide();
        Screen.tap(guide.findViewById(R.id.iv_close));
        Screen.await(() -> !guide.isShowing(), "the guide to close");
        // Once closed, guide() returns null because the latest dialog is no longer showing.
        assertEquals(null, guide());
    }

    /** The user guide's dialog when it shows with its picture. */
    private static android.app.Dialog guide() {
        // The latest dialog counts as the guide only while it shows and its iv_img is shown, laid
        // out with a width above zero, and described as 新手指引. Otherwise null is returned, so
        // awaiting a non-null value also waits for the picture's layout.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View img = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.iv_img);
        return img != null && img.isShown() && img.getWidth() > 0 && "新手指引".contentEquals(img.getContentDescription())
                ? dialog : null;
    }

    /** From the user centre's card: the login page, its password form filled and sent. */
    private static ActivityController<LoginActivity> openPasswordLogin(ActivityController<MainActivity> main,
            String account, String password) throws InterruptedException {
        // UserScreens.submit fills the account and password and sends them. No outcome is awaited
        // here; each test awaits its own.
        ActivityController<LoginActivity> login = UserScreens.loginPage(main);
        UserScreens.submit(login.get(), account, password);
        return login;
    }
}
