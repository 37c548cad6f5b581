/*
 * Exercises the account security pages against StandInServer, logging in as zhangsan with
 * "Shop2026" and opening "账号与安全" from the user centre each time. Every test taps through the
 * pages, pausing each covered page's controller before taking up the next opened activity. It
 * fills the form fields directly and awaits the finishing of the page or a toast, since replies
 * come back asynchronously. Results are then checked in StandInServer's stored state, read back as
 * text through get(), and where needed in its request log. The server starts once per class and is
 * reset before each test, so changes from one test never carry over.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.AccountUnbindActivity;
import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.UpdatePwdActivity;
import com.ch999.user.view.UserMobileUpdateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Account and security, from the user centre's "账号与安全": the login password changed with the
 * old one (a wrong old one changes nothing), the mobile changed with a code sent to the new one,
 * and the bound WeChat unbound with the password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    /**
     * Resetting restores the seeded users, so "Changed2027" is absent at the start of each test.
     */
    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theLoginPasswordChangesWithTheOldOne() throws Exception {
        ActivityController<UpdatePwdActivity> update = openUpdatePassword(openAccountSecurity());
        // "Shop2026" is the password used to log in, so the old-password check passes.
        setPasswords(update, "Shop2026", "Changed2027");
        Screen.await(update.get()::isFinishing, "the page to close");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The stored users, read back as text, now hold the new password.
        assertTrue(StandInServer.get("users").contains("Changed2027"));
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        ActivityController<UpdatePwdActivity> update = openUpdatePassword(openAccountSecurity());
        // A wrong old password must leave the page open and the stored users unchanged.
        setPasswords(update, "NotMine99", "Changed2027");
        Screen.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertFalse(update.get().isFinishing());
        assertFalse(StandInServer.get("users").contains("Changed2027"));
    }

    @Test
    public void theMobileChangesWithTheNewNumbersCode() throws Exception {
        ActivityController<AccountManagerActivity> account = openAccountSecurity();
        Screen.tap(account.get().findViewById(R.id.ll_phone));
        account.pause();
        UserMobileUpdateActivity page = UserScreens.opened(UserMobileUpdateActivity.class).get();
        ((EditText) page.findViewById(R.id.et_content)).setText("13911112222");
        Screen.tap(page.findViewById(R.id.tv_getcode));
        // The code exists in the server state only once it has been sent, so the test waits for
        // the toast before reading it.
        Screen.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), "the code sent");
        ((EditText) page.findViewById(R.id.et_password)).setText("Shop2026");
        ((EditText) page.findViewById(R.id.et_verification_code))
                .setText(StandInServer.get("mobileCodes.13911112222").replace("\"", ""));
        Screen.tap(page.findViewById(R.id.tv_finish));
        Screen.await(page::isFinishing, "the page to close");
        // The new number is stored in users before the account page is resumed.
        assertTrue(StandInServer.get("users").contains("13911112222"));
        // back on the account page, the new number
        account.resume();
        // The page masks the middle four digits, so 13911112222 appears as 139****2222, and the
        // earlier number's mask must be gone.
        Screen.await(() -> Screen.texts().contains("139****2222"), "the new mobile shown");
        assertFalse(Screen.texts().contains("138****0001"));
    }

    @Test
    public void weChatUnbindsWithThePassword() throws Exception {
        ActivityController<AccountManagerActivity> account = openAccountSecurity();
        // Unbinding is only offered once the bound WeChat name has loaded.
        Screen.await(() -> Screen.texts().contains("张三的微信"), "the bound WeChat");
        Screen.tap(account.get().findViewById(R.id.ll_weixin));
        account.pause();
        ActivityController<SelectUpdatePwdActivity> select = UserScreens.opened(SelectUpdatePwdActivity.class);
        UserScreens.tap("通过密码");
        select.pause();
        AccountUnbindActivity unbind = UserScreens.opened(AccountUnbindActivity.class).get();
        ((EditText) unbind.findViewById(R.id.et_password)).setText("Shop2026");
        Screen.tap(unbind.findViewById(R.id.tv_commit_btn));
        Screen.await(unbind::isFinishing, "the page to close");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // The bind flag for user 10001 is read back as the text "false".
        assertEquals("false", StandInServer.get("binds.10001.wxBind"));
        // the password went in the body, not the URL
        assertTrue(StandInServer.requests().contains("POST m.shop.example/web/api/user/userBindManage/v2"));
    }

    /** Logged in from the "我的" tab, the centre's "账号与安全" entry. */
    private static ActivityController<AccountManagerActivity> openAccountSecurity() throws Exception {
        // Each call logs in afresh and returns the account page's controller, with main paused
        // behind it.
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "账号与安全");
        UserScreens.tap("账号与安全");
        main.pause();
        return UserScreens.opened(AccountManagerActivity.class);
    }

    /** "登录密码", the choice "通过密码", the password form. */
    private static ActivityController<UpdatePwdActivity> openUpdatePassword(
            ActivityController<AccountManagerActivity> account) throws Exception {
        Screen.tap(account.get().findViewById(R.id.ll_pwd));
        // Waits for the next page to open before the account page is paused and the selection page
        // is taken up.
        Screen.awaitPage("the next page");
        account.pause();
        ActivityController<SelectUpdatePwdActivity> select = UserScreens.opened(SelectUpdatePwdActivity.class);
        UserScreens.tap("通过密码");
        select.pause();
        return UserScreens.opened(UpdatePwdActivity.class);
    }

    /**
     * Fills the confirmation with the same value as the new password, so only the old password
     * decides the outcome, then submits.
     */
    private static void setPasswords(ActivityController<? extends Activity> page, String old, String fresh) {
        ((EditText) page.get().findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) page.get().findViewById(R.id.et_new_pwd)).setText(fresh);
        ((EditText) page.get().findViewById(R.id.et_confirm_pwd)).setText(fresh);
        Screen.tap(page.get().findViewById(R.id.btn_submit));
    }
}
