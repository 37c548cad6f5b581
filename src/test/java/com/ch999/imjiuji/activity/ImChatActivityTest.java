/*
 * Opens the customer-service chat the way the order and product pages do, through ChatLauncher,
 * and checks its history, sending, product and order cards, self-service entries and read or
 * recalled state against StandInServer. Each test resets StandInServer, builds MainActivity and
 * agrees to the policy; openChat takes the intent ChatLauncher starts and builds ImChatActivity
 * from it. Shown texts are read back through seen, which scrolls the message list up and then
 * down, collecting Screen.texts after every drag. Tests that need a user log in through the login
 * route first. The sync test drains the started services, runs the IMChatService the reopened chat
 * starts, and reads StandInServer's imUnread answer to follow what the service has read.
 */
package com.ch999.imjiuji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.adapter.ImChattingListAdapter;
import com.ch999.imjiuji.helper.ImHttpApi;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.service.IMChatService;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.OrderActivity;
import com.ch999.order.page.MyOrderActivity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.Text;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import standin.StandInServer;

/**
 * Contact service, as the order and product pages' buttons open it (route imChat): the chat with
 * customer service shows its history, and a message sent there shows and is there again when the
 * chat is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatActivityTest {

    /**
     * StandInServer is started once for the class; each test then only resets its answers.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Each test starts from StandInServer's original answers, so messages and marks from
        // another test cannot show.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aSentMessageShowsAndComesBackWhenTheChatIsOpenedAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ImChatActivity chat = openChat(main);
        // seen scrolls the list, so history lying above the screen counts as well as what shows at
        // first.
        Screen.await(() -> seen(chat).containsAll(Arrays.asList("在线客服", "您好，这里是在线客服",
                "请问还有什么可以帮您？", "晨光 Pad 11 平板电脑")), "the service's history and its product card");
        assertFalse(seen(chat).contains("您好，请问有什么需要？"));

        send(chat, "我的订单到哪了");
        Screen.await(() -> seen(chat).contains("我的订单到哪了"), "the sent message");
        // An empty input after the tap is what shows the message was sent.
        assertEquals("", chat.getInputPanel().getEtChat().getText().toString());
        // Finishing the chat means the second openChat builds a new activity, which must bring the
        // sent message back from the history.
        chat.finish();

        ImChatActivity again = openChat(main);
        Screen.await(() -> seen(again).containsAll(Arrays.asList("您好，这里是在线客服", "我的订单到哪了")),
                "the history with the sent message");
    }

    /** A product from the browsing record, chosen through the input panel's more button, goes into the chat as a card. */
    @Test
    public void aBrowsedProductIsSentAsACard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ImChatActivity chat = openChat(main);
        Screen.await(() -> seen(chat).contains("请问还有什么可以帮您？"), "the history");

        // btn_multimedia is the input panel's more button, which opens the panel holding 浏览记录.
        Screen.tap(chat.findViewById(R.id.btn_multimedia));
        Screen.await(() -> Screen.find("浏览记录"::equals) != null, "the more panel");
        Screen.tap(Screen.find("浏览记录"::equals));
        Screen.await(() -> Screen.find("晨光 Pad 11 平板电脑 银色"::equals) != null, "the browsing record");
        Screen.tap(Screen.find("晨光 Pad 11 平板电脑 银色"::equals));

        RecyclerView list = chat.findViewById(R.id.msg_list);
        // The record's entry disappearing shows the record closed, so the list is read only after
        // the card was sent.
        Screen.await(() -> Screen.find("晨光 Pad 11 平板电脑 银色"::equals) == null, "the record closed");
        // The card shows the product name without the colour suffix the record shows; lastName
        // gives "" while the last row is not laid out, so the wait simply polls again.
        Screen.await(() -> "晨光 Pad 11 平板电脑".contentEquals(lastName(list)), "the product card");
    }

    /** Orders chosen through the more button's 我的订单 go into the chat as cards; a tapped card opens that order's detail. */
    @Test
    public void aTappedOrderCardOpensThatOrdersDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ImChatActivity chat = openChat(main);
        Screen.await(() -> seen(chat).contains("请问还有什么可以帮您？"), "the history");
        // Each order is picked through its own more-button visit, and its card must show in the
        // chat's window, not only in the order picker.
        for (String order : new String[] {"订单号：2026001", "订单号：2026002"}) {
            Screen.tap(chat.findViewById(R.id.btn_multimedia));
            Screen.tapText("我的订单");
            Screen.tap(Screen.scrollTo(order::equals));
            Screen.await(() -> Screen.find(order::equals) != null
                    && Screen.find(order::equals).getRootView() == chat.getWindow().getDecorView(), "the order card");
        }

        // The tapped card must open OrderActivity, whose window shows that order's number.
        Screen.tap(Screen.find("订单号：2026001"::equals));
        OrderActivity detail = UserScreens.opened(OrderActivity.class).get();
        assertEquals(detail.getWindow().getDecorView(), Screen.scrollTo("2026001"::equals).getRootView());
    }

    /** The welcome's self-service entries show in the chat; 物流 (a link entry) opens the user's orders list. */
    @Test
    public void aTappedSelfServiceEntryOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        // The chat is opened only after the login, so the orders list the link entry opens shows
        // this user's order.
        logIn("zhangsan", "Shop2026");
        ImChatActivity chat = openChat(main);
        Screen.tap(Screen.scrollTo("物流"::equals));
        MyOrderActivity list = UserScreens.opened(MyOrderActivity.class).get();
        assertEquals(list.getWindow().getDecorView(), Screen.scrollTo("订单号：2026001"::equals).getRootView());
    }

    private static CharSequence lastName(RecyclerView list) {
        // findViewByPosition returns null while the last adapter position has no laid-out view.
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        TextView name = last == null ? null : last.findViewById(R.id.tv_order_record_detail_right);
        return name == null ? "" : name.getText();
    }

    /**
     * Logged in, a sent message reaches the IM service unread; once the service has read the chat
     * (setHistoryAsRead names it) the messages sent till then are read. The chat's background sync (the
     * service the chat starts) shows each message's state and a message recalled on another device.
     */
    @Test
    public void theBackgroundSyncShowsReadAndRecalledMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        logIn("zhangsan", "Shop2026");
        // The chat is opened only once ImCacheUtil holds 10001 as currentUid, so it opens with the
        // IM login done.
        Screen.await(() -> ImCacheUtil.getLong("currentUid") == 10001, "the IM login");
        ImChatActivity chat = openChat(main);
        Screen.await(() -> seen(chat).contains("请问还有什么可以帮您？"), "the history");
        send(chat, "第一条");
        send(chat, "第二条");
        // Each poll looks up the sent messages again and tests whether their UUIDs appear in the
        // raw imUnread text.
        Screen.await(() -> unread().contains(sent(chat, "第一条").getUUID()) && unread().contains(sent(chat, "第二条").getUUID()),
                "the sent messages with the service, unread");
        // the service reads the chat
        new ImHttpApi(chat).setHistoryAsRead("single", "kefu", new JsonResponseCallback<String>(chat, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object result, String extra, String msg, int id) {
            }
        });
        // The literal "[]", an empty JSON array, means the service has read every message.
        Screen.await(() -> "[]".equals(unread()), "the chat read");
        send(chat, "第三条");
        Screen.await(() -> unread().contains(sent(chat, "第三条").getUUID()), "the last message with the service, unread");
        // imRecalled holds a JSON array with the first message's UUID, so the next sync reports it
        // as recalled.
        StandInServer.put("imRecalled", "[\"" + sent(chat, "第一条").getUUID() + "\"]");
        chat.finish();

        Application app = RuntimeEnvironment.getApplication();
        // Drains every start-service intent recorded during the first visit, so the next one read
        // is the one the reopened chat starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the syncs the first visit asked for
        }
        ImChatActivity again = openChat(main);
        Intent sync = shadowOf(app).getNextStartedService();
        assertTrue(sync != null && IMChatService.class.getName().equals(sync.getComponent().getClassName()));
        // Creating the service and giving it one start command, with flags 0 and start id 1, runs
        // the sync in the test's own thread.
        Robolectric.buildService(IMChatService.class, sync).create().startCommand(0, 1);
        // The second message was sent before the read and must now be marked read; the third was
        // sent after it and stays unread.
        Screen.await(() -> "已读".equals(markOf("第二条")) && "未读".equals(markOf("第三条")), "the read one and the unread one");
        Screen.await(() -> seen(again).contains("你撤回了一条消息"), "the recalled message");
        assertFalse(seen(again).contains("第一条"));
    }

    /** The IM service's unread message ids. */
    private static String unread() {
        try {
            // Wraps the checked exception, so this can be called inside the await suppliers.
            return StandInServer.get("imUnread");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The read mark beside the shown message with this text, or "" when none shows. */
    private static String markOf(String text) {
        View v = Screen.find(text::equals);
        // Climbs from the text to the view whose parent is the RecyclerView, that is the message's
        // whole row.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v == null ? "" : markIn(v);
    }

    private static String markIn(View v) {
        // Depth-first: the first shown text reading 已读 or 未读 in the row is its mark.
        if (v instanceof TextView && v.isShown() && Arrays.asList("已读", "未读").contains(((TextView) v).getText().toString())) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String mark = markIn(((android.view.ViewGroup) v).getChildAt(i));
            if (!mark.isEmpty()) {
                return mark;
            }
        }
        return "";
    }

    /** Types the text and taps send, which shows once there is text. */
    private static void send(ImChatActivity chat, String text) throws InterruptedException {
        chat.getInputPanel().getEtChat().setText(text);
        // The send button shows only once the input holds text, so the tap waits for it.
        Screen.await(() -> Screen.find("发送"::equals) != null, "the send button");
        Screen.tap(Screen.find("发送"::equals));
    }

    /** The message sent with this text, found by its text (the welcome the chat loads may follow it in the list). */
    private static IMessage sent(ImChatActivity chat, String text) {
        // Scans the adapter's message list in order; the first message whose Text body equals the
        // text is taken.
        for (IMessage m : ((ImChattingListAdapter) ((RecyclerView) chat.findViewById(R.id.msg_list)).getAdapter()).getmMsgList()) {
            if (m.content instanceof Text && text.equals(((Text) m.content).msg_body.text)) {
                return m;
            }
        }
        throw new AssertionError("not sent: " + text);
    }

    /** Logs in through the app's login screen, opened by its route (the user module's table holds it), with a password. */
    private static void logIn(String account, String password) throws Exception {
        // go() returns true only when the login route resolved and its screen was started.
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(RuntimeEnvironment.getApplication()).go());
        UserScreens.logIn(UserScreens.opened(LoginActivity.class), account, password);
    }

    /** An empty message is not sent. */
    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        ImChatActivity chat = openChat(main);
        Screen.await(() -> seen(chat).contains("请问还有什么可以帮您？"), "the history");

        // a sent message leaves the input empty; the list's count is no measure, as the IM's sync adds to it
        chat.getInputPanel().getEtChat().setText("   ");
        Screen.await(() -> Screen.find("发送"::equals) != null, "the send button");
        Screen.tap(Screen.find("发送"::equals));
        assertEquals("   ", chat.getInputPanel().getEtChat().getText().toString());
    }

    /**
     * The chat's title and the texts its list shows as a user reads it: up to the first message (the
     * history above the screen) and back down to the last.
     */
    private static List<String> seen(ImChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.msg_list);
        List<String> out = new ArrayList<>(Screen.texts());
        // Goes up (-1) and then down (1), at most 20 half-height drags each way; texts repeat in
        // the result, which the callers' contains checks allow.
        for (int way : new int[] {-1, 1}) {
            for (int drag = 0; drag < 20 && list.canScrollVertically(way); drag++) {
                Screen.swipe(list, way * list.getHeight() / 2);
                out.addAll(Screen.texts());
            }
        }
        return out;
    }

    /** What the order detail's contact-service button does, and the chat screen its route opens. */
    private static ImChatActivity openChat(Activity from) {
        ChatLauncher.launch(from, "", null, 0L);
        // Robolectric records the chat intent ChatLauncher starts; the test checks it targets
        // ImChatActivity and builds that activity from it through setup.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent != null && ImChatActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(ImChatActivity.class, intent).setup().get();
    }
}
