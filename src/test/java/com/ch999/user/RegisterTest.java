/*
 * Registers a new mobile by opening the SMS-code step directly with the mobile in its Intent,
 * getting a fresh code through the swipe captcha and typing it into the pin view, which moves on
 * to the password page. Codes are read from StandInServer under "registerCodes." plus MOBILE, and
 * StandInServer's users are checked for the mobile. The second test types a wrong code, then
 * builds the password page itself with the real code and two different passwords, so each failure
 * is checked apart from the other.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.SwipeCaptchaTest;
import com.ch999.user.view.RegisterCodeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Register: the SMS-code page for a new mobile (hosted by name, opened with the mobile as the
 * number step would open it), a new code after the swipe captcha, the four digits, then the
 * password page; the new account logs in. A wrong code and passwords that differ register nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Both tests use this one mobile; it must not be a user in StandInServer's reset data, or the
     * check for no registration would fail from the start.
     */
    private static final String MOBILE = "13900000077";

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
    public void aNewMobileRegistersBySmsCodeAndLogsInWithItsPassword() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        // The main screen is paused first because the code page is built on top of it directly,
        // not opened through navigation.
        main.pause();
        ActivityController<UserSuggestActivity> codePage = openCodePage(main);
        String code = sendCode();

        ((EditText) codePage.get().findViewById(R.id.pinview)).setText(code);
        // Filling the pin view is enough for the page to move on; no submit button is tapped.
        Screen.awaitPage("the next page");
        codePage.pause();
        ActivityController<RegisterPasswordActivity> pwdPage = UserScreens.opened(RegisterPasswordActivity.class);
        setPasswords(pwdPage, "Reg2027pw", "Reg2027pw");
        Screen.await(pwdPage.get()::isFinishing, "the password page to close");
        assertTrue(StandInServer.get("users").contains(MOBILE));

        pwdPage.pause().stop().destroy();
        main.resume().postResume();
        UserScreens.logInFromMeTab(main, MOBILE, "Reg2027pw");
        assertEquals(MOBILE, BaseInfo.getInstance(main.get()).getInfo().getUserName());
    }

    @Test
    public void aWrongCodeOrDifferentPasswordsRegisterNothing() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        main.pause();
        ActivityController<UserSuggestActivity> codePage = openCodePage(main);
        String code = sendCode();
        ((EditText) codePage.get().findViewById(R.id.pinview)).setText("0000".equals(code) ? "1111" : "0000");
        Screen.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the code refused");
        assertFalse(codePage.get().isFinishing());

        codePage.pause();
        // The password page is built directly with the valid code, so only the mismatched
        // passwords are under test here.
        Intent intent = new Intent(main.get(), RegisterPasswordActivity.class)
                .putExtra("phone", MOBILE).putExtra("verifyCode", code);
        ActivityController<RegisterPasswordActivity> pwdPage = Robolectric.buildActivity(RegisterPasswordActivity.class, intent).setup();
        setPasswords(pwdPage, "Reg2027pw", "Reg2027px");
        // The toast is checked right after the tap with no await, so the page must refuse
        // different passwords at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(StandInServer.get("users").contains(MOBILE));
    }

    /** The code page as the number step opens it: by name, with the mobile the code went to. */
    private static ActivityController<UserSuggestActivity> openCodePage(ActivityController<MainActivity> main) {
        Intent intent = new Intent(main.get(), UserSuggestActivity.class)
                .putExtra("fragmentName", RegisterCodeFragment.class.getName())
                .putExtra("phone", MOBILE);
        // setup runs create, start, resume and visible, so the page is resumed and showing when it
        // is returned.
        return Robolectric.buildActivity(UserSuggestActivity.class, intent).setup();
    }

    /** After the page's minute, "重新获取", the swipe captcha at its gap, and the code read from the stand-in. */
    private static String sendCode() throws Exception {
        // Moves the main looper on 61 seconds, past the page's minute, so that 重新获取 can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        UserScreens.tap("重新获取");
        Screen.await(() -> Screen.find("向右拖动滑块填充拼图"::equals) != null, "the swipe captcha");
        // The captcha shows in a dialog; its root view is taken so the drag acts on the dialog's
        // whole window.
        View dialog = Screen.find("向右拖动滑块填充拼图"::equals).getRootView();
        // SwipeCaptchaTest.gaps reads "null" until the captcha picture has been fetched, and the
        // drag needs the gap from that picture.
        Screen.await(() -> !"null".equals(SwipeCaptchaTest.gaps()), "the captcha picture");
        SwipeCaptchaTest.drag(dialog, SwipeCaptchaTest.gap());
        // The code appears in StandInServer only after the captcha is passed; it comes back in
        // quotes, which are stripped.
        Screen.await(() -> !"null".equals(registerCode()), "the code sent");
        return registerCode().replace("\"", "");
    }

    private static String registerCode() {
        try {
            return StandInServer.get("registerCodes." + MOBILE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills both fields and taps btn_into; the caller decides whether the two passwords match.
     */
    private static void setPasswords(ActivityController<RegisterPasswordActivity> page, String pwd, String again) {
        ((EditText) page.get().findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) page.get().findViewById(R.id.et_confirm_pwd)).setText(again);
        Screen.tap(page.get().findViewById(R.id.btn_into));
    }
}
