package com.ch999.lib.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.tracking.StatisticsConfig;
import com.ch999.lib.statistics.activity.ActivityPageTracker;
import com.ch999.lib.statistics.activity.AssetActivityPathProvider;
import com.ch999.lib.statistics.filler.BaseClientInfo;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page the user opens becomes a statistics record that is uploaded to the report URL. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {

    public static class GoodsActivity extends Activity {}

    static class ClientInfo extends BaseClientInfo {
        ClientInfo(Application application) { super(application); }
        @Override public String getUserId() { return "u42"; }
        @Override public String getCityId() { return "530102"; }
        @Override public String getGps() { return ""; }
        @Override public String getProductType() { return "1"; }
        @Override public String getSaasTenant() { return "10000"; }
        @Override public String getXtenant() { return "0"; }
        @Override public String getUuid() { return "device-1"; }
    }

    private HttpServer server;
    private final BlockingQueue<String> uploads = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 0), 0);
        server.createContext("/bigdata/api/general/upload/v1", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void openedPageIsUploaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bigdata/api/general/upload/v1";
        AssetActivityPathProvider paths = new AssetActivityPathProvider(app, "page_path.json");
        StatisticsFacade.INSTANCE.initialize(new StatisticsConfig.Builder(app, url, new ClientInfo(app))
                .setBufferEnabled(false)
                .setPageTrackEnabled(true)
                .setPathProvider(paths)
                .setPageTracker(new ActivityPageTracker(paths, Collections.emptyList()))
                .build());

        Robolectric.buildActivity(GoodsActivity.class).setup();

        String body = null;
        for (int i = 0; i < 100 && body == null; i++) {   // the main looper runs what the page posted
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            body = uploads.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("nothing uploaded", body);
        JSONObject record = new JSONArray(body).getJSONObject(0);
        assertEquals("1", record.getString("type"));
        assertEquals(GoodsActivity.class.getName(), record.getString("path"));
        assertEquals("u42", record.getString("userId"));
        assertEquals("530102", record.getString("cityId"));
    }
}
