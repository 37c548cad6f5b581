package com.ch999.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.detect.View.activity.NewDetectActivity;
import com.ch999.detect.View.activity.SearchJiXinActivity;
import com.ch999.detect.mode.bean.RuleDetails;
import com.gardevex.mylib.Routers.Router;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Phone detection: the route newDetect opened with the rule list runs its items (one picked by the
 * user, Wi-Fi passed by the switch being on) and the valuation of the results reaches the
 * stand-in; the model search saves the model picked by its exact name only.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectTest {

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
    public void detectionRunsItsItemsAndTheValuationIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);

        Bundle extras = new Bundle();
        extras.putSerializable("bjgz", new Gson().fromJson("{\"ruleDetails\":["
                + "{\"name\":\"屏幕显示\",\"itemPosation\":-1,\"items\":[{\"id\":\"11\",\"name\":\"显示正常\",\"isNormal\":true},"
                + "{\"id\":\"12\",\"name\":\"屏幕有亮点\",\"isNormal\":false}]},"
                + "{\"name\":\"WiFi\",\"itemPosation\":-1,\"items\":[{\"id\":\"21\",\"name\":\"WiFi正常\",\"isNormal\":true},"
                + "{\"id\":\"22\",\"name\":\"WiFi异常\",\"isNormal\":false}]}]}", RuleDetails.class));
        extras.putString("pid", "68001");
        extras.putString("goodId", "68001");
        shadowOf(app).clearNextStartedActivities();
        assertTrue(new Router.RouterBuilder().setUrl("newDetect").setBundle(extras).setContext(main.get()).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewDetectActivity.class.getName(), opened.getComponent().getClassName());
        NewDetectActivity detect = Robolectric.buildActivity(NewDetectActivity.class, opened).setup().get();

        Screen.await(() -> Screen.find("屏幕有亮点"::equals) != null, "the options of the screen item");
        Screen.tap(Screen.find("屏幕有亮点"::equals));
        TextView bottom = detect.findViewById(R.id.tv_bottom_again);
        Screen.await(() -> "下一步".equals(bottom.getText().toString()), "all items detected");
        assertTrue(Screen.texts().contains("WiFi正常"));

        Screen.tap(bottom);
        Screen.await(() -> !"null".equals(get("detectEvaluations")), "the valuation");
        String stored = get("detectEvaluations");
        assertTrue(stored, stored.contains("\"ppid\":\"680011\"") && stored.contains("屏幕有亮点"));
        assertTrue(stored, stored.contains("\"price\":1700"));
    }

    @Test
    public void modelSearchSavesOnlyAnExactModelName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences("detect", Context.MODE_PRIVATE);
        sp.edit().putString(com.ch999.detect.constant.SpType.KEY_PHONE_GOOGS, "{\"data\":["
                + "{\"brandId\":\"1\",\"brandName\":\"品牌一\",\"items\":[{\"pname\":\"机型 X1\"},{\"pname\":\"机型 X2\"}]},"
                + "{\"brandId\":\"2\",\"brandName\":\"品牌二\",\"items\":[{\"pname\":\"机型 Y1\"}]}]}").commit();
        ActivityController<SearchJiXinActivity> search = Robolectric.buildActivity(SearchJiXinActivity.class).setup();
        AutoCompleteTextView input = search.get().findViewById(R.id.autotext);
        assertEquals(3, input.getAdapter().getCount());

        input.setText("机型");
        Screen.tap(search.get().findViewById(R.id.btn_search));
        assertNull(sp.getString(com.ch999.detect.constant.SpType.KEY_PHONE_PID, null));

        input.setText("机型 Y1");
        Screen.tap(search.get().findViewById(R.id.btn_search));
        assertEquals("2", sp.getString(com.ch999.detect.constant.SpType.KEY_BAND_ID, null));
        assertEquals("机型 Y1", sp.getString(com.ch999.detect.constant.SpType.KEY_PHONE_PID, null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(search.get().isFinishing());
    }

    private static String get(String path) {
        try {
            return StandInServer.get(path);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
