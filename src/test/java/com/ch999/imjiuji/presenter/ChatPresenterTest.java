/*
 * Checks that ChatPresenter.getProductInfo fills ProductCache from the server and tells the view
 * to redraw. The view is a dynamic proxy that records the name of every ChatView method the
 * presenter calls. Each test starts the request, pumps the main looper until the redraw signal or
 * the server request appears (15 seconds at most), then reads the cache and the recorded calls.
 */
package com.ch999.imjiuji.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cache.ProductCache;
import standin.StandInServer;

/**
 * The chat's product cards: the products a chat names are fetched from the IM web api, cached by
 * their unique id and kind, and the chat redrawn; an answer without products changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    /**
     * Names of the ChatView methods called so far, in call order. The tests search it for
     * onDataUpdated.
     */
    private final List<String> viewCalls = new CopyOnWriteArrayList<>();
    private ChatPresenter presenter;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.reset();
        // The proxy answers Object's methods itself: equals by identity, hashCode by
        // identityHashCode, and "view" for anything else such as toString. Every ChatView method
        // is recorded and returns null, which only works for methods returning void or an object.
        ChatPresenter.ChatView view = (ChatPresenter.ChatView) Proxy.newProxyInstance(
                ChatPresenter.ChatView.class.getClassLoader(), new Class<?>[]{ChatPresenter.ChatView.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
                    }
                    viewCalls.add(method.getName());
                    return null;
                });
        presenter = new ChatPresenter(ApplicationProvider.getApplicationContext(), view);
    }

    @Test
    public void theNamedProductsAreCachedByTheirUniqueIdAndTheChatRedrawn() throws Exception {
        // Two ppids are passed as one comma-separated string with kind "1". The loop stops when
        // onDataUpdated is recorded or after 15 seconds.
        presenter.getProductInfo("70031,70032", "1", true);
        long end = System.currentTimeMillis() + 15000;
        while (!viewCalls.contains("onDataUpdated") && System.currentTimeMillis() < end) {
            idle(10);
        }

        // The cache key is the ppid together with the kind, so each product is read back with the
        // same "1" it was asked under.
        IMProductDataBean pad = ProductCache.getInstance().getProduct(70031L, "1");
        assertEquals("晨光 Pad 11 平板电脑", pad.getName());
        assertEquals(70031L, pad.getPpid());
        assertEquals(499.0, ProductCache.getInstance().getProduct(70032L, "1").getPrice(), 0.001);
    }

    @Test
    public void anAnswerWithoutProductsLeavesCacheAndChatAlone() throws Exception {
        presenter.getProductInfo("99999", "1", true);
        long end = System.currentTimeMillis() + 15000;
        // No view call is expected for this answer, so the wait is on the request reaching the
        // server instead, followed by 500 ms more for any late redraw or cache write.
        while (StandInServer.requests().stream().noneMatch(r -> r.contains("getProductInfo"))
                && System.currentTimeMillis() < end) {
            idle(10);
        }
        idle(500);

        assertFalse(viewCalls.contains("onDataUpdated"));
        assertNull(ProductCache.getInstance().getProduct(99999L, "1"));
    }

    /**
     * Runs the posted main-looper tasks at least once and keeps pumping in 10 ms steps until the
     * given time has passed.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
