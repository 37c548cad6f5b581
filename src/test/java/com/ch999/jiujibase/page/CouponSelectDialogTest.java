package com.ch999.jiujibase.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The coupon sheet of an order shows the user's usable coupons and the amount the chosen ones take
 * off; its other tab lists the coupons that can't be used.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void theSheetOfAnOrderListsTheUsableCouponsAndTheChosenAmount() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        CouponSelectDialog sheet = new CouponSelectDialog(activity, (total, codes) -> { })
                .showCouponDialog("", "1", "", "1", "", "", null, "8001", false);
        sheet.showDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        RecyclerView list = shown.findViewById(R.id.rlv_can_use);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1500);
        list.getChildAt(0).performClick();
        TextView hint = shown.findViewById(R.id.tv_coupon_select_hint);
        await(() -> hint.getText().toString().startsWith("已选中"));
        assertEquals("已选中1张优惠券，共抵扣¥100.00", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // the other tab lists the expired coupon
        ch999.app.UI.Screen.tap(ch999.app.UI.Screen.find("不可用优惠券"::equals));
        await(() -> list.getAdapter().getItemCount() == 1);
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
