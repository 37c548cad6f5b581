/*
 * Checks two payment entry points against StandInServer; the pay handler's answer is always
 * unpaid. The first test reuses ConfirmOrderTest to submit an order, leaves the success page
 * through its pay button and builds PayMentActivity from the intent the application started. It
 * checks the amount and order number, picks 云闪付 and pays, then looks for the handler request. The
 * second test opens WhiteBillPaymentActivity by the BAITIAO_PAY route with a bill's bundle and
 * pays. After each test the main screen that ConfirmOrderTest opened is closed.
 */
package com.ch999.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;

import com.ch999.cart.CommitOrderSuccessActivity;
import com.ch999.cart.ConfirmOrderTest;
import com.ch999.jiujibase.config.RouterPaths;
import com.gardevex.mylib.Routers.Router;

import org.junit.After;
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
 * The order success page's pay button opens the cashier on the submitted order: its amount and
 * payment methods; paying with a chosen method goes to the pay plugin, whose stand-in answers
 * unpaid. A scanned white bill opens its pay page by route and is left unpaid the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMentTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void closeMainScreen() {
        // Closes the main screen after every test so the next one starts without it.
        ConfirmOrderTest.closeMain();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theCashierPaysTheSubmittedOrderWithTheChosenMethodAndStaysUnpaid() throws Exception {
        // Returns the success page's controller for order 2026101.
        ActivityController<CommitOrderSuccessActivity> success = ConfirmOrderTest.submitTheOrder();
        Screen.tap(success.get().findViewById(com.ch999.cart.R.id.complete_order_btn_ok));
        // Waits until the success page finishes before reading which activity it started.
        ConfirmOrderTest.finished(success, "the success page left for the cashier");
        Application app = ApplicationProvider.getApplicationContext();
        // The cashier is started through the application context, so its intent is read from the
        // application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PayMentActivity.class.getName(), open.getComponent().getClassName());
        PayMentActivity cashier = Robolectric.buildActivity(PayMentActivity.class, open).setup().get();
        // The cashier shows the submitted order's ¥1127.00; the payment methods load after it and
        // are awaited separately.
        Screen.await(() -> Screen.texts().contains("¥1127.00"), "the amount due");
        assertTrue(Screen.texts().contains("订单编号：2026101"));
        Screen.await(() -> Screen.texts().contains("微信支付"), "the payment methods");

        View method = Screen.find("云闪付"::equals);
        // The label is nested inside the method's row, so the loop climbs parents until one holds
        // rl_item, and taps that row.
        while (method.findViewById(R.id.rl_item) == null) {
            method = (View) method.getParent();
        }
        Screen.tap(method.findViewById(R.id.rl_item));
        Screen.tap(cashier.findViewById(R.id.btn_pay));
        Screen.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), "the unpaid answer");
        // An unpaid answer leaves the cashier open.
        assertFalse(cashier.isFinishing());
        // The handler request must be a GET and carry payType=2 for the chosen method.
        assertTrue(StandInServer.requests().stream().anyMatch(r ->
                r.startsWith("GET m.shop.example/app/3_0/ChinaumsPayHandler.ashx") && r.contains("payType=2")));
    }

    @Test
    public void aScannedWhiteBillIsPaidThroughThePayPluginAndStaysUnpaid() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        // The bill's bundle as the route receives it: usable amount, title, period code, price and
        // order id.
        bundle.putString("usable_amount", "5000");
        bundle.putString("page_title", "确认支付");
        bundle.putString("period_code", "3");
        bundle.putString("order_price", "899");
        bundle.putString("order_id", "BT20261213");
        // go returns true once the route resolves; the application serves as its context.
        assertTrue(new Router.RouterBuilder().bundle(bundle).url(RouterPaths.BAITIAO_PAY).context(app).go());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WhiteBillPaymentActivity.class.getName(), open.getComponent().getClassName());
        WhiteBillPaymentActivity page = Robolectric.buildActivity(WhiteBillPaymentActivity.class, open).setup().get();
        // The page shows usable_amount from the bundle as its available credit.
        assertTrue(Screen.texts().contains("可用额度：¥5000"));

        Screen.tap(page.findViewById(R.id.btn_pay));
        Screen.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), "the unpaid answer");
        assertTrue(StandInServer.requests().stream().anyMatch(r ->
                r.startsWith("GET m.shop.example/app/3_0/ChinaumsPayHandler.ashx") && r.contains("sub_id=BT20261213")));
    }
}
