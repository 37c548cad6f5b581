/*
 * Robolectric tests of a live room opened through its livePlayer route, with StandInServer
 * answering the room's data. Each test starts from a reset server and a fresh process, builds the
 * main screen and agrees to the policy. The chat and coupon tests also log in through the login
 * route and wait until the IM cache holds the user's uid before opening the room. The open helper
 * routes from the application context, takes the started intent and builds LivePlayerActivity from
 * it, so the staffId in the route decides which anchor is shown.
 */
package com.ch999.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.live.R;
import com.ch999.product.ProductScreens;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * A live room, opened by its route (livePlayer, as a live floor's link opens it): the anchor, the
 * viewers online and the room's chat; an anchor who is not on air shows the pause picture only.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerActivityTest {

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
    public void aLiveRoomShowsItsAnchorViewersAndChat() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        logIn("zhangsan", "Shop2026");
        // The uid 10001 is the one StandInServer gives this account; the same id keys the received
        // coupons in the next test.
        Screen.await(() -> ImCacheUtil.getLong("currentUid") == 10001, "the IM login");

        LivePlayerActivity live = open("livePlayer?staffId=3001");
        // The viewer count carries 观看 in the same text, and the welcome may continue past the
        // anchor's name, so it is matched with startsWith.
        Screen.await(() -> Screen.texts().contains("数码小王") && Screen.texts().contains("128观看")
                && Screen.texts().stream().anyMatch(t -> t.startsWith("欢迎来到数码小王的直播间")), "the anchor, the viewers and the welcome");

        Screen.tapText("说点什么…");
        EditText input = live.findViewById(R.id.et_input);
        input.setText("有货吗");
        // The message is sent with the keyboard's send action rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screen.await(() -> Screen.texts().contains("张三：有货吗"), "the sent message in the chat, under the nickname");
        // The input is cleared once the message has gone into the chat.
        assertEquals("", input.getText().toString());
    }

    /**
     * The coupon button's sheet: 领取 beside a coupon receives it (kept by the server) and puts its code on the
     * clipboard; a product of the cart's sheet opens the page of the product it names.
     */
    @Test
    public void aCouponOfTheRoomIsReceivedAndAProductOpensFromItsSheet() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        logIn("zhangsan", "Shop2026");
        Screen.await(() -> ImCacheUtil.getLong("currentUid") == 10001, "the IM login");

        LivePlayerActivity live = open("livePlayer?staffId=3001");
        Screen.await(() -> Screen.texts().contains("数码小王"), "the anchor");
        // The coupon button shows only after the room data arrives, so the test waits for it
        // instead of tapping at once.
        Screen.await(() -> live.findViewById(R.id.iv_live_coupon).isShown(), "the coupon button");
        Screen.tap(live.findViewById(R.id.iv_live_coupon));
        // A coupon's code and its 领取 action are one text in the sheet, separated by two spaces.
        Screen.tapText("LIVE50  领取");
        ClipboardManager clipboard = (ClipboardManager) live.getSystemService(Context.CLIPBOARD_SERVICE);
        Screen.await(() -> clipboard.hasPrimaryClip()
                && "LV50-0001".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()), "the coupon's code on the clipboard");
        // StandInServer's liveReceived record maps each uid to the codes it handed out; one code
        // under 10001 means exactly one receipt.
        assertEquals("{\"10001\":[\"LV50-0001\"]}", received());

        // a touch beside the sheet closes it, as on a phone; the cart button then opens the products
        Screen.tap(live.findViewById(R.id.fl_live_cart));
        Screen.await(() -> Screen.find("LIVE50  领取"::equals) == null, "the coupon sheet closed");
        Screen.tap(live.findViewById(R.id.fl_live_cart));
        String name = "云听 降噪蓝牙耳机";
        // A product row shows its name and price as one text, separated by two spaces.
        Screen.tapText(name + "  ¥499");
        ProductDetailActivity product = ProductScreens.opened(ProductDetailActivity.class).get();
        // The view holding the name is the product page's name view, which shows that the page
        // opened is that product's.
        assertEquals(product.findViewById(com.ch999.product.R.id.product_name), Screen.scrollTo(name::equals));
    }

    @Test
    public void anAnchorOffAirShowsThePausePictureAndNoChat() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();

        // staffId 3002 is an anchor whom StandInServer reports as off air.
        LivePlayerActivity live = open("livePlayer?staffId=3002");
        Screen.await(() -> live.findViewById(R.id.rl_pause).getVisibility() == View.VISIBLE, "the pause picture");
        // The bottom bar that holds the chat input is not visible, so no message can be written.
        assertTrue(live.findViewById(R.id.ll_bottom).getVisibility() != View.VISIBLE);
        assertTrue(!Screen.texts().contains("家电小李"));
    }

    /**
     * Wraps the checked exception of StandInServer.get so the result can be used directly in an
     * assertion.
     */
    private static String received() {
        try {
            return StandInServer.get("liveReceived");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static LivePlayerActivity open(String route) {
        Application app = RuntimeEnvironment.getApplication();
        // go must report that it handled the route; the started intent is then taken from the
        // application's shadow.
        assertTrue(new Router.RouterBuilder().setUrl(route).setContext(app).go());
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The component is checked before building, so a wrong route fails here instead of
        // building a different screen.
        assertTrue(intent != null && LivePlayerActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();
    }

    /** Logs in through the app's login screen, opened by its route (the user module's table holds it), with a password. */
    private static void logIn(String account, String password) throws Exception {
        // The login route is opened from the application context. UserScreens.logIn then takes the
        // opened login page and submits the account and password.
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(RuntimeEnvironment.getApplication()).go());
        UserScreens.logIn(UserScreens.opened(LoginActivity.class), account, password);
    }
}
