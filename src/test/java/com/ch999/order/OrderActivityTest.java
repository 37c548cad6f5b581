package com.ch999.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.order.view.OldOrderStateFragment;
import com.ch999.order.view.OrderStateFragment;
import com.github.mzule.activityrouter.router.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        // what the app's start does: the utilities track this run's application and its activities
        com.ch999.jiujibase.util.JijiCommonUtils.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void dynamicsOnShowTheOrdersDynamics() throws Exception {
        OrderActivity page = open("880001");
        await(() -> shown(page) instanceof OrderStateFragment && texts(page).contains("配送员王师傅已取货，正在配送途中"),
                "the order's dynamics", page);
        assertTrue(texts(page).toString(), texts(page).contains("配送中"));
    }

    @Test
    public void dynamicsOffShowTheDeliveryLogs() throws Exception {
        StandInServer.put("orderState.dynamicsOpen", "false");
        OrderActivity page = open("880001");
        await(() -> shown(page) instanceof OldOrderStateFragment && texts(page).contains("包裹已由快递揽收"),
                "the delivery logs", page);
    }

    private static OrderActivity open(String orderId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderActivity.class);
        intent.putExtra(z_2.a, "https://m.store.example/member/order/delivery/logs/" + orderId);
        intent.putExtra("orderId", orderId);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static Fragment shown(OrderActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static List<String> texts(OrderActivity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void await(BooleanSupplier done, String what, OrderActivity page) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + ": " + texts(page));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
