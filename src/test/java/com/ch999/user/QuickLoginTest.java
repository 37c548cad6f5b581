/*
 * Tests the login flows that branch off WeChat: the quick-login page shown when the stored last
 * login type is WeChat, the WeChat button when the app is missing, and the bind page a WeChat
 * account without a phone is sent to. Each test runs in a new process against a reset
 * StandInServer. bindPage gives the login fragment the result bundle a WeChat answer carries, so
 * the bind page opens without a real WeChat call. The SMS codes the bind page sends are read back
 * from StandInServer under "smsCodes." plus the mobile and typed in to finish binding, including
 * the case where the account must reset its password first.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.view.NewLoginFragment;
import com.gardevex.mylib.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInServer;

/**
 * After a WeChat login the login page opens on the one-button quick login: it asks for the
 * agreement first, and "其他方式登录" leaves it for the password and SMS form. WeChat login, whose
 * app is not there (the SDK stand-in), says so and stays on the form. The bind page a WeChat login
 * opens checks the number, sends its code and binds with it.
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
        // The last login type is stored before the login page is built, so the page can pick the
        // quick layout when it is created.
        SpUtils.putString("last_login_type", "weichat");
        LoginActivity login = UserScreens.loginPage(main).get();
        assertNotNull(Screen.find("微信登录"::equals));
        // the quick page alone: the form's fields are not on the screen until the user leaves it
        assertNull(Screen.find("获取验证码"::equals));

        UserScreens.tap("微信登录");
        // This toast uses its own view, so its text is read from the card's second child rather
        // than through getTextOfLatestToast.
        ViewGroup card = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals("请先同意用户协议", ((TextView) card.getChildAt(1)).getText().toString());
        Screen.tap(login.findViewById(R.id.btn_login_other));
        assertFalse(Screen.texts().contains("微信登录"));
        assertNotNull(Screen.find("获取验证码"::equals));
    }

    @Test
    public void weChatLoginWithoutTheAppSaysSo() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        LoginActivity login = UserScreens.loginPage(main).get();
        // The privacy box is ticked first, so the tap on the WeChat icon passes the agreement
        // check and reaches the check for the installed app.
        Screen.tap(login.findViewById(R.id.privacy_cb));
        Screen.tap(login.findViewById(R.id.iv_wechat_login));
        Screen.await(() -> "您还未安装微信客户端！".equals(ShadowToast.getTextOfLatestToast()), "the notice");
        // A missing WeChat client only produces a toast; the login page must stay open.
        assertFalse(login.isFinishing());
    }

    /**
     * A WeChat login whose account has no phone opens the bind page (the Intent the login form builds on
     * that answer): its fields fill the page; a number whose user has WeChat bound asks first, a new one
     * gets its code.
     */
    @Test
    public void theBindPageChecksTheNumberThenSendsItsCode() throws Exception {
        ActivityController<LoginActivity> login = UserScreens.loginPage(UserScreens.mainScreen());
        LoginBangdingActivity bind = bindPage(login).get();
        EditText phone = bind.findViewById(R.id.input_phone_number);
        EditText code = bind.findViewById(R.id.et_code);
        // Both widths are compared with the window's decor view, and each field must be wider than
        // half of it; for a 480-pixel page both must exceed 240, which fails if a layout shrinks
        // the fields to their content.
        int page = bind.getWindow().getDecorView().getWidth();
        assertTrue(phone.getWidth() > page / 2 && code.getWidth() > page / 2);
        assertNotNull(Screen.find("获取验证码"::equals));

        // 13800000001 belongs to a user who already has WeChat bound in StandInServer's data, so
        // sending asks the question before any code is sent.
        phone.setText("13800000001");
        Screen.tap(bind.findViewById(R.id.btn_send_code));
        Screen.await(() -> Screen.find("更换手机号"::equals) != null, "the bound number's question");
        Screen.tap(Screen.find("更换手机号"::equals));
        // Choosing 更换手机号 must clear the number field so another number can be typed.
        assertEquals("", phone.getText().toString());

        phone.setText("13911112222");
        Screen.tap(bind.findViewById(R.id.btn_send_code));
        // The hint masks the middle four digits, so 13911112222 shows as 139****2222.
        Screen.await(() -> Screen.texts().contains("已发送至139****2222，请在下方输入验证码"), "the code sent");
        // the page shows the hint before it sends the request
        Screen.await(() -> !"null".equals(sentCode()), "the code stored for the number");
        // StandInServer.get returns text, so this only checks that the stored SMS codes mention
        // the number.
        assertTrue(StandInServer.get("smsCodes").contains("13911112222"));
    }

    /** 继续绑定 for a number already bound closes the bind page and brings the number back to the login page. */
    @Test
    public void continuingWithABoundNumberBringsItBackToTheLoginPage() throws Exception {
        ActivityController<LoginActivity> login = UserScreens.loginPage(UserScreens.mainScreen());
        ActivityController<LoginBangdingActivity> bind = bindPage(login);
        ((EditText) bind.get().findViewById(R.id.input_phone_number)).setText("13800000001");
        Screen.tap(bind.get().findViewById(R.id.btn_send_code));
        Screen.tapText("继续绑定");
        // isFinishing only shows that finish was called; the controller still has to be paused,
        // stopped and destroyed by hand before the login page resumes, because Robolectric drives
        // no lifecycle on its own.
        Screen.await(bind.get()::isFinishing, "the bind page to close");
        bind.pause().stop().destroy();
        login.resume();
        // Compares the views themselves: the view showing the number must be the account field,
        // not some other view with the same text.
        Screen.await(() -> Screen.find("13800000001"::equals) == login.get().findViewById(R.id.et_username),
                "the number in the login page's account field");
    }

    /**
     * 绑定 takes the code sent to the number: a wrong one is refused; the right one registers the new
     * number, binds the WeChat account to it and logs in, and the settings show WeChat bound.
     */
    @Test
    public void theBindTakesTheSentCodeAndLogsIn() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginActivity> login = UserScreens.loginPage(main);
        ActivityController<LoginBangdingActivity> bind = bindPage(login);
        EditText code = bind.get().findViewById(R.id.et_code);
        ((EditText) bind.get().findViewById(R.id.input_phone_number)).setText("13911112222");
        Screen.tap(bind.get().findViewById(R.id.btn_send_code));
        Screen.await(() -> !"null".equals(sentCode()), "the code sent");
        // The stored code comes back wrapped in quotes, and as the text "null" while none is
        // stored, so the quotes are stripped before typing.
        String sent = sentCode().replace("\"", "");

        // The wrong code always differs from the sent one: if the sent code is 000000 it types
        // 111111, otherwise 000000, so the refusal is certain.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        UserScreens.tap("绑定");
        Screen.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the code refused");
        assertFalse(bind.get().isFinishing());

        code.setText(sent);
        UserScreens.tap("绑定");
        Screen.await(bind.get()::isFinishing, "the bind page to close");
        bind.pause().stop().destroy();
        login.resume();
        // A successful bind also finishes the login page, so that page is torn down before the
        // main screen resumes.
        assertTrue(login.get().isFinishing());
        assertEquals("13911112222", BaseInfo.getInstance(main.get()).getInfo().getUserName());
        login.pause().stop().destroy();
        // postResume runs as well, so the main screen completes its resume steps before the new
        // user's guide dialog is expected.
        main.resume().postResume();
        // a new user: the centre's guide shows first, and its button closes it
        Screen.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null, "the user guide");
        android.app.Dialog guide = ShadowDialog.getLatestDialog();
        Screen.tap(guide.findViewById(R.id.iv_close));
        Screen.await(() -> !guide.isShowing(), "the guide to close");
        Screen.tap(main.get().findViewById(R.id.iv_setting1));
        main.pause();
        UserScreens.opened(UserSettingActivity.class);
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("13911112222", "已绑定")), "the settings' WeChat bound");
    }

    /**
     * lisi must reset his password: his bind leads to the reset as his login does, the notice first, its
     * 确定 to the find-password page for the number; no login is kept and the loading dialog goes.
     */
    @Test
    public void aBindWhoseUserMustResetThePasswordLeadsToTheReset() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        ActivityController<LoginBangdingActivity> bind = bindPage(UserScreens.loginPage(main));
        ((EditText) bind.get().findViewById(R.id.input_phone_number)).setText("13800000002");
        Screen.tap(bind.get().findViewById(R.id.btn_send_code));
        Screen.await(() -> !"null".equals(sentCode("13800000002")), "the code sent");
        ((EditText) bind.get().findViewById(R.id.et_code)).setText(sentCode("13800000002").replace("\"", ""));
        UserScreens.tap("绑定");

        Screen.await(() -> Screen.texts().contains("密码过于简单，可能存在风险，需要修改密码后才能登录"), "the reset notice");
        // An empty user id shows that no login was kept while the reset is pending.
        assertEquals("", BaseInfo.getInstance(main.get()).getInfo().getUserId());
        UserScreens.tap("确定");
        ActivityController<LoginFindPwdActivity> find = UserScreens.opened(LoginFindPwdActivity.class);
        assertEquals("13800000002", ((EditText) find.get().findViewById(R.id.et_account)).getText().toString());
        // Looks through every dialog shown so far: no LoadingDialog may still be showing, so the
        // bind's loading dialog must be dismissed on the reset path.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.ch999.View.LoadingDialog && d.isShowing()));
    }

    /** The bind page, as the login form opens it on a WeChat login whose account has no phone. */
    private static ActivityController<LoginBangdingActivity> bindPage(ActivityController<LoginActivity> login) throws Exception {
        // The bundle holds what the login form receives for a WeChat account without a phone;
        // bindType "2" and loginType "weichat" are passed as they stand.
        Bundle extras = new Bundle();
        extras.putString("openid", "wx-openid-new");
        extras.putString("unionId", "wx-union-new");
        extras.putString("nickname", "新朋友");
        extras.putString("loginType", "weichat");
        extras.putString("bindType", "2");
        ((NewLoginFragment) login.get().getSupportFragmentManager().findFragmentByTag("login"))
                .onResultWithBundle(null, extras);
        login.pause();
        return UserScreens.opened(LoginBangdingActivity.class);
    }

    private static String sentCode() {
        return sentCode("13911112222");
    }

    /**
     * Returns "null" as text while no code has been sent to the mobile, and the awaits compare
     * against that; checked exceptions from StandInServer.get are rethrown unchecked so the helper
     * can be used inside await lambdas.
     */
    private static String sentCode(String mobile) {
        try {
            return StandInServer.get("smsCodes." + mobile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
