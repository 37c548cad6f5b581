/*
 * Drives phone detection through Robolectric. openDetection opens the main screen, accepts the
 * policy, grants permissions, switches Wi-Fi on, and routes to newDetect with a rule list parsed
 * into RuleDetails; it then builds the activity from the intent the router started. detectAllItems
 * runs a fixed two-item list on top of that. The tests submit the run and read back what
 * StandInServer stored through get, and sensor readings are pushed in through the shadow
 * SensorManager. The model search reads its models from the detect preferences and writes the pick
 * back there.
 */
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
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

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
        // Started once for the class; each test resets it.
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void detectionRunsItsItemsAndTheValuationIsStored() throws Exception {
        // An empty bundle gives a plain detection, not an after-sale check.
        NewDetectActivity detect = detectAllItems(new Bundle());
        TextView bottom = detect.findViewById(R.id.tv_bottom_again);
        // Once every item is detected, this button submits the results for valuation.
        Screen.tap(bottom);
        // get returns the text "null" while nothing is stored under a path, so the wait ends once
        // a valuation exists.
        Screen.await(() -> !"null".equals(get("detectEvaluations")), "the valuation");
        String stored = get("detectEvaluations");
        // The option the user picked, 屏幕有亮点, must be part of the stored valuation.
        assertTrue(stored, stored.contains("\"ppid\":\"680011\"") && stored.contains("屏幕有亮点"));
        assertTrue(stored, stored.contains("\"price\":1700"));
    }

    @Test
    public void anAfterSaleCheckIsStoredOnlyWithTheServicesCheckCode() throws Exception {
        Bundle afterSale = new Bundle();
        // These extras turn the run into an after-sale check, which asks for a check code before
        // storing.
        afterSale.putBoolean("isAfterSaleCheck", true);
        afterSale.putString("shouHouId", "5001");
        NewDetectActivity detect = detectAllItems(afterSale);
        Screen.tap(detect.findViewById(R.id.tv_bottom_again));
        Screen.await(() -> Screen.texts().contains("请输入校验码"), "the check-code dialog");
        // Submitting an empty code is refused with the same prompt as a toast.
        Screen.tap(Screen.find("提交"::equals));
        assertEquals("请输入校验码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // A wrong code; nothing on screen marks the refusal, so the loop below gives it about half
        // a second before checking.
        enterCode("0000");
        // 25 rounds of idling the main looper with 20 ms sleeps let any reply arrive, so an empty
        // store afterwards shows the code was refused.
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("null", get("detectResults"));

        // The dialog is opened again from the bottom button for the second try.
        Screen.tap(detect.findViewById(R.id.tv_bottom_again));
        enterCode("8866");
        Screen.await(() -> Screen.texts().contains("已经测试完成请卸载测试app再给客户进行取机"), "the finished notice");
        String stored = get("detectResults");
        // 12 and 21 are the ids of the options chosen: the screen's bright spot and Wi-Fi passing.
        assertTrue(stored, stored.contains("\"shouHouId\":\"5001\"") && stored.contains("\"result\":\"12,21\""));
    }

    @Test
    public void theSensorItemsPassOnTheirSensorsReadings() throws Exception {
        // With a maximum range of 5, a reading of 5 counts as far and 0 as near.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(proximity);
        shadowOf(sensors).addSensor(gyroscope);
        NewDetectActivity detect = openDetection(new Bundle(), "{\"ruleDetails\":["
                + "{\"name\":\"距离感应\",\"itemPosation\":-1,\"items\":[{\"id\":\"31\",\"name\":\"距离感应正常\",\"isNormal\":true},"
                + "{\"id\":\"32\",\"name\":\"距离感应失灵\",\"isNormal\":false}]},"
                + "{\"name\":\"陀螺仪\",\"itemPosation\":-1,\"items\":[{\"id\":\"41\",\"name\":\"陀螺仪正常\",\"isNormal\":true},"
                + "{\"id\":\"42\",\"name\":\"陀螺仪失灵\",\"isNormal\":false}]}]}");

        Screen.await(() -> Screen.texts().contains("请用手遮挡听筒上方"), "the proximity item");
        // the reading far away passes nothing; the hand over the earpiece passes the item
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] {5f}).build());
        assertTrue(Screen.texts().contains("请用手遮挡听筒上方"));
        // A reading of 0 is the hand over the earpiece; the run moves on to the gyroscope.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] {0f}).build());
        Screen.await(() -> Screen.texts().contains("请转动手机"), "the gyroscope item");
        // A turn of 0.4 on the x axis is enough to pass the gyroscope item.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(new float[] {0.4f, 0f, 0f}).build());
        TextView bottom = detect.findViewById(R.id.tv_bottom_again);
        Screen.await(() -> "下一步".equals(bottom.getText().toString()), "all items detected");
        Screen.tap(bottom);
        Screen.await(() -> !"null".equals(get("detectEvaluations")), "the valuation");
        String stored = get("detectEvaluations");
        assertTrue(stored, stored.contains("距离感应正常") && stored.contains("陀螺仪正常"));
    }

    @Test
    public void aRunContinuedFromALaterItemComesBackToTheFirst() throws Exception {
        NewDetectActivity detect = openDetection(new Bundle(), "{\"ruleDetails\":["
                + "{\"name\":\"屏幕显示\",\"itemPosation\":-1,\"items\":[{\"id\":\"11\",\"name\":\"显示正常\",\"isNormal\":true},"
                + "{\"id\":\"12\",\"name\":\"屏幕有亮点\",\"isNormal\":false}]},"
                + "{\"name\":\"外观\",\"itemPosation\":-1,\"items\":[{\"id\":\"51\",\"name\":\"外观完好\",\"isNormal\":true},"
                + "{\"id\":\"52\",\"name\":\"外观有划痕\",\"isNormal\":false}]}]}");
        TextView bottom = detect.findViewById(R.id.tv_bottom_again);
        // the first item skipped, the second opened from the list and skipped too
        Screen.await(() -> Screen.find("屏幕有亮点"::equals) != null, "the options of the screen item");
        Screen.tap(Screen.find("跳过"::equals));
        // Skipping stops the run, and the bottom button then offers to continue.
        Screen.await(() -> "继续检测".equals(bottom.getText().toString()), "the run stopped");
        // Tapping an item's name in the list opens that item directly.
        Screen.tap(Screen.find("外观"::equals));
        Screen.await(() -> Screen.find("外观有划痕"::equals) != null, "the options of the second item");
        Screen.tap(Screen.find("跳过"::equals));

        // continued from the second item, the run comes back to the first
        Screen.tap(bottom);
        // Continuing resumes at the item opened last, the second one.
        Screen.await(() -> Screen.find("外观完好"::equals) != null, "the second item again");
        Screen.tap(Screen.find("外观完好"::equals));
        // After the last item the run wraps back to the skipped first item, and only then are all
        // items done.
        Screen.await(() -> Screen.find("显示正常"::equals) != null, "the first item");
        Screen.tap(Screen.find("显示正常"::equals));
        Screen.await(() -> "下一步".equals(bottom.getText().toString()), "all items detected");
    }

    /**
     * Expects the check-code dialog to be open or opening; the input is found under the title's
     * parent.
     */
    private static void enterCode(String code) throws InterruptedException {
        Screen.await(() -> Screen.texts().contains("请输入校验码"), "the check-code dialog");
        View title = Screen.find("请输入校验码"::equals);
        android.widget.EditText input = find((View) title.getParent(), android.widget.EditText.class);
        input.setText(code);
        Screen.tap(Screen.find("提交"::equals));
    }

    /**
     * Depth-first search for the first view of the given type, the view itself included; null when
     * none exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The route newDetect with the rule list and these extras, the screen's option picked and Wi-Fi on: all items detected. */
    private static NewDetectActivity detectAllItems(Bundle extras) throws Exception {
        // Two items: the screen, whose option the test picks, and Wi-Fi, which passes on its own.
        NewDetectActivity detect = openDetection(extras, "{\"ruleDetails\":["
                + "{\"name\":\"屏幕显示\",\"itemPosation\":-1,\"items\":[{\"id\":\"11\",\"name\":\"显示正常\",\"isNormal\":true},"
                + "{\"id\":\"12\",\"name\":\"屏幕有亮点\",\"isNormal\":false}]},"
                + "{\"name\":\"WiFi\",\"itemPosation\":-1,\"items\":[{\"id\":\"21\",\"name\":\"WiFi正常\",\"isNormal\":true},"
                + "{\"id\":\"22\",\"name\":\"WiFi异常\",\"isNormal\":false}]}]}");
        Screen.await(() -> Screen.find("屏幕有亮点"::equals) != null, "the options of the screen item");
        Screen.tap(Screen.find("屏幕有亮点"::equals));
        TextView bottom = detect.findViewById(R.id.tv_bottom_again);
        Screen.await(() -> "下一步".equals(bottom.getText().toString()), "all items detected");
        // Wi-Fi is on, so its item passed as normal without a tap.
        assertTrue(Screen.texts().contains("WiFi正常"));
        return detect;
    }

    /** The route newDetect opened from the main screen with these rules and extras, Wi-Fi on. */
    private static NewDetectActivity openDetection(Bundle extras, String rules) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The policy is accepted before routing so that its prompt does not block the run.
        Screen.agreeToPolicy();
        // Granted up front, so no item stops to ask for a permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);

        // The rule list travels as a Serializable under bjgz, parsed from the JSON by Gson.
        extras.putSerializable("bjgz", new Gson().fromJson(rules, RuleDetails.class));
        extras.putString("pid", "68001");
        extras.putString("goodId", "68001");
        // Cleared so the next started activity read below is the one the router opened, not an
        // earlier one.
        shadowOf(app).clearNextStartedActivities();
        // go returns true only when the route was handled.
        assertTrue(new Router.RouterBuilder().setUrl("newDetect").setBundle(extras).setContext(main.get()).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewDetectActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(NewDetectActivity.class, opened).setup().get();
    }

    @Test
    public void modelSearchSavesOnlyAnExactModelName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences("detect", Context.MODE_PRIVATE);
        // Seeds the model list: two brands with three models in all.
        sp.edit().putString(com.ch999.detect.constant.SpType.KEY_PHONE_GOOGS, "{\"data\":["
                + "{\"brandId\":\"1\",\"brandName\":\"品牌一\",\"items\":[{\"pname\":\"机型 X1\"},{\"pname\":\"机型 X2\"}]},"
                + "{\"brandId\":\"2\",\"brandName\":\"品牌二\",\"items\":[{\"pname\":\"机型 Y1\"}]}]}").commit();
        ActivityController<SearchJiXinActivity> search = Robolectric.buildActivity(SearchJiXinActivity.class).setup();
        AutoCompleteTextView input = search.get().findViewById(R.id.autotext);
        // The suggestions flatten every brand's models, giving three entries.
        assertEquals(3, input.getAdapter().getCount());

        // A prefix shared by several models is not an exact name, so nothing is saved.
        input.setText("机型");
        Screen.tap(search.get().findViewById(R.id.btn_search));
        assertNull(sp.getString(com.ch999.detect.constant.SpType.KEY_PHONE_PID, null));

        input.setText("机型 Y1");
        Screen.tap(search.get().findViewById(R.id.btn_search));
        // Besides the model name, the id of the brand that holds it is saved.
        assertEquals("2", sp.getString(com.ch999.detect.constant.SpType.KEY_BAND_ID, null));
        assertEquals("机型 Y1", sp.getString(com.ch999.detect.constant.SpType.KEY_PHONE_PID, null));
        // The page finishes after a delay, so the clock is moved 600 ms forward before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(search.get().isFinishing());
    }

    /**
     * Turns StandInServer's checked exception into an unchecked one, so get can be called inside
     * await's lambdas.
     */
    private static String get(String path) {
        try {
            return StandInServer.get(path);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
