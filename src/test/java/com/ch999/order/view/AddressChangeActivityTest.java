package com.ch999.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * An order's address changed through the route the order detail opens: another of the user's
 * addresses picked and committed; an order already shipped keeps its address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressChangeActivityTest {

    private static final String ROUTE = "app/native/changeAddress";
    private static final String NEW_ADDRESS = "云城市 月湖大道 66 号 科技园 5 楼";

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
        AddressChangeActivity page = open("2026001");
        pickAndCommit();
        Screen.await(() -> Screen.texts().contains("地址修改成功"), "the confirmation");
        assertTrue(Screen.texts().stream().anyMatch(t -> t.contains(NEW_ADDRESS)));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/changeOrderAddress/v1")));

        click(Screen.find("我知道了"::equals));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aShippedOrderKeepsItsAddress() throws Exception {
        AddressChangeActivity page = open("2026002");
        pickAndCommit();
        Screen.await(AddressChangeActivityTest::changeAsked, "the change asked for");
        Screen.await(() -> ShadowToast.shownToastCount() > 0, "the refusal");
        assertFalse(Screen.texts().contains("地址修改成功"));
        assertFalse(page.isFinishing());
    }

    private static AddressChangeActivity open(String orderId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        assertTrue(new Router.RouterBuilder().setUrl(ROUTE).withBundle(bundle).setContext(main).go());
        Intent opened = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AddressChangeActivity.class, opened).setup().get();
    }

    private static boolean changeAsked() {
        try {
            return StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/changeOrderAddress/v1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pickAndCommit() throws Exception {
        Screen.await(() -> Screen.find(NEW_ADDRESS::equals) != null, "the user's addresses");
        click(Screen.find(NEW_ADDRESS::equals));
        click(Screen.find("确认修改"::equals));
    }

    private static void click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }
}
