/*
 * Checks how IMMyMessageHelper.checkContent labels a text message with its sender. StandInServer
 * is started once for the class and reset before each test, and the current uid is put in
 * ImCacheUtil. The first call for a sender it has no name for returns the bare text and starts a
 * fetch in the background. The fetched user reaches the callback later, and a later call prefixes
 * the name. The await and idle helpers pump the Robolectric main looper, so callbacks posted from
 * background work run on the test thread.
 */
package com.ch999.imjiuji.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.im.imui.utils.ImCacheUtil;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.Text;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cache.UserInfoCache;
import standin.StandInServer;

/**
 * A conversation summary names the sender: an unknown sender is fetched from the IM service
 * (ImHttpApi through the backend stand-in) and cached, and the next summary carries the name.
 */
@RunWith(RobolectricTestRunner.class)
public class IMMyMessageHelperTest {

    private Context context;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        // The current uid is 1 for every test, and the senders used below (20481 and 99999) are
        // always other ids.
        ImCacheUtil.INSTANCE.putLong("currentUid", 1L);
    }

    @Test
    public void anUnknownSenderIsFetchedAndTheNextSummaryCarriesItsName() throws Exception {
        IMessage msg = textFrom(20481L, "订单什么时候发货？");
        AtomicReference<IMUserInfo> fetched = new AtomicReference<>();

        // The sender is not yet known, so the summary is the plain text, and fetched::set receives
        // the user only after the request completes.
        assertEquals("订单什么时候发货？", IMMyMessageHelper.checkContent(context, msg, true, false, fetched::set));
        await(fetched);

        assertEquals("staff_lin", fetched.get().getUsername());
        // A null callback is enough here because the name is already known. The prefix is the
        // display name 小林 and a colon, while the asserted username is staff_lin, so the prefix
        // comes from another field than getUsername.
        assertEquals("小林:订单什么时候发货？", IMMyMessageHelper.checkContent(context, msg, true, false, null));
    }

    @Test
    public void aSenderTheServiceDoesNotKnowStaysUnnamedAndUncached() throws Exception {
        IMessage msg = textFrom(99999L, "你好");
        AtomicReference<IMUserInfo> fetched = new AtomicReference<>();

        IMMyMessageHelper.checkContent(context, msg, true, false, fetched::set);
        // No callback is expected for an unknown sender, so the test waits for the request to
        // reach the server, then pumps for 500 ms more so a late callback or cache write would
        // have time to show.
        await(() -> StandInServer.requests().stream().anyMatch(r -> r.contains("getUserInfo")));
        idle(500);

        assertNull(fetched.get());
        assertNull(UserInfoCache.getInstance().getUserInfo(99999L, ""));
    }

    /**
     * The message carries only a sender and a Text body. The same string goes into body.text and
     * the EBText extras.
     */
    private static IMessage textFrom(long sender, String text) {
        Text.MsgBodyBean body = new Text.MsgBodyBean();
        body.text = text;
        body.extras = new EBText(text);
        IMessage msg = new IMessage();
        msg.sender = sender;
        msg.content = new Text(body);
        return msg;
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    private static void await(AtomicReference<?> ref) throws Exception {
        await(() -> ref.get() != null);
    }

    /**
     * Polls the condition every 10 ms while running the main looper, and throws AssertionError
     * after 15 seconds.
     */
    private static void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(10);
        }
    }

    /**
     * The do-while pumps the looper at least once even for a zero wait. Each pass runs every task
     * posted so far, then sleeps 10 ms so background threads can post more.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
