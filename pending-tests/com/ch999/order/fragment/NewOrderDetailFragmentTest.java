package com.ch999.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The order detail page opened with an order id shows that order's products and their total, and
 * its buttons act on the order.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void anOrderShowsItsProductsAndTheirTotal() throws Exception {
        View page = open("2026001");
        RecyclerView products = page.findViewById(R.id.rv_product_list);
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);

        assertEquals("星河 X1 智能手机 8GB+256GB", name(products, 0));
        assertEquals("云听 降噪蓝牙耳机", name(products, 1));
        assertEquals("x2", ((TextView) products.getChildAt(1).findViewById(R.id.tv_product_num)).getText().toString());
        assertEquals("¥3997.00", ((TextView) page.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("等待付款", ((TextView) page.findViewById(R.id.tv_order_state)).getText().toString());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderFinishesIt() throws Exception {
        View page = open("2026002");
        TextView state = page.findViewById(R.id.tv_order_state);
        await(() -> "已发货".contentEquals(state.getText()));
        withText(page.findViewById(R.id.layout_button_item), "确认收货").performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        await(() -> "已完成".contentEquals(state.getText()));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/confirmOrder/v1")));
        assertNotNull(withText(page.findViewById(R.id.layout_button_item), "删除订单"));
    }

    /** The detail page of an order, in a plain activity opened with the order's id. */
    private static View open(String orderId) {
        Intent intent = new Intent().putExtra("orderId", orderId);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NewOrderDetailFragment()).commitNow();
        return host.findViewById(R.id.mainLayout);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_product_name)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
