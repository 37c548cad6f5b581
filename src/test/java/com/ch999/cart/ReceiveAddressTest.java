package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
 * form, and a malformed phone is refused.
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
    public void aPastedAddressFillsTheFormAndAMalformedPhoneIsRefused() throws Exception {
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
    }
}
