/*
 * Walks the checkout path through shared static helpers. loggedInCartTab opens the cart tab and
 * logs in, settleTheCart taps the settle button and builds the confirm page from the intent it
 * started, and submitTheOrder submits and builds the success page the same way. Robolectric does
 * not launch started activities, so each next screen is built from ShadowApplication's next
 * started intent, and each finished one is taken down by finished(). The helpers keep the main and
 * confirm screens in static fields, which other test classes reuse, and closeMain clears the main
 * one after each test.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Guide;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;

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
 * A logged-in user settles the cart tab's lines: the confirm order page shows the default address,
 * the lines and the total, and its submit makes the order, which the order success page shows
 * unpaid; switched-on points and the chosen coupons (a typed code among them, a wrong one refused) come off its amount, and an order fetched in a store needs the store, whose day and time to come go with it. Without an address the submit is refused with the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void settlingTheCartConfirmsAndSubmitsTheOrder() throws Exception {
        submitTheOrder();
        // 1127.00 is the whole cart with no points or coupons taken off.
        assertTrue(Screen.texts().contains("订单金额：¥1127.00"));
        assertTrue(Screen.texts().containsAll(java.util.List.of("查看订单", "我的订单", "去支付")));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.startsWith("POST m.shop.example/web/api/order/submitOrder/v1")));
    }

    @Test
    public void theSubmittedOrderIsListedFromTheSuccessPagesMyOrders() throws Exception {
        submitTheOrder();
        Screen.tap(Screen.find("我的订单"::equals));
        Intent list = com.ch999.order.page.MyOrderActivityTest.next();
        assertEquals(com.ch999.order.page.MyOrderActivity.class.getName(), list.getComponent().getClassName());
        // The list is built from the intent the success page started, and it must show the order
        // number the server gave, 2026101.
        Robolectric.buildActivity(com.ch999.order.page.MyOrderActivity.class, list).setup();
        Screen.await(() -> Screen.texts().contains("订单号：2026101"), "the submitted order in the list");
    }

    /** Settles the cart and submits the order at the default address; the order success page shown. */
    public static ActivityController<CommitOrderSuccessActivity> submitTheOrder() throws Exception {
        CartConfirmOrderActivity confirm = settleTheCart();
        // The seeded user's default address: name and phone with two spaces between them.
        assertTrue(Screen.texts().contains("张三  13800000001"));
        assertTrue(Screen.texts().contains("云城市 星河路 8 号 2 栋 301"));

        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        Application app = ApplicationProvider.getApplicationContext();
        // The confirm page is destroyed before the next intent is read, as the system would after
        // it finished.
        finished(confirmScreen, "the order submitted");
        // getNextStartedActivity removes the intent from the queue, so it is read exactly once.
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(CommitOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        ActivityController<CommitOrderSuccessActivity> page = Robolectric.buildActivity(CommitOrderSuccessActivity.class, success).setup();
        Screen.await(() -> Screen.texts().contains("订单编号：2026101"), "the order success page");
        return page;
    }

    @Test
    public void switchedOnPointsComeOffTheOrder() throws Exception {
        CartConfirmOrderActivity confirm = settleTheCart();
        // 2600 points are worth ¥26.00, which is 100 points to a yuan; scrolling to the text
        // brings the switch into view.
        Screen.scrollTo("共2600积分，可用2600积分抵扣¥26.00"::equals);
        Screen.tap(confirm.findViewById(R.id.confirm_order_jifen_switch_btn));
        // With the switch on, 1127.00 − 26.00 = 1101.00, already before the submit.
        assertTrue(Screen.texts().contains("实付款：¥1101.00"));

        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        finished(confirmScreen, "the order submitted");
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(CommitOrderSuccessActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Screen.await(() -> Screen.texts().contains("订单金额：¥1101.00"), "the order success page");
        // The order spends all 2600 points, so the user's record on the server reads 0.
        assertTrue(StandInServer.get("users").contains("\"points\":0"));
    }

    @Test
    public void aChosenCouponAndATypedCodeComeOffTheOrder() throws Exception {
        CartConfirmOrderActivity confirm = settleTheCart();
        Screen.scrollTo("2张可用"::equals);
        Screen.tap(confirm.findViewById(R.id.confirm_order_discount));
        // The sheet the tap opened is the latest dialog; its list and buttons are looked up in it,
        // not in the activity.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(com.ch999.jiujibase.R.id.rlv_can_use);
        Screen.await(() -> Screen.find("满1000减100"::equals) != null, "the coupon sheet");
        Screen.tap(list.getChildAt(0));

        Screen.tap(sheet.findViewById(com.ch999.jiujibase.R.id.tv_input));
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText code = input.findViewById(com.ch999.jiujibase.R.id.et_content);
        // A code the server does not know is refused with a toast, and the sheet stays open for
        // another try.
        code.setText("NOSUCH");
        Screen.tap(input.findViewById(com.ch999.jiujibase.R.id.tv_sure));
        Screen.await(() -> "优惠码不存在".equals(ShadowToast.getTextOfLatestToast()), "the wrong code refused");
        // The latest dialog is read again after the new tap, so the second code goes into the
        // input just opened.
        Screen.tap(sheet.findViewById(com.ch999.jiujibase.R.id.tv_input));
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(com.ch999.jiujibase.R.id.et_content)).setText("GIFT30");
        Screen.tap(again.findViewById(com.ch999.jiujibase.R.id.tv_sure));
        Screen.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), "the code added");
        Screen.tap(sheet.findViewById(com.ch999.jiujibase.R.id.tv_sure));
        // 100 off from the coupon and 30 from GIFT30: 1127.00 − 130.00 = 997.00, and the discount
        // line shows -¥130.00.
        Screen.await(() -> Screen.texts().contains("实付款：¥997.00"), "the coupons off the amount");
        assertTrue(Screen.texts().contains("-¥130.00"));

        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        finished(confirmScreen, "the order submitted");
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(CommitOrderSuccessActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Screen.await(() -> Screen.texts().contains("订单金额：¥997.00"), "the order success page");
    }

    @Test
    public void anOrderFetchedInAStoreNeedsItsStore() throws Exception {
        CartConfirmOrderActivity confirm = settleTheCart();
        // Picking 到店自取 loads the stores. Closing the sheet with iv_close leaves no store chosen,
        // so the submit that follows is refused with a toast.
        Screen.tap(confirm.findViewById(R.id.confirm_order_delivery));
        Screen.tap(Screen.find("到店自取"::equals));
        Screen.await(() -> Screen.find("星河路门店"::equals) != null, "the stores");
        Screen.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        Screen.await(() -> "请选择自提门店".equals(ShadowToast.getTextOfLatestToast()), "the refusal");

        Screen.tap(confirm.findViewById(R.id.confirm_order_delivery));
        Screen.tap(Screen.find("到店自取"::equals));
        Screen.await(() -> Screen.find("星河路门店"::equals) != null, "the stores again");
        Screen.tap(Screen.find("星河路门店"::equals));
        // The page shows the store's name and address with two spaces between them; the order the
        // server stores has one space between them.
        Screen.await(() -> Screen.texts().contains("星河路门店  昆明市五华区星河路 18 号"), "the chosen store");
        // The arrival time row is waited for, since it appears only after a store is chosen.
        Screen.await(() -> confirm.findViewById(R.id.confirm_order_receive_time_detail).isShown(), "the times to come");
        Screen.scrollTo("到店时间"::equals);
        Screen.tap(confirm.findViewById(R.id.confirm_order_receive_time));
        // Day labels carry the date in brackets, so only the label's start and the slot's end are
        // matched.
        Screen.tap(Screen.find(t -> t.startsWith("明天(")));
        Screen.tap(Screen.find(t -> t.endsWith("14:00-16:00")));
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.startsWith("明天(") && t.endsWith(" 14:00-16:00")), "the chosen time");
        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        finished(confirmScreen, "the order submitted");
        String orders = StandInServer.get("orders");
        assertTrue(orders.contains("到店自取") && orders.contains("星河路门店 昆明市五华区星河路 18 号"));
        // (?s) lets the match cross line breaks, the space after the colon is optional, and any
        // month and day pass, since the date depends on when the test runs.
        assertTrue(orders, orders.matches("(?s).*\"appointToShopTime\": ?\"明天\\(\\d+月\\d+日\\) 14:00-16:00\".*"));
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() throws Exception {
        // An empty address list makes the confirm page offer to add an address instead of showing
        // a default.
        StandInServer.put("addresses", "[]");
        CartConfirmOrderActivity confirm = settleTheCart();
        assertTrue(Screen.texts().contains("添加收货地址"));

        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        Screen.await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // A refused submit must leave the confirm page open.
        assertTrue(!confirm.isFinishing());
    }

    /**
     * Static so the helpers, also called from other test classes, can hand screens on. closeMain
     * resets mainScreen, while each settleTheCart overwrites confirmScreen.
     */
    private static ActivityController<MainActivity> mainScreen;
    private static ActivityController<CartConfirmOrderActivity> confirmScreen;

    /** Waits for the page to finish, then takes it down as the system does a finished page. */
    public static void finished(ActivityController<?> page, String what) throws InterruptedException {
        // Waits rather than checking once, because the finish follows a server answer.
        Screen.await(() -> page.get().isFinishing(), what);
        // A finished activity is not destroyed by Robolectric on its own; this chain runs its
        // pause, stop and destroy callbacks.
        page.pause().stop().destroy();
    }

    /** Closes the main screen a test opened, so that its cart page leaves the event bus. */
    @After
    public void closeMainScreen() {
        closeMain();
    }

    public static void closeMain() {
        // The null check lets this run when no main screen was opened, and clearing the field
        // makes a second call do nothing.
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            mainScreen = null;
        }
    }

    /** Opens the cart tab and logs zhangsan in through its login button; the main screen shown. */
    public static MainActivity loggedInCartTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("index", 3);
        mainScreen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainScreen.get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.await(() -> Screen.texts().contains("合计：¥1127.00"), "the cart");

        Screen.tap(Screen.find("登录"::equals));
        ActivityController<LoginActivity> loginScreen = UserScreens.opened(LoginActivity.class);
        LoginActivity login = loginScreen.get();
        Screen.tap(login.findViewById(com.ch999.user.R.id.tv_login_type_change));
        ((EditText) login.findViewById(com.ch999.user.R.id.et_username)).setText("zhangsan");
        ((EditText) login.findViewById(com.ch999.user.R.id.et_password)).setText("Shop2026");
        Screen.tap(login.findViewById(com.ch999.user.R.id.privacy_cb));
        // The price queries made so far are counted before the login, so the wait below can tell a
        // new query, made for the logged-in user, from the earlier ones.
        long priced = priceQueries();
        Screen.tap(login.findViewById(com.ch999.user.R.id.btn_user_login));
        finished(loginScreen, "the login");
        // the cart reloads for the user and prices its lines under a loading dialog, which takes a tap till it goes
        Screen.await(() -> priceQueries() > priced, "the cart priced for the user");
        Screen.await(() -> !Screen.texts().contains("加载中"), "the cart's loading dialog to go");
        return main;
    }

    private static long priceQueries() {
        try {
            // Counts every logged request that contains the price query path. Any exception is
            // rethrown as IllegalStateException, so callers need not declare one.
            return StandInServer.requests().stream().filter(r -> r.contains("/order/queryCartActivePriceInfo/")).count();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the logged-in cart tab's settle button; the confirm page opened. */
    public static CartConfirmOrderActivity settleTheCart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MainActivity main = loggedInCartTab();
        Screen.tap(main.findViewById(R.id.cart_buy_btn));
        Screen.await(() -> {
            // peek leaves the intent queued for the build below, and the wait goes on until the
            // next started activity is the confirm page.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && CartConfirmOrderActivity.class.getName().equals(next.getComponent().getClassName());
        }, "the confirm order page");
        // Kept in confirmScreen, which the tests and submitTheOrder pass to finished() after the
        // submit.
        confirmScreen = Robolectric.buildActivity(CartConfirmOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CartConfirmOrderActivity confirm = confirmScreen.get();
        // 1127.00 confirms that all seeded lines were settled with nothing taken off.
        Screen.await(() -> Screen.texts().contains("实付款：¥1127.00"), "the confirmed order");
        return confirm;
    }
}
