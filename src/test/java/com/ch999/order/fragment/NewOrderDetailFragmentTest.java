/*
 * Opens the order detail the way a user reaches it, reusing MyOrderActivityTest's login,
 * user-centre and next-intent helpers, so a change to those helpers affects these tests too. open
 * logs in, opens the list on the given status tab, and taps the order number. It then builds
 * OrderActivity from the intent that tap started and waits for the consignee line. It returns the
 * controller, so a test can take the activity or ignore it. Assertions combine screen text, view
 * backgrounds, the server's request log and the tracking activity started from the logistics row.
 */
package com.ch999.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import ch999.app.UI.Screen;
import ch999.app.UI.View.LoadFragment;

import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderActivityTest;
import com.ch999.order.view.OrderStateFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The order detail page, opened from the order list in the order page (OrderActivity) as the app
 * does: an order's products and their total on a ground of their own below the header, its buttons
 * acting on the order, and its logistics row opening the order's tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailFragmentTest {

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
    public void anOrderShowsItsProductsAndTheirTotal() throws Exception {
        // The "待付款" tab holds order 2026001, which is unpaid, so the page shows its
        // waiting-for-payment state.
        OrderActivity detail = open("待付款", "订单号：2026001").get();
        Screen.await(() -> Screen.texts().contains("等待付款"), "the order");
        // the title and the status in white on the header's colour
        assertTrue(Screen.texts().toString(), Screen.texts().contains("订单详情"));
        // A non-null background shows that the header image view draws something; the colour
        // itself is not checked.
        assertTrue(detail.findViewById(R.id.bg_img_top).getBackground() != null);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("星河 X1 智能手机 8GB+256GB"));
        // the address and the rows on a white ground of their own, not on the header's colour
        View ground = detail.findViewById(R.id.tv_addr);
        // This climbs from the address to the nearest ancestor that draws a background, the ground
        // the address sits on.
        while (ground.getBackground() == null) {
            ground = (View) ground.getParent();
        }
        // The cast requires that ground to be a plain ColorDrawable; any other drawable fails the
        // test before the colour is compared.
        assertEquals(Color.WHITE, ((ColorDrawable) ground.getBackground()).getColor());
        Screen.scrollTo("云听 降噪蓝牙耳机"::equals);
        Screen.scrollTo("已付款"::equals);
        // Scrolling in page order brings the second product, the payment state and the amount due
        // into view one after another.
        Screen.scrollTo("需付款：¥3897.00"::equals);
    }

    @Test
    public void confirmingReceiptOfAShippedOrderFinishesIt() throws Exception {
        // Order 2026002 sits under "待收货", the only tab where the confirm-receipt button is
        // expected.
        open("待收货", "订单号：2026002");
        Screen.await(() -> Screen.find("确认收货"::equals) != null, "the shipped order");
        Screen.tap(Screen.find("确认收货"::equals));
        Screen.await(() -> Screen.find("确定"::equals) != null, "the confirm dialog");
        Screen.tap(Screen.find("确定"::equals));

        Screen.await(() -> Screen.texts().contains("已完成") && Screen.find("删除订单"::equals) != null, "the order finished");
        // The request log proves the finished state came through the confirm call, not only from a
        // local change.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/confirmOrder/v1")));
    }

    @Test
    public void theLogisticsRowShowsTheOrdersTracking() throws Exception {
        OrderActivity detail = open("待收货", "订单号：2026002").get();
        Screen.await(() -> Screen.find("确认收货"::equals) != null, "the shipped order");
        // The logistics row is tapped by id because it has no text of its own that the test could
        // look up.
        Screen.tap(detail.findViewById(R.id.mLogisticsStatusContent));
        Intent opened = MyOrderActivityTest.next();
        // The tracking opens as a separate LoadFragment activity rather than inside the order
        // page.
        assertEquals(LoadFragment.class.getName(), opened.getComponent().getClassName());
        LoadFragment tracking = Robolectric.buildActivity(LoadFragment.class, opened).setup().get();
        String shipped = "您的订单已发货，正在配送中（快递配送）";
        Screen.await(() -> Screen.find(shipped::equals) != null, "the order's tracking");
        // The same shipped text could also be on the order page beneath, so its root view must be
        // the tracking window's.
        assertEquals(tracking.getWindow().getDecorView(), Screen.find(shipped::equals).getRootView());
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(List.of("已发货", "订单号：2026002", "共1件商品")));
        // The tracking activity hosts the same OrderStateFragment that OrderActivityTest expects
        // when dynamics are on.
        assertTrue(tracking.getSupportFragmentManager().getFragments().get(0) instanceof OrderStateFragment);
    }

    /** After a login, the user centre's entry, the list's order tapped: the order page it opens. */
    public static ActivityController<OrderActivity> open(String entry, String order) throws Exception {
        MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), entry, MyOrderActivity.class);
        // The list loads asynchronously, so the order number is awaited before it is tapped.
        Screen.await(() -> Screen.find(order::equals) != null, "the order in the list");
        Screen.tap(Screen.find(order::equals));
        // setup runs at once; the list stays underneath, which is why the wait below checks the
        // consignee line that only the detail shows.
        ActivityController<OrderActivity> detail = Robolectric.buildActivity(OrderActivity.class, MyOrderActivityTest.next()).setup();
        // the page over the list (which shows the order's status and buttons too) once it shows the order's consignee
        Screen.await(() -> Screen.texts().contains("张三 13800000001"), "the order's page");
        return detail;
    }
}
