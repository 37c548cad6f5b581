/*
 * Runs HttpManager's GET builder against a local com.sun HTTP server that wraps its answers in a
 * code, msg and data envelope. EnvelopeCallback checks that envelope, and each test records what
 * its callback received in AtomicReferences. waitFor then keeps idling the main looper until a
 * reference is set or 10 seconds pass. One test expects the data to arrive as a Store together
 * with the message. The other expects a non-zero code to reach onError with msg as the exception's
 * message.
 */
package com.gardevex.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/**
 * A server is created and started before each test and stopped after it, so every test gets its
 * own port.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private HttpServer server;
    private String baseUrl;

    /**
     * The data object arrives as this type; public fields with a no-argument constructor let it be
     * filled from the JSON.
     */
    public static class Store {
        public int id;
        public String name;
    }

    /** Envelope check as the app's JSON callbacks do it: code 0 carries data, else msg is the error. */
    abstract static class EnvelopeCallback<T> extends GenericsCallback<T> {
        EnvelopeCallback() {
            super(new BaseHttpCallback());
        }

        @Override
        public String validateReponse(String response, int id) {
            JSONObject json = JSON.parseObject(response);
            // extraMsg is set before the code check, so the message reaches the callback on both
            // paths.
            setExtraMsg(json.getString("msg"));
            if (json.getIntValue("code") != 0) {
                // Any string other than VALIDATE_SUCCESS is taken as the error; the second test
                // shows it arriving in onError as the exception's message.
                return json.getString("msg");
            }
            // Only the inner data string is handed on; the first test expects it to arrive in
            // onSucc as a Store.
            setValidateData(json.getString("data"));
            return VALIDATE_SUCCESS;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/store", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // A query carrying id=7 gets the success envelope; any other query, or none, gets code
            // 5.
            String body = query != null && query.contains("id=7")
                    ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":7,\"name\":\"North\"}}"
                    : "{\"code\":5,\"msg\":\"no such store\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The chosen port is known only once the server is bound, so the URL is built here.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Stops when the reference is set or after 10000 ms, and returns either way; the asserts
        // after it report a timeout.
        while (ref.get() == null && System.currentTimeMillis() < end) {
            // The callbacks are delivered on the main looper, which Robolectric runs only when it
            // is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void getHandsParsedBodyToCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<String> msg = new AtomicReference<>();

        // This test uses the set-prefixed builder calls and an int parameter; the second test uses
        // the short names and a string one.
        new HttpManager().get().setUrl(baseUrl + "/store").addIntParam("id", 7).setTag(this).build()
                .execute(new EnvelopeCallback<Store>() {
                    @Override
                    public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                        msg.set(extraMsg);
                        result.set(response);
                    }
                });
        waitFor(result);

        // The response arrives as Object, so it is cast to the type the callback declared.
        Store store = (Store) result.get();
        assertNotNull(store);
        assertEquals(7, store.id);
        assertEquals("North", store.name);
        assertEquals("ok", msg.get());
    }

    @Test
    public void rejectedBodyReachesOnError() throws Exception {
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();

        // id=8 is not matched by the server, so the error envelope comes back.
        new HttpManager().get().url(baseUrl + "/store").addParam("id", "8").tag(this).build()
                .execute(new EnvelopeCallback<Store>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        error.set(e);
                    }

                    @Override
                    public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                        result.set(response);
                    }
                });
        waitFor(error);

        assertNotNull(error.get());
        assertEquals("no such store", error.get().getMessage());
        // A rejected body never reaches onSucc.
        assertNull(result.get());
    }
}
