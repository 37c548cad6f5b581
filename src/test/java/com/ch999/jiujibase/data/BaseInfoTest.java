/*
 * Checks BaseInfo, the store for the login and the chosen city. The first test stores a city and
 * latitude, saves a login, and then clears it. checkLogin follows the login, while the city and
 * latitude survive the logout. The second test runs the app's MainActivity against StandInServer,
 * opens the cart, and taps its service icon while logged out. It then expects the next started
 * activity to be LoginActivity.
 */
package com.ch999.jiujibase.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import androidx.test.core.app.ApplicationProvider;
import com.ch999.user.LoginActivity;
import com.ch999.util.UserData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The login and the chosen city are kept; checkLogin tells from them whether someone is logged in, and with
 * nobody logged in opens the login page: the cart's service icon tapped logged out shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {

    @Test
    public void loginAndLogoutKeepTheCity() {
        Context context = ApplicationProvider.getApplicationContext();
        BaseInfo baseInfo = BaseInfo.getInstance(context);
        // The city and latitude are stored as strings, and getInfo later reads them back as an int
        // and a double.
        baseInfo.update("cityid", "530102");
        baseInfo.update("lat", "25.04");
        // toBlocking().single() waits for the one value checkLogin emits. It is false here because
        // no user data has been saved.
        assertFalse(baseInfo.checkLogin().toBlocking().single());

        UserData userData = new UserData();
        userData.setData("10086");
        userData.setSignTicket("ticket-1");
        // Saving user data with an id and a sign ticket is what makes checkLogin emit true.
        baseInfo.saveInfo(userData);

        assertTrue(baseInfo.checkLogin().toBlocking().single());
        assertEquals("10086", baseInfo.getInfo().getUserId());
        assertEquals("ticket-1", baseInfo.getInfo().getSignTicket());

        // Clearing the user keeps the location fields: 530102 and 25.04 stored before the login
        // are still read back afterward.
        baseInfo.clearUserInfo();

        assertFalse(baseInfo.checkLogin().toBlocking().single());
        assertEquals(530102, baseInfo.getInfo().getCityId());
        assertEquals(25.04, baseInfo.getInfo().getLat(), 1e-9);
    }

    @Test
    public void theCartsServiceIconTappedLoggedOutOpensTheLoginPage() throws Exception {
        // This test starts and resets the server itself, because the class has no shared setup.
        StandInServer.start();
        StandInServer.reset();
        Screen.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.tap(Screen.find("购物车"::equals));
        // The cart counts as loaded once its total, ¥1127.00, is on screen.
        Screen.await(() -> Screen.texts().contains("合计：¥1127.00"), "the cart");

        Screen.tap(main.findViewById(com.ch999.cart.R.id.tv_top_right_img));
        Screen.awaitPage("the login page");
        // The assertion relies on the login page being the next started activity still waiting in
        // the queue.
        Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    }
}
