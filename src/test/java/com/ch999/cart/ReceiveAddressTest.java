/*
 * Drives the address list reached from the confirm order page, one test per flow: choosing a row,
 * pasting a new address, editing one and making it the default, deleting one, and taking a place
 * from the map page. openAddressList is the shared way in. It settles a cart, catches the intent
 * the address tap starts and builds the list activity from it, and it keeps the confirm page, that
 * intent and the list controller in static fields for the tests. Robolectric only records started
 * activities, so each result is handed back to the earlier screen by hand with receiveResult.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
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
 * The confirm order page's address opens the address list: a pasted text fills the new address
 * form, a malformed phone is refused and the saved address joins the list; a row's address is edited
 * and made the default through the form's labelled switch, and a row is deleted once confirmed; a
 * place near the address, picked from the map page's list, becomes its address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAddressTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once for the whole class; each test only resets it.
        StandInServer.start();
    }

    @After
    public void closeMainScreen() {
        // Runs after every test, so a main screen left by one test does not carry into the next.
        ConfirmOrderTest.closeMain();
    }

    @Before
    public void seed() throws Exception {
        // Reset before the new process, so every test starts from the same seeded addresses, such
        // as the 湖滨大道 one that several tests look for.
        StandInServer.reset();
        Screen.newProcess();
    }

    /**
     * Set by each openAddressList call and read by the tests, so they only hold the screens of the
     * current test.
     */
    private static CartConfirmOrderActivity confirm;
    private static Intent open;
    private static ActivityController<ReceiveAddressSelectAndEditActivity> listScreen;

    /** Taps the confirm order page's address; the address list shown. */
    static ReceiveAddressSelectAndEditActivity openAddressList() throws Exception {
        confirm = ConfirmOrderTest.settleTheCart();
        Screen.tap(confirm.findViewById(R.id.confirm_order_adress_info));
        Application app = ApplicationProvider.getApplicationContext();
        // The intent the tap recorded; it is kept in open so that receiveResult can later answer
        // this exact request.
        open = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceiveAddressSelectAndEditActivity.class.getName(), open.getComponent().getClassName());
        // setup takes the list through create, start and resume so its views exist before any
        // lookup.
        listScreen = Robolectric.buildActivity(ReceiveAddressSelectAndEditActivity.class, open).setup();
        ReceiveAddressSelectAndEditActivity list = listScreen.get();
        // Rows arrive after the server replies, so the test waits for a seeded row rather than
        // checking at once.
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.contains("湖滨大道 66 号 公司前台")), "the address list");
        return list;
    }

    @Test
    public void anAddressTappedInTheListIsTheOrdersAddress() throws Exception {
        ReceiveAddressSelectAndEditActivity list = openAddressList();
        Screen.tap(Screen.find(t -> t.contains("湖滨大道 66 号 公司前台")));
        // Waits until the list finishes, so its result code and intent are final before they are
        // handed back.
        ConfirmOrderTest.finished(listScreen, "the address chosen");
        // Hands the list's result to the confirm page as though returning to it; without this the
        // page never learns the chosen address.
        shadowOf(confirm).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.contains("湖滨大道 66 号 公司前台")), "the chosen address");

        Screen.tap(confirm.findViewById(R.id.confirm_order_bottom_buy));
        Screen.await(() -> confirm.isFinishing(), "the order submitted");
        // The submitted order body must carry the chosen address, not just show it on screen.
        assertTrue(StandInServer.get("orders").contains("湖滨大道 66 号 公司前台"));
    }

    @Test
    public void aPastedAddressIsSavedIntoTheListAndAMalformedPhoneIsRefused() throws Exception {
        ReceiveAddressSelectAndEditActivity list = openAddressList();
        // The add button opens the form inside the same activity, which is why the later ids are
        // looked up on list.
        Screen.tap(list.findViewById(R.id.delivery_adress_add));
        ((EditText) list.findViewById(R.id.et_addr_clipboard)).setText("王五，13800000003，云南省昆明市五华区滨江路12号");
        Screen.tap(list.findViewById(R.id.btn_clipboard_commit));
        EditText phone = list.findViewById(R.id.user_phone);
        // The phone field filling from the pasted line marks that parsing is done; the name is
        // checked after it.
        Screen.await(() -> "13800000003".equals(phone.getText().toString()), "the parsed address");
        assertEquals("王五", ((EditText) list.findViewById(R.id.user_name)).getText().toString());

        // Five digits, too short for a phone, so saving must be refused with a toast.
        phone.setText("12345");
        android.view.View save = list.findViewById(R.id.delivery_address_save);
        // Waits for the button to be enabled, so the tap reaches the phone check instead of doing
        // nothing.
        Screen.await(save::isEnabled, "the save button");
        Screen.tap(save);
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000003");
        Screen.tap(list.findViewById(R.id.delivery_address_save));
        RecyclerView addresses = list.findViewById(R.id.delivery_adress);
        // isShown means the form has closed; three rows are the two seeded addresses plus the new
        // one.
        Screen.await(() -> addresses.isShown() && addresses.getAdapter().getItemCount() == 3, "the list of three addresses");
        Screen.scrollTo(t -> t.contains("滨江路12号"));
        assertTrue(StandInServer.get("addresses").contains("王五"));
    }

    /** The view of the list's row at position. */
    private static android.view.View row(ReceiveAddressSelectAndEditActivity list, int position, int id) throws Exception {
        RecyclerView addresses = list.findViewById(R.id.delivery_adress);
        // A view holder is null until the RecyclerView lays out that position, so the test waits
        // rather than failing on null.
        Screen.await(() -> addresses.findViewHolderForAdapterPosition(position) != null, "row " + position);
        return addresses.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void anEditedAddressMadeDefaultLeadsTheList() throws Exception {
        ReceiveAddressSelectAndEditActivity list = openAddressList();
        // Position 1 is the second address, the one stored with id 302 that the check below looks
        // for.
        Screen.tap(row(list, 1, R.id.item_address_icon_edit));
        Screen.await(() -> Screen.texts().contains("编辑收货地址"), "the form of the second address");
        ((EditText) list.findViewById(R.id.user_name)).setText("李四");
        // the switch stands in its labelled row
        View defaultSwitch = list.findViewById(R.id.delivery_adress_edit_default_switch);
        // The switch and the label share one parent, which shows the switch sits in the labelled
        // row.
        assertEquals(defaultSwitch.getParent(), Screen.scrollTo("设为默认地址"::equals).getParent());
        Screen.tap(defaultSwitch);
        Screen.tap(list.findViewById(R.id.delivery_address_save));
        // indexOf gives -1 for a missing text, so the >= 0 check stops a missing 李四 from passing
        // as ahead of 张三.
        Screen.await(() -> list.findViewById(R.id.delivery_adress).isShown()
                && Screen.texts().indexOf("李四") >= 0 && Screen.texts().indexOf("李四") < Screen.texts().indexOf("张三"),
                "the edited address first in the list");
        String stored = StandInServer.get("addresses");
        // [^{}]* keeps the match inside one JSON object, so id 302, the new name and isDefault
        // true must all sit on the same address; (?s) lets .* cross newlines.
        assertTrue(stored, stored.matches("(?s).*\\{[^{}]*\"id\": ?302,[^{}]*\"name\": ?\"李四\"[^{}]*\"isDefault\": ?true[^{}]*\\}.*"));
    }

    @Test
    public void aDeletedAddressLeavesTheListOnceConfirmed() throws Exception {
        ReceiveAddressSelectAndEditActivity list = openAddressList();
        Screen.tap(row(list, 1, R.id.tv_delate));
        Screen.await(() -> Screen.find("确认"::equals) != null, "the delete confirmation");
        Screen.tap(Screen.find("确认"::equals));
        // Row 1 holds the 湖滨大道 66 号 address, so its text vanishing from the screen shows the
        // delete took effect.
        Screen.await(() -> Screen.texts().stream().noneMatch(t -> t.contains("湖滨大道 66 号")), "the list without the address");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(!StandInServer.get("addresses").contains("湖滨大道 66 号"));
    }

    @Test
    public void aPlacePickedFromTheMapListBecomesTheAddress() throws Exception {
        ReceiveAddressSelectAndEditActivity list = openAddressList();
        // Position 0 is the default address.
        Screen.tap(row(list, 0, R.id.item_address_icon_edit));
        Screen.await(() -> Screen.texts().contains("编辑收货地址"), "the form of the default address");
        // This control starts the map search page instead of changing the form directly.
        Screen.tap(list.findViewById(R.id.relate_check));
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(NewMapSearchActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<NewMapSearchActivity> mapScreen = Robolectric.buildActivity(NewMapSearchActivity.class, pick).setup();
        NewMapSearchActivity map = mapScreen.get();
        Screen.await(() -> Screen.find("云城大学"::equals) != null, "the places near the address");
        assertTrue(Screen.texts().contains("星河广场"));
        Screen.tap(Screen.find("云城大学"::equals));
        Screen.tap(map.findViewById(R.id.tv_confirm));
        // The map page sets result code 101 on confirm; the same code is passed back to the list
        // below.
        assertEquals(101, shadowOf(map).getResultCode());
        ConfirmOrderTest.finished(mapScreen, "the place picked");

        shadowOf(list).receiveResult(pick, 101, shadowOf(map).getResultIntent());
        // The form now shows the picked place's full address, and saving it must reach the server.
        Screen.await(() -> Screen.texts().contains("云城市学府路 5 号云城大学"), "the picked place in the form");
        Screen.tap(list.findViewById(R.id.delivery_address_save));
        Screen.await(() -> list.findViewById(R.id.delivery_adress).isShown(), "the list again");
        assertTrue(StandInServer.get("addresses").contains("学府路 5 号云城大学"));
    }
}
