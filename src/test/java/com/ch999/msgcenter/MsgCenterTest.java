/*
 * Robolectric tests of the message centre opened by its route. StandInServer holds the messages,
 * sessions and type settings, and the assertions read them back. Each test starts from a reset
 * server and a fresh process; it builds MainActivity, agrees to the policy, logs in if needed,
 * then follows routes and taps. The opened helper walks the application's queue of started
 * activities to the first intent for the wanted page and builds that activity, so every hop is
 * checked against the class it must start. rowTitles reads titles from the list adapter's data.
 * stored finds a JSON row in the server's store to confirm that a change was saved.
 */
package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;
import com.ch999.order.OrderActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardevex.mylib.Routers.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The message centre as a notification of the message centre opens it (its route), after a login: its types and sessions with their unread counts, pin, delete and
 * clear; a type's messages page by page, an order message opening its order; a type's do-not-disturb; searching the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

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
    public void afterALoginTheCentreShowsItsSessionsWhichArePinnedDeletedAndCleared() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        logIn(main);
        MsgCenterListActivity centre = centre(main);

        // 消息中心(5) carries the unread total in brackets; once the centre is cleared, the title
        // reads plain 消息中心.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("消息中心(5)", "订单消息", "优惠促销", "系统通知",
                "订单已发货")), "the centre's types");
        // Sessions are read from the adapter's data, so rows outside the visible area count too.
        Screen.await(() -> rowTitles(centre).containsAll(Arrays.asList("专属客服 小王", "昆明一店")), "the sessions");

        // A long press on a session opens its menu with 置顶 and 删除.
        Screen.longPress(Screen.scrollTo("昆明一店"::equals));
        Screen.tapText("置顶");
        // The pinned session moves to the first row.
        Screen.await(() -> "昆明一店".equals(rowTitles(centre).get(0)), "the pinned session on top");
        // The server's session s2 now has top set, so the pin was saved, not only shown.
        assertTrue(stored("msgCenter.sessions", "targetId", "s2").get("top").getAsBoolean());

        Screen.longPress(Screen.scrollTo("专属客服 小王"::equals));
        Screen.tapText("删除");
        Screen.await(() -> !rowTitles(centre).contains("专属客服 小王"), "the deleted session gone");
        // stored returns null once no row has targetId s1, which shows the delete reached the
        // server.
        assertNull(stored("msgCenter.sessions", "targetId", "s1"));

        Screen.tap(Screen.find("清空"::equals));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        Screen.await(confirm::isShowing, "the clear confirmation");
        // The positive button confirms the clear.
        Screen.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Screen.await(() -> Screen.texts().contains("消息中心") && !Screen.texts().contains("订单已发货"), "the cleared centre");
        // After clearing, the server's message list is an empty JSON array.
        assertEquals("[]", StandInServer.get("msgCenter.messages"));
    }

    @Test
    public void onTheNextStartTheMainScreenCountsTheUnreadMessagesOnceTheSplashCloses() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        // Guide.pass takes the first start past its guide before the login.
        ch999.app.UI.Guide.pass(first);
        logIn(first);
        first.finish();

        // The first main screen is finished before the new process begins.
        Screen.newProcess(); // the next start shows the splash ad; the home page waits for it to close
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.await(() -> main.findViewById(R.id.btn_skip).getVisibility() == View.VISIBLE, "the splash ad");
        View counter = main.findViewById(R.id.tv_home_msg_count);
        // While the splash ad is up, the counter stays hidden; it appears only after the skip.
        assertEquals(View.GONE, counter.getVisibility());
        Screen.tap(main.findViewById(R.id.btn_skip));
        Screen.await(() -> counter.getVisibility() == View.VISIBLE, "the unread counter");
        // The counter shows the same 5 unread messages as the centre's title.
        assertEquals("5", ((android.widget.TextView) counter).getText().toString());
    }

    @Test
    public void aTypesMessagesComePageByPageAndItsDoNotDisturbIsSaved() throws Exception {
        MsgCenterListActivity centre = centreFromTheRoute();
        Screen.await(() -> Screen.find("订单消息"::equals) != null, "the order messages row");
        Screen.tap(Screen.find("订单消息"::equals));
        MsgCenterListActivity orders = opened(MsgCenterListActivity.class);

        // The first page holds these three messages, one of them with its body text.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("订单已发货", "您的订单 2026002 已发货，请留意查收", "订单已支付",
                "订单待支付")), "the first page");
        // the list dragged to its end brings the second page
        Screen.scrollTo("订单已完成"::equals);
        // Scrolling to 订单已完成 loads the next page, after which the adapter holds four messages.
        assertEquals(4, ((RecyclerView) orders.findViewById(R.id.rv_msg)).getAdapter().getItemCount());

        Screen.tap(Screen.find("设置"::equals));
        NoDisturbSettingActivity setting = opened(NoDisturbSettingActivity.class);
        SwitchCompat toggle = setting.findViewById(R.id.switch_no_disturb);
        // The type's do-not-disturb starts off.
        assertFalse(toggle.isChecked());
        Screen.tap(toggle);
        Screen.await(() -> "已开启免打扰".equals(ShadowToast.getTextOfLatestToast()), "the saved setting");
        // The server's type row named 订单消息 now has noDisturb set to true.
        assertTrue(stored("msgCenter.types", "name", "订单消息").get("noDisturb").getAsBoolean());
    }

    @Test
    public void aTappedOrderMessageOpensTheOrderItNames() throws Exception {
        centreFromTheRoute();
        Screen.tapText("订单消息");
        opened(MsgCenterListActivity.class);

        Screen.tapText("订单待支付");
        Screen.awaitPage("the order's page");
        OrderActivity detail = opened(OrderActivity.class);
        Screen.await(() -> Screen.texts().contains("等待付款"), "the order's page");
        // its order number, below the products
        assertEquals(detail.getWindow().getDecorView(), Screen.scrollTo("2026001"::equals).getRootView());
    }

    @Test
    public void searchRefusesAnEmptyWordAndFindsTheRowsHoldingIt() throws Exception {
        centreFromTheRoute();
        Screen.await(() -> Screen.find("搜索消息"::equals) != null, "the search bar");
        Screen.tap(Screen.find("搜索消息"::equals));
        MsgSearchActivity search = opened(MsgSearchActivity.class);

        // Search tapped with the field still empty shows the hint and searches nothing.
        Screen.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // typed, then the keyboard's search key
        EditText word = search.findViewById(R.id.et_search);
        word.setText("抢购");
        // The keyboard's search action runs the same search as the button.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.await(() -> rowTitles(search).contains("优惠促销"), "the row found");
        // Only the one row holding the word is listed.
        assertEquals(Arrays.asList("优惠促销"), rowTitles(search));
    }

    @Test
    public void aRefusedDoNotDisturbChangeTurnsTheSwitchBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        // a type the stand-in does not know: the change is refused
        assertTrue(new Router.RouterBuilder().setUrl("MsgNoDisturbSetting?itemType=9&noDisturb=false").setContext(main).go());
        NoDisturbSettingActivity setting = opened(NoDisturbSettingActivity.class);
        SwitchCompat toggle = setting.findViewById(R.id.switch_no_disturb);

        Screen.tap(toggle);
        Screen.await(() -> "没有这类消息".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // After the refusal, the switch is turned back off, matching the server's unchanged state.
        assertFalse(toggle.isChecked());
    }

    /** The main screen after the policy, and the message centre's route as a notification opens it. */
    private static MsgCenterListActivity centreFromTheRoute() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        return centre(main);
    }

    /** The message centre's route, as a notification of the message centre opens it. */
    private static MsgCenterListActivity centre(Activity from) {
        assertTrue(new Router.RouterBuilder().setPath(RouterPaths.MESSAGE_CENTER).setContext(from).go());
        return opened(MsgCenterListActivity.class);
    }

    /** The login page, opened by its route as the app opens it, and a password login; the page closes. */
    private static void logIn(Activity from) throws Exception {
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(from).go());
        LoginActivity login = opened(LoginActivity.class);
        UserScreens.submit(login, "zhangsan", "Shop2026");
        // The login page finishes itself after a successful login, so waiting for isFinishing
        // waits for the login.
        Screen.await(login::isFinishing, "the login");
    }

    /** The last page of this kind started, shown as the system would show it. */
    private static <T extends Activity> T opened(Class<T> page) {
        Intent intent;
        // Started intents for other pages are drawn and skipped until one names this page. An
        // empty queue fails with the page's name.
        do {
            intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            assertNotNull("a " + page.getSimpleName() + " was opened", intent);
        } while (!page.getName().equals(intent.getComponent().getClassName()));
        // The activity is built from the captured intent, so its route's extras reach the page as
        // they would on a real start.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The stand-in's stored row of this list whose field has this value, or null. */
    private static JsonObject stored(String path, String field, String value) throws Exception {
        // The server's stored value at this path is a JSON array of objects, and each row's field
        // is compared as a string.
        for (JsonElement row : JsonParser.parseString(StandInServer.get(path)).getAsJsonArray()) {
            if (value.equals(row.getAsJsonObject().get(field).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        // Returns null when no row matches, which the delete test asserts.
        return null;
    }

    /** The titles of the rows of the screen's list, in order. */
    private static List<String> rowTitles(Activity screen) {
        // Every list this helper reads uses the rv_msg id and a BaseQuickAdapter whose rows are
        // MsgCenterDataModel objects.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_msg)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (Object row : adapter.getData()) {
            titles.add(((MsgCenterDataModel) row).getTitle());
        }
        return titles;
    }
}
