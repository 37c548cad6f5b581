/*
 * Dispatches one check item by keywords in its name. Each branch reports a result to the view at
 * once (a switch already on, or an unsupported gyroscope), posts a confirm or countdown dialog to
 * the view through the handler, launches the camera, or asks the view for the option picker.
 * Countdown branches raise a flag for their sensor or switch and remember countdownItem; the
 * screen reads these flags in its own handlers, and onCountdownCancelled clears them all.
 * setPaused saves a running countdown item so resumeDetect can run it again, and the build methods
 * turn the chosen option indexes into the data sent to the server.
 */
package com.ch999.detect.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;

import com.ch999.detect.View.DetectView;
import com.ch999.detect.mode.bean.DialogCustomMode;
import com.ch999.detect.mode.bean.RuleDetails;
import com.ch999.detect.utils.DetectUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Runs one check item at a time. The item's name says how it is checked: the torch, the speaker
 * and the vibrator (the user confirms), the sensors (proximity, gyroscope, shaking), the switches
 * (Wi-Fi, Bluetooth, location, a charger plugged in: passed at once when already on, else when
 * the screen's receiver sees it switched on before the countdown ends), the camera (the user picks
 * the result on return) and every other item by the user picking one of its options. Results go to
 * the view: 0 the first (normal) option, 1 the second.
 */
public class DetectPresenter {
    private final Context context;
    private final DetectView view;
    /**
     * Set to the main looper at first; setHandler replaces it. Every dialog is posted through it,
     * so a replacement must run on a thread that may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private boolean paused;
    private boolean passCheckEnabled;
    /**
     * Counts as true until setGyroscopeSupported says otherwise; when false, the gyroscope item
     * fails at once without a dialog.
     */
    private boolean gyroscopeSupported = true;
    /**
     * Each of these flags means that the matching countdown is running. The screen checks a flag
     * before it counts a sensor or broadcast event as a pass, and onCountdownCancelled clears all
     * of them.
     */
    private boolean chargeDetecting;
    private boolean proximityDetecting;
    private boolean shakeDetecting;
    private boolean gyroscopeDetecting;
    private boolean wifiDetecting;
    private boolean bluetoothDetecting;
    private boolean locationDetecting;
    /**
     * Set by setPaused when the screen leaves during a countdown; the screen clears it through
     * setPendingResume.
     */
    private boolean pendingResume;
    /**
     * Raised when the camera app is launched, so the screen knows to show this item's option
     * picker when it restarts.
     */
    private boolean reselectOnRestart;
    private boolean resumeCheckEnabled;
    private boolean reselectOnResume;
    /** The item whose countdown runs, null when none. */
    private RuleDetails.RuleDetailsBean countdownItem;

    /** The item, and the all-detected state, to run again once the screen is back in front. */
    public RuleDetails.RuleDetailsBean pendingItem;
    public boolean pendingState;

