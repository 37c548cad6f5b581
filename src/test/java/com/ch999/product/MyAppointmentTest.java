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
        ProductScreens.follow(main.get(), "https://m.mall.example/member/mybooking", MyAppointmentActivity.class);
        main.pause();
        Screen.await(() -> Screen.texts().contains("商品未到货") && Screen.texts().contains("商品已到货"), "the bookings");
        List<String> texts = Screen.texts();
        int pad = texts.indexOf("晨光 Pad 11 平板电脑");
        int x1 = texts.indexOf("星河 X1 智能手机 8GB+256GB");
        assertTrue(texts.toString(), pad >= 0 && x1 > pad);
        assertFalse(texts.toString(), texts.contains("星河 X1 Pro 智能手机 12GB+512GB"));

        ProductScreens.tap("加入购物车");
        Screen.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), "the cart's answer");
        assertEquals(1.0, Double.parseDouble(StandInServer.get("cart.10001")), 0.0);

        ProductScreens.tap("取消预约");
        Screen.await(() -> !Screen.texts().contains("晨光 Pad 11 平板电脑"), "the cancelled booking gone");
        assertTrue(Screen.texts().contains("星河 X1 智能手机 8GB+256GB"));
    }
}
