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
 * Find the password, from the login page's "找回密码": an SMS code to the account's mobile and a
 * new password, which the next login takes; a wrong code changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    private static final String MOBILE = "13800000001";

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
    public void aNewPasswordBySmsCodeIsTheOneTheLoginTakes() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginActivity> login = UserScreens.loginPage(main);
        ActivityController<LoginFindPwdActivity> find = openFindPassword(login);
        String code = sendCode(find);

        resetWith(find, code, "NewPass2027");
        Screen.await(find.get()::isFinishing, "the page to close");
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The find page is torn down and the login page resumed, as when the user returns, before
        // logging in with the new password.
        find.pause().stop().destroy();
        login.resume();
        UserScreens.logIn(login, "zhangsan", "NewPass2027");
        // 10001 is zhangsan's user id, so the login with the new password succeeded.
        assertEquals("10001", BaseInfo.getInstance(main.get()).getInfo().getUserId());
    }

    @Test
    public void aWrongCodeKeepsTheOldPassword() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginFindPwdActivity> find = openFindPassword(UserScreens.loginPage(main));
        String code = sendCode(find);

        resetWith(find, "000000".equals(code) ? "111111" : "000000", "NewPass2027");
        Screen.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertFalse(find.get().isFinishing());
        // A refused code must leave the stored users without the new password.
        assertFalse(StandInServer.get("users").contains("NewPass2027"));
    }

    /** The route restPassword, with the mobile and its SMS code: two different entries refused, then set. */
    @Test
    public void theResetPageRefusesAnEmptyOrUnequalPasswordAndSetsTheNewOne() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginActivity> login = UserScreens.loginPage(main);
        ActivityController<LoginFindPwdActivity> find = openFindPassword(login);
        String code = sendCode(find);
        // The route gets the mobile and the real code under the keys mobile and code, with the
        // find page as the launching context.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("mobile", MOBILE);
        bundle.putString("code", code);
        new com.gardevex.mylib.Routers.Router.RouterBuilder().setUrl("restPassword").setBundle(bundle).setContext(find.get()).go();
        find.pause();
        ActivityController<LoginResetPwdActivity> reset = UserScreens.opened(LoginResetPwdActivity.class);
        EditText password = reset.get().findViewById(R.id.et_new_pwd);
        EditText again = reset.get().findViewById(R.id.et_pwd_again);

        // Confirming with both fields empty is refused first.
        UserScreens.tap("确定");
        assertEquals("密码为空，请重新输入", ShadowToast.getTextOfLatestToast());
        password.setText("NewPass2028");
        // Two different entries are refused, and the page stays open.
        again.setText("NewPass2029");
        UserScreens.tap("确定");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.get().isFinishing());

        // With matching entries the reset goes through, closes the page and stores NewPass2028.
        again.setText("NewPass2028");
        UserScreens.tap("确定");
        Screen.await(reset.get()::isFinishing, "the reset page to close");
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertTrue(StandInServer.get("users").contains("NewPass2028"));
    }

    private static ActivityController<LoginFindPwdActivity> openFindPassword(ActivityController<LoginActivity> login)
            throws InterruptedException {
        // Taps the find-password link on the login page and pauses the login page so the new one
        // can be taken from opened.
        Screen.tap(login.get().findViewById(R.id.tv_login_findpwd));
        login.pause();
        return UserScreens.opened(LoginFindPwdActivity.class);
    }

    /** Asks for the code for the mobile and reads it as the phone would show it: from the stand-in. */
    private static String sendCode(ActivityController<LoginFindPwdActivity> find) throws Exception {
        ((EditText) find.get().findViewById(R.id.et_account)).setText(MOBILE);
        Screen.tap(find.get().findViewById(R.id.tv_getcode));
        Screen.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), "the code sent");
        return StandInServer.get("pwdSmsCodes." + MOBILE).replace("\"", "");
    }

    /**
     * Fills the code and the new password on the find page and submits. There is no confirmation
     * field on this page.
     */
    private static void resetWith(ActivityController<LoginFindPwdActivity> find, String code, String password) {
        ((EditText) find.get().findViewById(R.id.et_code)).setText(code);
        ((EditText) find.get().findViewById(R.id.et_password)).setText(password);
        Screen.tap(find.get().findViewById(R.id.tv_reset_pwd));
    }
}
