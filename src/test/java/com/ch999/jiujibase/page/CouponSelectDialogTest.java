/*
 * Drives the confirm-order screen through Screen against StandInServer. It settles the cart, opens
 * the coupon sheet from the discount row and picks the first usable coupon. It then expects the
 * chosen amount, and checks that the other tab lists only the coupon that can't be used. The
 * server is started once for the class and reset before each test, and the main screen that
 * settleTheCart leaves open is closed after each test.
 */
package com.ch999.jiujibase.page;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;

import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.ConfirmOrderTest;
import com.ch999.jiujibase.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The coupon sheet of the order being confirmed shows the user's usable coupons and the amount the chosen one
 * takes off; its other tab lists the coupon that can't be used.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @After
    public void closeMainScreen() {
        // ConfirmOrderTest.closeMain closes the main screen that settleTheCart opened, so the next
        // test can start a new process.
        ConfirmOrderTest.closeMain();
    }

    @Test
    public void theSheetOfAnOrderListsTheUsableCouponsAndTheChosenAmount() throws Exception {
        CartConfirmOrderActivity confirm = ConfirmOrderTest.settleTheCart();
        // The discount row is tapped only after scrolling brings its "2张可用" text into view.
        Screen.scrollTo("2张可用"::equals);
        Screen.tap(confirm.findViewById(com.ch999.cart.R.id.confirm_order_discount));
        // The sheet is the latest dialog Robolectric has seen, so nothing else may open a dialog
        // between the tap and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rlv_can_use);
        Screen.await(() -> Screen.find("满1000减100"::equals) != null, "the usable coupons in the sheet");
        // The first row of the usable list is the 满1000减100 coupon, and choosing it takes ¥100.00
        // off.
        Screen.tap(list.getChildAt(0));
        Screen.await(() -> Screen.texts().contains("已选中1张优惠券，共抵扣¥100.00"), "the chosen amount");
        Screen.scrollTo("满200减20"::equals);

        Screen.tap(Screen.find("不可用优惠券"::equals));
        Screen.await(() -> Screen.find("满500减50"::equals) != null, "the expired coupon");
        // After switching tabs, the usable coupon is no longer found on screen.
        assertTrue(Screen.find("满1000减100"::equals) == null);
    }
}
