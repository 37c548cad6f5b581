/*
 * Logs in, opens the phone top-up page from the user centre and types numbers into it, then checks
 * the tip text, the amount list and the order StandInServer records. A number StandInServer
 * refuses as a mobile leaves the list empty and the button disabled. A mobile fills in four
 * amounts, and tapping one and then the button records an unpaid order. orders reads the recorded
 * orders back as text.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.RechargeablePhoneActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Phone top-up (the user centre's entry "话费充值", route operator/recharge): a number that is no
 * mobile gets the stand-in's refusal and no amounts; a mobile gets its operator and the amounts,
 * and the chosen amount is ordered, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePhoneTest {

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
    public void aBadNumberIsRefusedAndAChosenAmountIsOrdered() throws Exception {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        UserScreens.scrollToEntry(main.get(), "话费充值");
        UserScreens.tap("话费充值");
        main.pause();
        RechargeablePhoneActivity page = UserScreens.opened(RechargeablePhoneActivity.class).get();
        EditText phone = page.findViewById(R.id.edit_text);
        TextView tip = page.findViewById(R.id.tip_text);
        RecyclerView amounts = page.findViewById(R.id.recycler_view);

        // 12345678901 has eleven digits and is still refused, so the check covers more than
        // length.
        phone.setText("12345678901");
        Screen.await(() -> "请输入正确的手机号码".equals(tip.getText().toString()), "the refusal");
        assertEquals(0, amounts.getAdapter().getItemCount());
        assertFalse(page.findViewById(R.id.button).isEnabled());

        phone.setText("13812345678");
        // The amounts arrive only after the number has been looked up, so the test waits until all
        // four items are there instead of counting at once.
        Screen.await(() -> amounts.getAdapter().getItemCount() == 4, "the amounts");
        assertEquals("中国移动", tip.getText().toString());
        UserScreens.tap("50元");
        Screen.tap(page.findViewById(R.id.button));
        Screen.await(() -> orders().contains("13812345678"), "the order");
        String orders = orders();
        // The order text is passed as the assertion message, so a failure shows what was recorded;
        // choosing 50元 is expected to give a recharge price of 49.80.
        assertTrue(orders, orders.contains("\"rechargePrice\":\"49.80\"") && orders.contains("\"paid\":false"));
    }

    /**
     * Rethrows checked exceptions unchecked so that orders can be called inside an await lambda.
     */
    private static String orders() {
        try {
            return StandInServer.get("phoneRechargeOrders");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
