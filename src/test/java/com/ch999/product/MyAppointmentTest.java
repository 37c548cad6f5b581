/*
 * Checks the bookings list reached through the member booking link after logging in, with
 * StandInServer reset and a new app process before each test. Once the list has loaded, its
 * visible texts are read to check order, arrival states and which products appear. The test then
 * taps the add-to-cart and cancel buttons, checking the cart count stored by the server and what
 * remains listed.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.MyAppointmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * My bookings, opened by the link of the booking dialog's "我的预约" once logged in: the user's own
 * bookings, newest first; an arrived product goes into the cart; a cancelled booking leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentTest {

    /**
     * Product names as the list shows them; their positions in Screen.texts() give the list order.
     */
    private static final String PAD = "晨光 Pad 11 平板电脑";
    private static final String X1 = "星河 X1 智能手机 8GB+256GB";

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
    public void theBookingsListAddToCartAndCancel() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductScreens.logIn(main, "zhangsan", "Shop2026");
        ProductScreens.follow(main.get(), "https://m.mall.example/member/mybooking",
                MyAppointmentActivity.class).get();
        // The main screen is paused so the opened bookings page holds the foreground.
        main.pause();
        Screen.await(() -> Screen.texts().contains(PAD), "the bookings");
        List<String> rows = Screen.texts();
        // indexOf(X1) greater than indexOf(PAD), with PAD present, checks the newest-first order.
        // The row list is the failure message, so it shows what was on screen.
        assertTrue(rows.toString(), rows.indexOf(PAD) >= 0 && rows.indexOf(X1) > rows.indexOf(PAD));
        assertTrue(rows.toString(), rows.contains("商品未到货") && rows.contains("商品已到货"));
        assertFalse(rows.toString(), rows.contains("星河 X1 Pro 智能手机 12GB+512GB"));

        ProductScreens.tap("加入购物车");
        Screen.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), "the cart's answer");
        // The stored count is text parsed as a double, so both "1" and "1.0" pass; a delta of 0.0
        // demands exactly one.
        assertEquals(1.0, Double.parseDouble(StandInServer.get("cart.10001")), 0.0);

        ProductScreens.tap("取消预约");
        // PAD must leave the list while X1 stays, so exactly one booking was cancelled.
        Screen.await(() -> !Screen.texts().contains(PAD), "the cancelled booking gone");
        assertTrue(Screen.texts().contains(X1));
    }
}
