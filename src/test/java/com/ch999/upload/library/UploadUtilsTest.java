package com.ch999.upload.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file is uploaded the two-step way: a token from the token URL, then the file with that token. */
@RunWith(RobolectricTestRunner.class)
public class UploadUtilsTest {

    private HttpServer server;
    private String base;
    /**
     * The companion's base URL as it was before the test, kept so stopServer can restore it.
     */
    private String appBase;
    /**
     * Request bodies in arrival order. The handler runs on the server's own threads, so each add
     * is synchronized on the list.
     */
    private final List<String> uploads = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        // The server is bound to the loopback address only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 0), 0);
        // The token tk-1 and appId 7 in this reply are the values the upload test later expects to
        // find in the multipart body.
        server.createContext("/token", exchange ->
                reply(exchange, "{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"tk-1\",\"appId\":7}}"));
        server.createContext("/api/upload/v1", exchange -> {
            synchronized (uploads) {
                uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // The fid f-9 and this fileUrl are what the upload test asserts on the parsed
            // FileUploadResult.
            reply(exchange, "{\"code\":0,\"msg\":\"\",\"data\":{\"fid\":\"f-9\",\"fileName\":\"note.txt\","
                    + "\"fileUrl\":\"https://img.example/f-9.txt\",\"fileRelativePath\":\"/f-9.txt\",\"size\":5}}");
        });
        server.start();
        // Built from the port actually bound, which differs from run to run because port 0 was
        // asked for.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        appBase = UploadUtils.Companion.getBASE_UPLOAD_URL();
        // From here on the upload path is resolved against the local server. This is why appBase
        // is read first.
        UploadUtils.Companion.setBASE_UPLOAD_URL(base);
    }

    /**
     * Answers 200 with a JSON content type. The declared length is the UTF-8 byte count, not the
     * character count, so the two would differ for non-ASCII bodies. close ends the exchange after
     * the body is written.
     */
    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @After
    public void stopServer() {
        // the app's upload host again for the tests after this one (the field outlives a test in this JVM)
        UploadUtils.Companion.setBASE_UPLOAD_URL(appBase);
        server.stop(0);
    }

    /**
     * Polls the condition. Between checks it idles Robolectric's main looper so that tasks posted
     * there, such as the callbacks, run. The 10 ms sleep lets the HTTP work on other threads
     * progress. Fails with "timed out" once 10 seconds have passed.
     */
    private static void awaitOnMainLooper(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    @Test
    public void uploadsFileWithFetchedToken() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "note.txt");
        // Writes five bytes, hello. The server's reply claims size 5, but nothing here compares
        // the two.
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        AtomicReference<FileUploadResult> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        // Only the token URL is given to the builder. The upload itself must land on
        // /api/upload/v1 under the base set in startServer, or uploads stays empty.
        UploadUtils.Companion.createBuilder(context).withRequestTokenUrl(base + "/token").build()
                .uploadFile("mall", file, new UploadUtils.UploadCallback() {
                    @Override public void onSuccess(FileUploadResult uploadResult) { result.set(uploadResult); }
                    @Override public void onError(String errorMsg) { error.set(errorMsg); }
                });
        // Either outcome ends the wait. An error is then reported through the assertNotNull
        // message rather than as a timeout.
        awaitOnMainLooper(() -> result.get() != null || error.get() != null);

        assertNotNull("upload failed: " + error.get(), result.get());
        assertEquals("f-9", result.get().getFid());
        assertEquals("https://img.example/f-9.txt", result.get().getFileUrl());
        // Only the first recorded body is examined. One uploadFile call is expected to make
        // exactly one upload request.
        String body = uploads.get(0);
        assertTrue(body.contains("name=\"token\"") && body.contains("tk-1"));
        // The pattern is the blank line that ends the part's headers, then 7, then a line end. So
        // app_id must carry exactly the number from the token reply.
        assertTrue(body.contains("name=\"app_id\"") && body.contains("\r\n\r\n7\r\n"));
        assertTrue(body.contains("filename=\"note.txt\"") && body.contains("hello"));
    }

    @Test
    public void withoutTokenUrlNothingIsSent() {
        AtomicReference<String> error = new AtomicReference<>();
        // No token URL and a file that does not exist. The expected error concerns the token URL,
        // so that check has to come before anything touches the file.
        UploadUtils.Companion.createBuilder(ApplicationProvider.getApplicationContext()).build()
                .uploadFile("mall", new File("missing.txt"), new UploadUtils.UploadCallback() {
                    @Override public void onSuccess(FileUploadResult uploadResult) { }
                    @Override public void onError(String errorMsg) { error.set(errorMsg); }
                });

        // Asserted with no waiting, so onError must have been called before uploadFile returned.
        assertEquals("未设置requestTokenUrl", error.get());
        assertTrue(uploads.isEmpty());
    }
}