    public DetectPresenter(Context context, DetectView view) {
        this.context = context;
        this.view = view;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void detectItem(RuleDetails.RuleDetailsBean item, boolean allDetected) {
        // A null name counts as empty, which matches no keyword and so falls through to the option
        // picker.
        String name = item.getName() == null ? "" : item.getName();
        // Keywords are tested in this order and the first match wins, so a name containing both
        // "距离" and "蓝牙" runs as the proximity check.
        if (name.contains("闪光灯")) {
            // The view handles the torch itself; nothing here opens a dialog or reports a result.
            handler.post(view::initTorch);
        } else if (name.contains("扬声器")) {
            // Plays a two-second beep at full tone volume (100 of 100) on the music stream, then
            // asks the user to confirm hearing it.
            new ToneGenerator(AudioManager.STREAM_MUSIC, 100).startTone(ToneGenerator.TONE_PROP_BEEP2, 2000);
            confirm(item, "是否听到提示音？");
        } else if (name.contains("震动")) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Without a vibrator service, the user is still asked and can fail the item.
            if (vibrator != null) {
                vibrator.vibrate(1000);
            }
            confirm(item, "手机是否在震动？");
        } else if (name.contains("距离")) {
            proximityDetecting = true;
            countdown(item, "请用手遮挡听筒上方");
        } else if (name.contains("陀螺仪")) {
            if (!gyroscopeSupported) {
                view.onDetectResult(1);
                return;
            }
            gyroscopeDetecting = true;
            countdown(item, "请转动手机");
        } else if (name.contains("摇") || name.contains("重力")) {
            shakeDetecting = true;
            countdown(item, "请摇一摇手机");
        } else if (name.toLowerCase().contains("wifi") || name.contains("无线")) {
            // Taken through the application context, because a WifiManager obtained from an
            // Activity context can keep that Activity alive on older Android versions.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Wi-Fi already on passes at once with option 0; otherwise the countdown waits for it,
            // and onWifiEnabled reports the pass.
            if (wifi != null && wifi.isWifiEnabled()) {
                view.onDetectResult(0);
                return;
            }
            wifiDetecting = true;
            countdown(item, "请打开WiFi");
        } else if (name.contains("蓝牙")) {
            // getDefaultAdapter returns null on a device without Bluetooth; the countdown then
            // starts anyway.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
                view.onDetectResult(0);
                return;
            }
            bluetoothDetecting = true;
            countdown(item, "请打开蓝牙");
        } else if (name.contains("定位") || name.contains("GPS")) {
            if (DetectUtils.isLocationEnabled(context)) {
                view.onDetectResult(0);
                return;
            }
            locationDetecting = true;
            countdown(item, "请打开定位服务");
        } else if (name.contains("充电")) {
            // Registering with a null receiver returns the last sticky battery broadcast without
            // registering anything, so nothing has to be unregistered.
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // A missing intent or extra gives -1, which matches neither status, so the countdown
            // starts.
            int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery still on the charger also counts as plugged in.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                view.onDetectResult(0);
                return;
            }
            chargeDetecting = true;
            countdown(item, "请插入充电器");
        } else if (name.contains("摄像头") || name.contains("拍照")) {
            // FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that is not an Activity.
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no camera app can handle the intent, the user picks the result directly
            // instead.
            if (capture.resolveActivity(context.getPackageManager()) != null) {
                // Set before the launch, so that when the screen restarts it shows the option
                // picker for this item.
                reselectOnRestart = true;
                context.startActivity(capture);
            } else {
                view.selectItem(item);
            }
        } else {
            view.selectItem(item);
        }
    }

    /** The item's dialog with an OK button (the screen's tvOk passes it) and a fail button. */
    private void confirm(RuleDetails.RuleDetailsBean item, String message) {
        // Posted through the handler, so the dialog is built on the handler's thread, whichever
        // thread calls detectItem.
        handler.post(() -> {
            DialogCustomMode mode = new DialogCustomMode(item.getName(), message(message));
            mode.setShowBtnOk(true);
            view.showCountdownDialog(mode, false);
        });
    }

    /** The item's dialog with the 30-second countdown; the screen fails the item when it runs out. */
    private void countdown(RuleDetails.RuleDetailsBean item, String message) {
        // Recorded before the post, so setPaused sees the item even if the screen leaves before
        // the dialog appears.
        countdownItem = item;
        handler.post(() -> {
            DialogCustomMode mode = new DialogCustomMode(item.getName(), message(message));
            mode.setNeedCountDown(true);
            view.showCountdownDialog(mode, true);
        });
    }

    private TextView message(String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.DKGRAY);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 40, 0, 40);
        return textView;
    }

    /** Runs the item again when the screen left during its countdown and it has no result yet. */
    public void resumeDetect(RuleDetails.RuleDetailsBean item, boolean allDetected) {
        // Skips an item that already has a result, so returning to the screen never reruns a
        // finished item; a null item does nothing.
        if (item != null && item.getItemPosation() == -1) {
            detectItem(item, allDetected);
        }
    }

    /** A countdown stopped (result, close or time out): no item waits for a sensor or switch. */
    public void onCountdownCancelled() {
        // Clears every flag, not only the one in use, so a late sensor or broadcast event can no
        // longer pass any item.
        countdownItem = null;
        chargeDetecting = false;
        proximityDetecting = false;
        shakeDetecting = false;
        gyroscopeDetecting = false;
        wifiDetecting = false;
        bluetoothDetecting = false;
        locationDetecting = false;
    }

    public void onWifiEnabled() {
        // Does not check wifiDetecting itself, so each call passes the view's current item.
        view.onDetectResult(0);
    }

    /** Leaving the screen during a countdown keeps its item to run again on return. */
    public void setPaused(boolean paused) {
        this.paused = paused;
        // Only pausing with a countdown running stores anything. Unpausing leaves pendingItem and
        // pendingResume untouched, so the screen can consume them, for example by calling
        // resumeDetect(pendingItem, pendingState).
        if (paused && countdownItem != null) {
            pendingResume = true;
            pendingItem = countdownItem;
            pendingState = false;
        }
    }

    /** The chosen option ids of all items, comma separated; null while any item has no result. */
    public String buildDetectResult(List<RuleDetails.RuleDetailsBean> items) {
        StringBuilder result = new StringBuilder();
        for (RuleDetails.RuleDetailsBean item : items) {
            // Returns at the first undetected item, so a single missing result makes the whole
            // answer null.
            if (item.getItemPosation() == -1) {
                return null;
            }
            if (result.length() > 0) {
                result.append(',');
            }
            // Keeps the order of the items; two items whose chosen options have ids "3" and "7"
            // give "3,7".
            result.append(item.getItems().get(item.getItemPosation()).getId());
        }
        return result.toString();
    }

    /** The model (pid) and the chosen option ids, as JSON. */
    public String buildPpidParams(List<RuleDetails.RuleDetailsBean> items, String pid) {
        JSONObject params = new JSONObject();
        try {
            params.put("pid", pid);
            // When any item lacks a result the value is null, and org.json's put with a null value
            // leaves the "result" key out entirely.
            params.put("result", buildDetectResult(items));
        } catch (JSONException e) {
            // The exception is only logged, and the method still returns whatever was put so far.
            e.printStackTrace();
        }
        return params.toString();
    }

    /** One entry per item: its name, the option chosen and whether that option is normal. */
    public JSONObject buildEvaluateParams(List<RuleDetails.RuleDetailsBean> items) {
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (RuleDetails.RuleDetailsBean item : items) {
                JSONObject entry = new JSONObject();
                entry.put("name", item.getName());
                // An undetected item still gets an entry holding only its name, so the array
                // always has one entry per item, in order.
                if (item.getItemPosation() != -1) {
                    RuleDetails.RuleDetailsBean.ItemsBean chosen = item.getItems().get(item.getItemPosation());
                    entry.put("id", chosen.getId());
                    entry.put("value", chosen.getName());
                    // For example, a chosen option "正常" with id "5" gives {"name": item name,
                    // "id": "5", "value": "正常", "isNormal": true}.
                    entry.put("isNormal", chosen.isIsNormal());
                }
                array.put(entry);
            }
            params.put("items", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public boolean isPendingResume() {
        return pendingResume;
    }

    public void setPendingResume(boolean pendingResume) {
        this.pendingResume = pendingResume;
    }

    public boolean isPassCheckEnabled() {
        return passCheckEnabled;
    }

    public void setPassCheckEnabled(boolean passCheckEnabled) {
        this.passCheckEnabled = passCheckEnabled;
    }

    public void setGyroscopeSupported(boolean gyroscopeSupported) {
        this.gyroscopeSupported = gyroscopeSupported;
    }

    public boolean needReselectOnRestart() {
        return reselectOnRestart;
    }

    public void setReselectOnRestart(boolean reselectOnRestart) {
        this.reselectOnRestart = reselectOnRestart;
    }

    public boolean isResumeCheckEnabled() {
        return resumeCheckEnabled;
    }

    public boolean needReselectOnResume() {
        return reselectOnResume;
    }

    public void setReselectOnResume(boolean reselectOnResume) {
        this.reselectOnResume = reselectOnResume;
    }

    public boolean isChargeDetecting() {
        return chargeDetecting;
    }

    public void setChargeDetecting(boolean chargeDetecting) {
        this.chargeDetecting = chargeDetecting;
    }

    public boolean isProximityDetecting() {
        return proximityDetecting;
    }

    public void setProximityDetecting(boolean proximityDetecting) {
        this.proximityDetecting = proximityDetecting;
    }

    public boolean isShakeDetecting() {
        return shakeDetecting;
    }

    public void setShakeDetecting(boolean shakeDetecting) {
        this.shakeDetecting = shakeDetecting;
    }

    public boolean isGyroscopeDetecting() {
        return gyroscopeDetecting;
    }

    public void setGyroscopeDetecting(boolean gyroscopeDetecting) {
        this.gyroscopeDetecting = gyroscopeDetecting;
    }

    public boolean isWifiDetecting() {
        return wifiDetecting;
    }

    public void setWifiDetecting(boolean wifiDetecting) {
        this.wifiDetecting = wifiDetecting;
    }

    public boolean isBluetoothDetecting() {
        return bluetoothDetecting;
    }

    public void setBluetoothDetecting(boolean bluetoothDetecting) {
        this.bluetoothDetecting = bluetoothDetecting;
    }

    public boolean isLocationDetecting() {
        return locationDetecting;
    }

    public void setLocationDetecting(boolean locationDetecting) {
        this.locationDetecting = locationDetecting;
    }
}
