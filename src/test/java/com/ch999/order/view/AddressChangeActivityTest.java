/*
 * Checks changing an order's delivery address through AddressChangeActivity against StandInServer.
 * For an unpaid order, the detail's 修改地址 opens the change page for a result; the test picks
 * NEW_ADDRESS and commits. It then checks the stored order, hands the page's result back to the
 * detail and resumes it, and expects the new address on screen. For a shipped order, the change
 * page is opened directly by its route, because the detail offers no button. The server's answer
 * there is a toast, with no confirmation, and the page stays open. pickAndCommit is shared by both
 * tests and expects the change page to be the current screen.
 */
package com.ch999.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.order.OrderActivity;
import com.ch999.order.fragment.NewOrderDetailFragmentTest;
import com.ch999.order.page.MyOrderActivityTest;
import com.gardevex.mylib.Routers.Router;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * An order's address changed from the order detail's 修改地址: another of the user's addresses picked
 * and committed, stored by the stand-in and shown by the detail; an order already shipped keeps its
 * address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressChangeActivityTest {

    /**
     * Must match the address row's text exactly, since pickAndCommit finds the row with equals;
     * the stored orders and the detail are checked with contains.
     */
    private static final String NEW_ADDRESS = "云城市 湖滨大道 66 号 公司前台";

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
    public void anOrderWaitingForPaymentGoesToTheAddressPicked() throws Exception {
        // Opens order 2026001 from the 待付款 tab, so the order is still unpaid and its address can
        // change.
        ActivityController<OrderActivity> controller = NewOrderDetailFragmentTest.open("待付款", "订单号：2026001");
        OrderActivity detail = controller.get();
        Screen.await(() -> Screen.find("修改地址"::equals) != null, "the order's address");
        Screen.tap(Screen.find("修改地址"::equals));
        // Captures the for-result intent so that the page's result can later be delivered to the
        // detail with the same request.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        // Pausing the detail lets the later resume bring it back to the front the way a return
        // from the change page would.
        controller.pause();
        AddressChangeActivity page = Robolectric.buildActivity(AddressChangeActivity.class, asked.intent).setup().get();
        pickAndCommit();
        Screen.await(() -> Screen.texts().contains("地址修改成功"), "the confirmation");
        String stored = StandInServer.get("orders");
        // Both the order id and the new address must appear in the stored orders.
        assertTrue(stored, stored.contains("\"orderId\":2026001,") && stored.contains(NEW_ADDRESS));

        Screen.tap(Screen.find("我知道了"::equals));
        assertTrue(page.isFinishing());
        // Only after 我知道了 does the page finish, with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // back on the detail, which reloads the order with its new address as it comes to the front
        shadowOf(detail).receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The result is delivered before the resume, the order Android uses, so the detail already
        // has it when it reloads.
        controller.resume();
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.contains(NEW_ADDRESS)), "the new address on the detail");
    }

    @Test
    public void aShippedOrderKeepsItsAddress() throws Exception {
        // a shipped order's detail offers no 修改地址; its change page, opened by its route, is refused
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The policy is agreed first so that the main screen can go on and serve as the route's
        // context.
        Screen.agreeToPolicy();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", "2026002");
        // go returns true once the route resolves; order 2026002 is the shipped one.
        assertTrue(new Router.RouterBuilder().setUrl("app/native/changeAddress").withBundle(bundle).setContext(main).go());
        AddressChangeActivity page = Robolectric.buildActivity(AddressChangeActivity.class, MyOrderActivityTest.next()).setup().get();
        pickAndCommit();
        Screen.await(() -> ShadowToast.shownToastCount() > 0, "the refusal");
        // The change request was still sent, so the refusal comes from the server's answer and not
        // from the page.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/changeOrderAddress/v1")));
        assertFalse(Screen.texts().contains("地址修改成功"));
        assertFalse(page.isFinishing());
    }

    /** Picks the new address and commits, the looper turned between the taps (a row's tap is debounced). */
    private static void pickAndCommit() throws Exception {
        Screen.await(() -> Screen.find(NEW_ADDRESS::equals) != null, "the user's addresses");
        Screen.tap(Screen.find(NEW_ADDRESS::equals));
        // Advances the main looper 1500 ms so the commit tap is not swallowed by the row tap's
        // debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Screen.tap(Screen.find("确认修改"::equals));
    }
}
