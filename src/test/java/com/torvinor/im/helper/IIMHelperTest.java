/*
 * Drives the app itself in Robolectric against StandInServer, which is started once per class and
 * reset before each test. The test opens MainActivity, accepts the policy, logs in through the
 * login route, logs out, and logs in again. The IM side is judged by three things: the cached
 * currentUid, the number of signature requests the server logged, and the server's imDevices
 * value.
 */
package com.torvinor.im.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The app's IM helper follows the shop login: a login asks the IM service for a signature, which binds
 * the device to the member; a logout unbinds it and clears the IM user, and the next login asks anew.
 */
@RunWith(RobolectricTestRunner.class)
public class IIMHelperTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; each test only resets it, so the request log and the
        // stored values begin empty.
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        // Called after the reset and before any activity is built, so the test starts from a fresh
        // app state.
        Screen.newProcess();
    }

    @Test
    public void aLoginBindsTheDeviceALogoutUnbindsItAndTheNextLoginAsksAnew() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        logIn();
        // The IM login completes after logIn returns, so the test waits until the cached uid
        // becomes 10001 instead of checking at once.
        Screen.await(() -> ImCacheUtil.getLong("currentUid") == 10001, "the IM login");
        // Exactly one signature request should have been made after the first login.
        assertEquals(1, signatures());
        assertTrue(devices().contains("10001"));

        // the settings' log-out
        CommonUtils.logout(main);
        // The server's device list reads as the text [] once nothing is bound.
        Screen.await(() -> devices().equals("[]"), "the device unbound");
        assertEquals(0, ImCacheUtil.getLong("currentUid"));

        logIn();
        Screen.await(() -> ImCacheUtil.getLong("currentUid") == 10001, "the IM login again");
        // A count of two shows that the second login sent a request of its own and did not reuse
        // the first signature.
        assertEquals(2, signatures());
    }

    private static String devices() {
        try {
            return StandInServer.get("imDevices");
        } catch (Exception e) {
            // Any failure to read the server value becomes an IllegalStateException that carries
            // the cause.
            throw new IllegalStateException(e);
        }
    }

    private static long signatures() throws Exception {
        // Counts every logged request whose text contains the signature path, over all logins
        // since the last reset.
        return StandInServer.requests().stream().filter(r -> r.contains("/common/mall/getSignature/v2")).count();
    }

    /** The login page, opened by its route as the app opens it, and a password login. */
    private static void logIn() throws Exception {
        // go() must report success; the route is opened with the application as its context, as it
        // would be outside any activity.
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(RuntimeEnvironment.getApplication()).go());
        UserScreens.logIn(UserScreens.opened(LoginActivity.class), "zhangsan", "Shop2026");
    }
}
