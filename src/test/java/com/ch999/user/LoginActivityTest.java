package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.gardevex.mylib.Routers.Router;
import com.github.mzule.activityrouter.router.b_2;
import com.github.mzule.activityrouter.router.z_2;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import kotlin.Unit;
import standin.StandInServer;

/**
 * The login screen opens through its route, as the app opens it when a page needs a user, and a
 * password login against the backend stand-in keeps that user as the one logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.reset();
        // The user module's route table (y_2) waits for its other Activities; this is its login entry.
        z_2.d(RouterPaths.LOGIN, LoginActivity.class, null, new b_2());
        // The policy was agreed at an earlier start (what LoginGuard hands to the manager).
        AppConfig.putBoolean(PolicyAgreementManager.AGREEMENT_ACCEPTANCE, true);
        PolicyAgreementManager.init(LoginActivity.class, Collections.emptyList(), agreed -> Unit.INSTANCE);
    }

    @Test
    public void aPasswordLoginThroughTheLoginRouteKeepsTheUser() throws Exception {
        LoginActivity login = openPasswordLogin("zhangsan", "Shop2026");
        login.findViewById(R.id.btn_user_login).performClick();

        await(() -> login.isFinishing(), "the login screen to close");
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("10001", BaseInfo.getInstance(app).getInfo().getUserId());
        assertEquals("zhangsan", BaseInfo.getInstance(app).getInfo().getUserName());
        // the user's card, asked after the login screen closed, keeps the mobile
        await(() -> "13800000001".equals(BaseInfo.getInstance(app).getInfo().getUserMobile()), "the mobile kept");
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndLogsNobodyIn() throws Exception {
        LoginActivity login = openPasswordLogin("zhangsan", "wrong");
        login.findViewById(R.id.btn_user_login).performClick();

        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), "the error message");
        assertFalse(login.isFinishing());
        assertEquals("", BaseInfo.getInstance(login).getInfo().getUserId());
    }

    /** Opens the login screen by its route and fills the password form, privacy box checked. */
    private static LoginActivity openPasswordLogin(String account, String password) {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(app).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        // The form opens on SMS-code login; "密码登录" switches it to the password.
        login.findViewById(R.id.tv_login_type_change).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        return login;
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
