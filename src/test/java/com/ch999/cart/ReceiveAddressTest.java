package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;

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
 * The confirm order page's address opens the address list; a pasted text fills the new address
 * form, a malformed phone is refused, the saved address joins the list and, picked, is the order's.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAddressTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void closeMainScreen() {
        ConfirmOrderTest.closeMain();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aPastedAddressIsSavedAndPickedForTheOrder() throws Exception {
        CartConfirmOrderActivity confirm = ConfirmOrderTest.settleTheCart();
        confirm.findViewById(R.id.confirm_order_adress_info).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceiveAddressSelectAndEditActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ReceiveAddressSelectAndEditActivity> list =
                Robolectric.buildActivity(ReceiveAddressSelectAndEditActivity.class, open).setup();
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.contains("湖滨大道 66 号 公司前台")), "the address list");

        list.get().findViewById(R.id.delivery_adress_add).performClick();
        ((EditText) list.get().findViewById(R.id.et_addr_clipboard)).setText("王五，13800000003，云南省昆明市五华区滨江路12号");
        list.get().findViewById(R.id.btn_clipboard_commit).performClick();
        EditText phone = list.get().findViewById(R.id.user_phone);
        Screen.await(() -> "13800000003".equals(phone.getText().toString()), "the parsed address");
        assertEquals("王五", ((EditText) list.get().findViewById(R.id.user_name)).getText().toString());

        phone.setText("12345");
        list.get().findViewById(R.id.delivery_address_save).performClick();
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000003");
        list.get().findViewById(R.id.delivery_address_save).performClick();
        androidx.recyclerview.widget.RecyclerView rows = list.get().findViewById(R.id.delivery_adress);
        Screen.await(() -> shows(rows, "滨江路12号"), "the saved address in the list");
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "滨江路12号")) {
                row = rows.getChildAt(i);
            }
        }
        row.performClick();
        assertTrue(list.get().isFinishing());
        shadowOf(confirm).receiveResult(open, Activity.RESULT_OK, shadowOf(list.get()).getResultIntent());
        Screen.await(() -> Screen.texts().contains("王五  13800000003"), "the picked address on the order");
    }

    /** Whether a text view in v shows text containing part. */
    private static boolean shows(View v, String part) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString().contains(part);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
