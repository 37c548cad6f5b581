/*
 * Checks which fragment OrderActivity places in R.id.content when it opens on an order's
 * delivery-logs URL. The server's "orderState.dynamicsOpen" flag picks it: by default
 * OrderStateFragment, and with "false" OldOrderStateFragment. No main screen is built. seed
 * prepares the utilities, the policy flag and the login guard by hand, and open builds the
 * activity directly with the URL and orderId extras the router would set.
 */
package com.ch999.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;

import com.ch999.order.view.OldOrderStateFragment;
import com.ch999.order.view.OrderStateFragment;
import com.github.mzule.activityrouter.router.Routers;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The order page opened on an order's delivery-logs URL asks the stand-in whether order dynamics
 * are on: on, it shows the order's dynamics (state and progress); off, the old state page with the
 * order's delivery logs.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        // A new process: this application for the utilities, and the policy agreed at an earlier start,
        // which this start's guard reads back.
        com.ch999.jiujibase.util.JijiCommonUtils.init(ApplicationProvider.getApplicationContext());
        // The flag is written before installLoginGuard, which reads it back when it installs.
        config.AppConfig.putBoolean(com.ch999.jiujibase.util.PolicyAgreementManager.AGREEMENT_ACCEPTANCE, true);
        ch999.app.UI.helper.LoginGuard.installLoginGuard(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void dynamicsOnShowTheOrdersDynamics() throws Exception {
        OrderActivity page = open("880001");
        // Both parts are awaited together because the fragment can be in place before the server's
        // texts arrive.
        Screen.await(() -> shown(page) instanceof OrderStateFragment && Screen.texts().contains("配送员王师傅已取货，正在配送途中"),
                "the order's dynamics");
        assertTrue(Screen.texts().toString(), Screen.texts().contains("配送中"));
    }

    @Test
    public void dynamicsOffShowTheDeliveryLogs() throws Exception {
        // Must come before open, because the page asks for the flag while it is being created.
        StandInServer.put("orderState.dynamicsOpen", "false");
        OrderActivity page = open("880001");
        Screen.await(() -> shown(page) instanceof OldOrderStateFragment && Screen.texts().contains("包裹已由快递揽收"),
                "the delivery logs");
    }

    private static OrderActivity open(String orderId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderActivity.class);
        // The order id goes both into the raw URL and into its own extra below, matching what a
        // routed start would deliver.
        intent.putExtra(Routers.KEY_RAW_URL, "https://m.store.example/member/order/delivery/logs/" + orderId);
        intent.putExtra("orderId", orderId);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static Fragment shown(OrderActivity page) {
        // R here is this module's, so R.id.content is the container OrderActivity fills, not the
        // window's content frame.
        return page.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
