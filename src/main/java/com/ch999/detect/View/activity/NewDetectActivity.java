/*
 * Runs a list of device hardware checks passed in through the launching intent, shows each item's
 * state in a list and a circular progress view, and then submits the results for an evaluation
 * link or, in after-sale mode, with a check code. A background worker thread walks the items in
 * order. For each item without a result it asks the presenter to test it, then blocks on a shared
 * static lock until the main thread releases it. Results arrive from sensors, system broadcasts,
 * event-bus posts, dialog buttons and the torch test, and all of them pass through postMessage
 * into a main-thread Handler. That handler stores the result on the current row, refreshes the
 * adapter and progress, and notifies the lock. The worker and the main thread share the static
 * currentIndex and resumeIndex and the flags allDetected, cancelled and stopped.
 */
package com.ch999.detect.View.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.http.ResponseCallback;
import app.annotation2.PageRoute;

import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.DensityUtils;
import com.ch999.detect.AppBaseActivity;
import com.ch999.detect.R;
import com.ch999.detect.View.DetectView;
import com.ch999.detect.View.adapter.GoodsBjgzAdapter;
import com.ch999.detect.View.dialog.CheckCodeDialog;
import com.ch999.detect.View.dialog.CustomCountdownDialog;
import com.ch999.detect.View.dialog.ErrorDialog;
import com.ch999.detect.View.dialog.ItemDetailDialog;
import com.ch999.detect.View.dialog.NoticeDialog;
import com.ch999.detect.View.dialog.QrCodeDialog;
import com.ch999.detect.mode.DetectApi;
import com.ch999.detect.mode.bean.DialogCustomMode;
import com.ch999.detect.mode.bean.EvaluateData;
import com.ch999.detect.mode.bean.RuleDetails;
import com.ch999.detect.presenter.DetectPresenter;
import com.ch999.detect.utils.DetectUtils;
import com.ch999.detect.utils.QrCodeUtils;
import com.pririlix.progressdashview.ProgressDashView;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The activity is the DetectView that DetectPresenter drives. It is also the click listener handed
 * to the countdown dialog and the listener for proximity and gyroscope sensor events.
 */
@PageRoute("newDetect")
public class NewDetectActivity extends AppBaseActivity implements DetectView, View.OnClickListener, SensorEventListener {

    private static final String TAG = "NewDetectActivity";

    //结果返回
    public static final int EVENT_RESULT = 24;
    //返回结果并且跳过
    public static final int EVENT_RESULT_SKIP = 25;
    //直接关闭
    public static final int EVENT_FINISH = 35;
    //延迟关闭
    public static final int EVENT_DELAYED_FINISH = 32;
    public final static int EVENT_FLASH_ON = 23;

    /**
     * The "what" codes for the main-thread handler. Callers on the worker thread, in sensor and
     * broadcast callbacks and in the presenter post them through postMessage, so every dialog,
     * list and progress change runs on the main thread.
     */
    private static final int MSG_ITEM_START = 16;
    private static final int MSG_ITEM_RESULT = 17;
    private static final int MSG_SHOW_DIALOG = 18;
    private static final int MSG_SHOW_TOAST = 21;
    private static final int MSG_HIDE_DIALOG = 19;
    private static final int MSG_ITEM_SELECT = 22;
    private static final int MSG_RESERVED_20 = 20;
    private static final int MSG_NEXT_STEP = 33;
    private static final int MSG_START_CHECK = 34;
    /**
     * Index of the row being tested. It is written by the worker loop and by onItemClicked, and
     * read by the handler to decide which row a result belongs to. It is static, so it outlives an
     * instance, which is why onCreate and onDestroy reset it to 0.
     */
    public static int currentIndex = 0;
    /**
     * Row the worker restarts from when the user taps "继续检测". MSG_NEXT_STEP sets it to the row
     * that was in progress when the run was paused.
     */
    public static int resumeIndex = 0;
    /**
     * Monitor the worker waits on after it starts an item. The handler calls notify when a result
     * is stored, a manual cancel is handled or the run is paused. Because the lock is static, it
     * is shared by every instance of this activity.
     */
    private static Object LOCK = new Object();

    /**
     * Last BatteryManager status taken from ACTION_BATTERY_CHANGED, or -1 when the broadcast
     * carries no status extra.
     */
    public static int batteryStatus = 0;

    /**
     * Opened only on releases before M, to drive the torch through the old camera API; it is
     * released again when the torch is switched off.
     */
    private Camera camera = null;
    private DetectPresenter detectPresenter;
    private MDToolbar toolbar;

    private RecyclerView recyclerView;
    private RuleDetails ruleDetails;
    private GoodsBjgzAdapter adapter;
    private ProgressDashView progressDashView;
    /**
     * Progress in degrees out of 360, as computed by computeProgress.
     */
    int progressValue;
    private LoadingDialog loadingDialog;
    private TextView bottomButton;
    TextView exitText;
    SystemStateReceiver stateReceiver;
    private QrCodeDialog qrCodeDialog;
    private ErrorDialog errorDialog;
    // 判断是否需要跳转至APP
    private boolean isApp = true;
    /**
     * Single dialog reused for every item that needs custom content. It is created in onCreate
     * after the presenter exists, because its constructor takes the presenter.
     */
    CustomCountdownDialog countdownDialog;
    private Context context;
    private ItemDetailDialog itemDetailDialog;
    /**
     * Set only by the first result that arrives while the presenter's pass check is enabled. When
     * it is false, openResultPage shows a notice instead of submitting anything.
     */
    public boolean itemPassed = true;
    private boolean paused;
    private CameraManager cameraManager;
    /**
     * Becomes true once every row has a result. It ends the worker loop, makes the bottom button
     * submit instead of resume, and stops later results from notifying the lock.
     */
    private boolean allDetected = false;
    /**
     * One of the worker loop's exit conditions, alongside allDetected and cancelled.
     */
    private boolean stopped = false;
    private NoticeDialog noticeDialog;
    /**
     * Chosen from the "isAfterSaleCheck" extra. It picks the toolbar title and whether the bottom
     * button asks for a check code or fetches an evaluation.
     */
    private boolean afterSaleCheck = false;
    private String serviceId;
    private String testUser;
    private String apiKey;

    /**
     * A Handler built with no Looper attaches to the thread that creates it. Field initializers
     * run when the activity is constructed on the main thread, so every message below is handled
     * there, one at a time and in the order it was posted.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_TOAST:
                    DensityUtils.showToast(context, (String) msg.obj);
                    break;
                // Loads the item's options into the detail dialog. Picking option N records N as
                // that row's result; closing the dialog pauses the run the same way the close
                // button does.
                case MSG_ITEM_SELECT:
                    if (itemDetailDialog != null) {
                        RuleDetails.RuleDetailsBean bean = (RuleDetails.RuleDetailsBean) msg.obj;
                        try {
                            itemDetailDialog.setItems(bean.getItems(), bean.getName());
                            itemDetailDialog.setItemClickListener(new ItemDetailDialog.ItemClickListener() {
                                @Override
                                public void onItemClick(RuleDetails.RuleDetailsBean.ItemsBean item, int position) {
                                    onDetectResult(position);
                                }

                                @Override
                                public void onClose() {
                                    requestNextStep();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            DensityUtils.showToast(context, "对话框开启失败");
                        }

                    }
                    break;
                // arg1 is the result to store. Callers in this activity post 0 when a check
                // succeeds and 1 when the torch test fails or a countdown runs out.
                case MSG_ITEM_RESULT:
                    Logger.log("test:检测成功" + currentIndex + "-" + msg.arg1);
                    int itemPosationNew = msg.arg1;
                    // One-shot pass check: a result of 0 sets itemPassed to true and any other
                    // value sets it to false, then the check is switched off so later results
                    // leave itemPassed alone.
                    if (detectPresenter.isPassCheckEnabled()) {
                        if (itemPosationNew == 0) {
                            itemPassed = true;
                        } else {
                            itemPassed = false;
                        }
                        detectPresenter.setPassCheckEnabled(false);
                    }

                    // Rows hold -1 until they are tested, so storing any value here counts the row
                    // as done for both computeProgress and isAllDetected.
                    ruleDetails.getRuleDetails().get(currentIndex).setItemPosation(itemPosationNew);
                    adapter.setData(ruleDetails.getRuleDetails());
                    // allDetected still holds its value from before this result. Only while the
                    // run is in progress is there a worker waiting on LOCK to wake; once every row
                    // is done, results come from re-tested rows and nothing is waiting.
                    if (!allDetected) {
                        progressValue = computeProgress();
                        progressDashView.setProgress(progressValue);
                        synchronized (LOCK) {
                            LOCK.notify();
                        }
                    }

                    // Recomputed after the row is stored. If this result filled the last pending
                    // row, the progress is forced to the full 360 degrees and the button turns
                    // into the submit step.
                    allDetected = isAllDetected();
                    if (allDetected) {
                        //编辑底部文案
                        progressDashView.setProgress(360f);
                        bottomButton.setText("下一步");
                    }
                    break;
                // The dialog is shown first and then filled from the DialogCustomMode. Any
                // exception thrown while filling it is only logged.
                case MSG_SHOW_DIALOG:
                    Logger.log("test:打开对话框" + currentIndex);
                    try {
                        if (countdownDialog != null) {
                            DialogCustomMode customMode = (DialogCustomMode) msg.obj;
                            countdownDialog.show();
                            countdownDialog.setTitleText(customMode.getTitle());
                            countdownDialog.setCustomView(customMode.getView());
                            countdownDialog.setShowBottomBtn(customMode.isShowBottomBtn());
                            countdownDialog.setShowBtnOk(customMode.isShowBtnOk());
                            countdownDialog.setOkText(customMode.getOkText());
                            countdownDialog.setNoText(customMode.getNoText());
                            countdownDialog.setNeedCountDown(customMode.isNeedCountDown());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // arg1 == 1 marks a manual cancel, from the cancel button or an expired countdown,
                // and records 1 on the current row. With arg1 == 0 the dialog just closes, and the
                // row's value comes from the separate MSG_ITEM_RESULT the caller also posted.
                case MSG_HIDE_DIALOG:
                    Logger.log("test:关闭对话框" + currentIndex + "-" + msg.arg1);
                    if (countdownDialog != null)
                        countdownDialog.dismiss();
                    if (msg.arg1 == 1) {
                        ruleDetails.getRuleDetails().get(currentIndex).setItemPosation(1);
                        adapter.setData(ruleDetails.getRuleDetails());
                        allDetected = isAllDetected();
                        // While rows are still pending, the progress updates and the waiting
                        // worker is released to move on. Once the last row is filled, only the
                        // button label changes.
                        if (!allDetected) {
                            progressValue = computeProgress();
                            progressDashView.setProgress(progressValue);
                            synchronized (LOCK) {
                                LOCK.notify();
                            }
                            return;
                        }

                        bottomButton.setText("下一步");
                    }
                    break;
                // Runs the presenter's test for the bean in msg.obj on the main thread, passing
                // along whether every row is already done.
                case MSG_ITEM_START:
                    Logger.log("test:开始检测" + currentIndex + "-" + msg.obj.toString());
                    detectPresenter.detectItem((RuleDetails.RuleDetailsBean) msg.obj, allDetected);
                    break;
                // Pauses the run: it closes the dialog, stops any countdown, saves the current row
                // as the resume point and relabels the button "继续检测". cancelled is set before
                // notify, so the woken worker finds it at its next loop check and exits instead of
                // starting another item.
                case MSG_NEXT_STEP:
                    if (countdownDialog != null) {
                        countdownDialog.dismiss();
                    }
                    if (countdownSubscription != null) {
                        countdownSubscription.unsubscribe();
                    }
                    // With every row done there is nothing to pause, so the label and progress are
                    // left as they are.
                    if (isAllDetected()) {
                        return;
                    }
                    resumeIndex = currentIndex;
                    bottomButton.setText("继续检测");
                    progressValue = computeProgress();
                    progressDashView.setProgress(progressValue);
                    cancelled = true;
                    synchronized (LOCK) {
                        LOCK.notify();
                    }
                    break;
                // Starts a fresh worker from resumeIndex. detectFrom clears cancelled, so the
                // paused run can continue.
                case MSG_START_CHECK:
                    bottomButton.setText("检测中");
                    detectFrom(resumeIndex);
                    break;
            }
        }
    };
    private SensorManager sensorManager;
    private Sensor lightSensor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdetect;
    }

    @Override
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Switches Wi-Fi only when its state differs from the one requested, and does nothing when the
     * Wi-Fi service is unavailable.
     */
    @SuppressLint("MissingPermission")
    public void toggleWifi(boolean open) {
        //wifi服务
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null){
            return;
        }
        if (open){
            if (!wifiManager.isWifiEnabled()){
                wifiManager.setWifiEnabled(true);
            }
        }else{
            if (wifiManager.isWifiEnabled()){
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    @Override
    public void showLoading() {

        // Created lazily on first use. A failure to show the dialog is swallowed, so the caller
        // carries on.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        try {
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * setFlashlight(false) is the branch that turns the torch on and reports 0 on success or 1 on
     * failure. The delayed setFlashlight(true) turns it off 500 ms later. On M and later,
     * setFlashlight relies on cameraManager, which is set here.
     */
    @Override
    public void initTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
            }
        }
        setFlashlight(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setFlashlight(true);
            }
        }, 500);
    }

    @Override
    public void onDetectResult(int result) {
        // Callable from any thread: the result is only stored once the handler processes the
        // posted message.
        postMessage(MSG_ITEM_RESULT, result, null);
    }


    private void startDetect() {

        detectFrom(0);
    }

    /**
     * Runs the checks in list order on a new thread. Rows that already hold a result are skipped.
     * For each pending row the thread starts the test and waits on LOCK, so only one item is in
     * progress at a time. cancelled is cleared before the thread starts so that a resumed run is
     * not stopped at once.
     */
    private void detectFrom(int from) {
        // 按顺序进入检测
        Logger.debug(TAG, "detectInOrder, start thread");
        cancelled = false;
        detectThread = new Thread() {
            @Override
            public void run() {
                super.run();
                int startPosition = from;
                int endPosition = ruleDetails.getRuleDetails().size() - 1;
                // A start index past the end falls back to the first row. For example, with 4
                // rows, from = 7 becomes 0.
                if (startPosition >= ruleDetails.getRuleDetails().size()) {
                    startPosition = 0;
                }
                for (int position = startPosition; position <= endPosition && !allDetected && !stopped; position++) {
                    if (cancelled) {
                        Logger.debug(TAG, "exit thread");
                        return;
                    }
                    RuleDetails.RuleDetailsBean item = ruleDetails.getRuleDetails().get(position);
                    currentIndex = position;
                    // The RecyclerView may only be touched on the main thread. The runnable reads
                    // the static currentIndex when it runs, not the position the loop captured.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(currentIndex, 0);
                        }
                    });
                    if (item.getItemPosation() == -1) {
                        detectPresenter.detectItem(item, allDetected);
                        // Blocks until the handler stores a result, handles a manual cancel or
                        // pauses the run.
                        synchronized (LOCK) {
                            try {
                                LOCK.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // When the run began in the middle of the list and the last row was tested
                        // in this pass, the loop wraps to cover the rows before the start. For
                        // example, with 5 rows and from = 3, it visits 3 and 4; then endPosition
                        // becomes 2 and position becomes -1, which the loop's increment turns into
                        // 0, so rows 0, 1 and 2 follow.
                        if (position == ruleDetails.getRuleDetails().size() - 1 && startPosition != 0) {
                            endPosition = from - 1;
                            position = -1;
                        }
                    }
                }
            }
        };
        detectThread.start();
    }

    /**
     * The most recently started worker; onItemClicked checks whether it is still alive.
     */
    private Thread detectThread;

    /**
     * Builds the ppid request from the row results and the intent's "pid" extra. A non-empty reply
     * is passed on to evaluate, and a request error is shown as a toast.
     */
    private void fetchPpidThenEvaluate() {
        String ppid = detectPresenter.buildPpidParams(ruleDetails.getRuleDetails(), getIntent().getStringExtra("pid"));
        DetectApi.getPpid(context, ppid, new ResponseCallback<String>(new BaseHttpCallback(), context) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                DensityUtils.showToast(context, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object response, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String info, int id) {
                String data = (String) response;
                if (!StringUtils.isEmpty(data))
                    evaluate(data);
            }
        });
    }

    /**
     * Counts the rows that hold a result and scales that count to degrees, truncating the
     * fraction. For example, 3 of 8 rows gives 3 / 8.0 * 360 = 135, and 1 of 7 gives 51.43, which
     * becomes 51. An empty list gives 0 / 0.0 = NaN, which the int cast turns into 0.
     */
    private int computeProgress() {
        int size = 0;
        for (int i = 0; i < ruleDetails.getRuleDetails().size(); i++) {
            if (ruleDetails.getRuleDetails().get(i).getItemPosation() != -1) {
                size = size + 1;
            }
        }
        return (int) (size / ((double) ruleDetails.getRuleDetails().size()) * 360.0);
    }

    /**
     * True as soon as no row holds -1, which includes an empty list.
     */
    private boolean isAllDetected() {
        for (int i = 0; i < ruleDetails.getRuleDetails().size(); i++) {
            if (ruleDetails.getRuleDetails().get(i).getItemPosation() == -1) {
                return false;
            }
        }
        return true;
    }

    private boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void onItemClicked(int position) {
        if (position == -1) {
            return;
        }
        // While the worker is waiting on an item, a tapped row's result would release it early.
        if (!allDetected && detectThread != null && detectThread.isAlive()) {
            return;
        }
        // A tap re-tests that row from the main thread. Once every row is done, the handler stores
        // the new result but does not notify LOCK, because no worker is waiting.
        RuleDetails.RuleDetailsBean item = ruleDetails.getRuleDetails().get(position);
        currentIndex = position;
        detectPresenter.detectItem(item, allDetected);
    }

    private void submitCheckCode(String code) {
        verifyCheckCode(code);
    }

    private void onExitConfirmed(View v) {
        finish();
    }

    /**
     * The order matters here. setUp creates the presenter, so setGyroscopeSupported, the countdown
     * dialog and setHandler all have to come after it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isApp = getIntent().getBooleanExtra("isAPP", true);
        apiKey = getIntent().getStringExtra("apikey");
        serviceId = getIntent().getStringExtra("shouHouId");
        testUser = getIntent().getStringExtra("testuser");
        afterSaleCheck = getIntent().getBooleanExtra("isAfterSaleCheck", false);
        context = this;
        currentIndex = 0;
        // LOCK is static, so a worker thread left by an earlier instance could be waiting on it.
        // notify wakes one waiting thread, if there is one.
        synchronized (LOCK) {
            LOCK.notify();
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //距离感应器
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // registerListener returns false when the sensor is missing, which is how the presenter
        // learns that the device has no gyroscope.
        boolean gyroscopeRegistered = sensorManager.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL);
        itemDetailDialog = new ItemDetailDialog(this);
        itemDetailDialog.setCancelable(false);
        itemDetailDialog.setCanceledOnTouchOutside(false);
        BusProvider.getInstance().register(this);
        findViewById();
        setUp();
        if (!gyroscopeRegistered) {
            detectPresenter.setGyroscopeSupported(false);
        }
        countdownDialog = new CustomCountdownDialog(context, this, this, detectPresenter);
        countdownDialog.setCancelable(false);
        countdownDialog.setCanceledOnTouchOutside(false);
        detectPresenter.setHandler(this.handler);
    }

    /**
     * Set to make the worker exit at its next loop check; detectFrom clears it again.
     */
    boolean cancelled = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate and setUp registered: the receiver, the bus subscription and both
        // sensor listeners. It also resets the static row index and tells the worker to stop at
        // its next loop check.
        countdownDialog.dismiss();
        unregisterReceiver(stateReceiver);
        BusProvider.getInstance().unregister(this);
        sensorManager.unregisterListener(this);
        currentIndex = 0;
        cancelled = true;
    }

    /**
     * The running 30-second countdown, if any. startCountdown replaces it, and it is not set back
     * to null after it is unsubscribed.
     */
    Subscription countdownSubscription;

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        detectPresenter.setPaused(true);
        // While the presenter holds a pending resume, the countdown stops here, and onResume later
        // continues the item through resumeDetect.
        if (detectPresenter.isPendingResume()) {
            countdownSubscription.unsubscribe();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // The event content must be a decimal integer, or parseInt throws. A skip stores the
        // result and also closes the dialog without marking the row, because the cancel it posts
        // is not manual.
        switch (event.getType()) {
            case EVENT_RESULT:
                onDetectResult(Integer.parseInt(event.getContent()));
                break;
            case EVENT_FLASH_ON:
                break;
            case EVENT_RESULT_SKIP:
                onDetectResult(Integer.parseInt(event.getContent()));
                cancelCurrentItem(false);
                break;
            case EVENT_FINISH:
                finish();
                break;
            case EVENT_DELAYED_FINISH:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the presenter asks for it, the current item's dialog is closed and the option
        // dialog opens for the same row, so the user picks its result by hand. The flag is cleared
        // so this happens only once.
        if (detectPresenter.needReselectOnRestart()) {
            cancelCurrentItem(false);
            selectItem(ruleDetails.getRuleDetails().get(currentIndex));
            detectPresenter.setReselectOnRestart(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same reselect step as onRestart, but only while the presenter's resume check is enabled.
        // After it, any pending item resumes with its saved state.
        if (detectPresenter.isResumeCheckEnabled()) {
            if (!detectPresenter.needReselectOnResume()) {
            } else {
                cancelCurrentItem(false);
                selectItem(ruleDetails.getRuleDetails().get(currentIndex));
                detectPresenter.setReselectOnResume(false);
            }
        }

        if (detectPresenter.isPendingResume()) {
            detectPresenter.resumeDetect(detectPresenter.pendingItem, detectPresenter.pendingState);
            detectPresenter.setPendingResume(false);
        }

        detectPresenter.setPaused(false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        //距离感应检测
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // A proximity reading below the sensor's maximum range counts as something near the
            // sensor.
            float maxRange = lightSensor.getMaximumRange();

            if (x != maxRange) {
                boolean proximityDetecting = detectPresenter.isProximityDetecting();

                // The flag is cleared before the result is posted, so a burst of sensor events
                // records only one pass.
                if (proximityDetecting) {
                    detectPresenter.setProximityDetecting(false);
                    onDetectResult(0);
                    cancelCurrentItem(false);
                    return;
                }
            }
        }
        //陀螺仪
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            float rotationX = event.values[SensorManager.DATA_X];
            float rotationY = event.values[SensorManager.DATA_Y];
            float rotationZ = event.values[SensorManager.DATA_Z];

            // Any non-zero rotation on an axis counts as movement. A single event can complete
            // both a pending shake check and a pending gyroscope check, each of which posts its
            // own pass.
            if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {

                boolean shakeIsNormal = detectPresenter.isShakeDetecting();

                if (shakeIsNormal) {
                    detectPresenter.setShakeDetecting(false);
                    onDetectResult(0);
                    cancelCurrentItem(false);
                }

                boolean gyroscopeDetecting = detectPresenter.isGyroscopeDetecting();

                if (gyroscopeDetecting) {
                    detectPresenter.setGyroscopeDetecting(false);
                    onDetectResult(0);
                    cancelCurrentItem(false);
                    return;
                }

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void selectItem(RuleDetails.RuleDetailsBean item) {
        postMessage(MSG_ITEM_SELECT, 0, item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvOk) {
            // The OK button confirms a pass only for the rows named "扬声器" and "震动功能"; on any other
            // row, tapping it has no effect.
            if ("扬声器".equals(ruleDetails.getRuleDetails().get(currentIndex).getName())) {
                onDetectResult(0);
                cancelCurrentItem(false);
            } else if ("震动功能".equals(ruleDetails.getRuleDetails().get(currentIndex).getName())) {
                onDetectResult(0);
                cancelCurrentItem(false);
            }
        } else if (id == R.id.llCancel) {
            // A manual cancel records 1 on the current row and lets the worker move on.
            cancelCurrentItem(true);
        } else if (id == R.id.iv_close_custom_dialog) {
            // The dialog's close icon pauses the whole run instead of failing the item.
            requestNextStep();
        } else if (id == R.id.tv_exit_detect) {
            finish();
        }
    }

    /**
     * Completes a pending system-state check when Android reports the expected state. Each branch
     * clears the presenter's flag first, so repeated broadcasts record only one result.
     */
    class SystemStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                    if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        // Unlike the other branches, Wi-Fi hands the result to the presenter's
                        // onWifiEnabled instead of posting a result directly.
                        boolean needWifiSwitchJudge = detectPresenter.isWifiDetecting();
                        if (needWifiSwitchJudge) {
                            cancelCurrentItem(false);
                            detectPresenter.setWifiDetecting(false);
                            detectPresenter.onWifiEnabled();
                            return;
                        }
                    }
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                   // ACTION_BATTERY_CHANGED is a sticky broadcast, so this branch also runs with
                   // the current status as soon as the receiver is registered. A charging or full
                   // battery both count as a pass.
                   batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                   Logger.log("充电广播接收：" + batteryStatus +"-charselistener:"+detectPresenter.isChargeDetecting());
                   if (detectPresenter.isChargeDetecting() && (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL)) {
                       detectPresenter.setChargeDetecting(false);
                       onDetectResult(0);
                       cancelCurrentItem(false);
                   }
                    break;

                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if(detectPresenter.isBluetoothDetecting()) {
                        if (blueState == BluetoothAdapter.STATE_ON) {
                            detectPresenter.setBluetoothDetecting(false);
                            onDetectResult(0);
                            cancelCurrentItem(false);
                        }
                    }
                    return;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                case LocationManager.MODE_CHANGED_ACTION:
                    // Both location actions run the same check, and pass only when DetectUtils
                    // reports location turned on.
                    boolean gpsOpen = DetectUtils.isLocationEnabled(context);
                    if (detectPresenter.isLocationDetecting() && gpsOpen){
                        detectPresenter.setLocationDetecting(false);
                        onDetectResult(0);
                        cancelCurrentItem(false);
                    }
                    return;

            }
        }
    }

    public void setUp() {
        toolbar.setRightVisibility(View.GONE);
        toolbar.setBackVisibility(View.GONE);
        // Chooses between the after-sale and the valuation title.
        toolbar.setMainTitle(afterSaleCheck ? "本机评估" : "本机估价");
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        exitText.setOnClickListener(this);
        detectPresenter = new DetectPresenter(this, this);
        // The rule list must be present in the "bjgz" extra, since the adapter, the worker and
        // every handler case read it.
        ruleDetails = (RuleDetails) getIntent().getSerializableExtra("bjgz");
        LinearLayoutManager manger = new LinearLayoutManager(context);
        manger.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manger);
        adapter = new GoodsBjgzAdapter(ruleDetails.getRuleDetails(), context);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(position -> {
            onItemClicked(position);
        });
        // The run starts only once all four permissions are granted, whether they were already
        // held or granted after the prompt. If any are refused, a warning appears and no check
        // starts.
        if (!StringUtils.hasPermissions(activityContext, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        startDetect();
                    } else {
                        DensityUtils.showWarning(context, "请确认所有权限是否开启");
                    }
                }
            });
        } else {
            startDetect();
        }

        // Registers one receiver for the Wi-Fi, battery, location and Bluetooth actions handled by
        // SystemStateReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.MODE_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        stateReceiver = new SystemStateReceiver();
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    public void showToast(String message) {
        postMessage(MSG_SHOW_TOAST, 0, message);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFail(String errMessage) {

    }

    @Override
    public void onSucc(Object data) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onRefreshStart() {

    }

    //请求下一步
    private void requestNextStep() {
        // Posts MSG_NEXT_STEP, which pauses the run until "继续检测" is tapped.
        postMessage(MSG_NEXT_STEP, 0, null);
    }



    private void openResultPage(String pid, boolean open) {
        // A failed pass check blocks the submission and shows the notice instead.
        if (!itemPassed) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            noticeDialog.show();
            return;
        }
        // A null result from the presenter means nothing is submitted and no loading dialog
        // appears.
        String ppid = detectPresenter.buildDetectResult(ruleDetails.getRuleDetails());
        if (ppid != null) {
            showLoading();
            // 提交检测评估结果
            DetectApi.submitDetectResult(context, ppid, pid, open, apiKey, new DataResponse() {
                @Override
                public void onFail(String str) {
                    dismissLoading();
                    showErrorDialog(str);
                }

                @Override
                public void onSucc(Object data) {
                    dismissLoading();
                    // 跳转到APP
                    if (open) {
                        new Router.RouterBuilder().setUrl((String) data).setContext(context).go();
                    } else {
                        // 直接进入web页面
                        Intent intent = new Intent(context, DetectWebView.class);
                        intent.putExtra("isApp", open);
                        intent.putExtra("apikey", apiKey);
                        intent.putExtra("url", data.toString());
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            });
        }
    }

    @Override
    public void cancelCurrentItem(boolean manualControl) {
        // arg1 carries the manual flag that MSG_HIDE_DIALOG uses to decide whether to mark the
        // row. countdownSubscription is never cleared, so once any countdown has run, every later
        // call also reports a cancelled countdown to the presenter.
        postMessage(MSG_HIDE_DIALOG, manualControl ? 1 : 0, null);
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            detectPresenter.onCountdownCancelled();
        }
    }

    @Override
    public void showCustomDialog(DialogCustomMode customMode) {
        postMessage(MSG_SHOW_DIALOG, 0, customMode);
    }

    @Override
    public void showCountdownDialog(DialogCustomMode customMode, boolean needCountDown) {
        startCountdown(customMode, needCountDown);
    }

    /**
     * Wraps a message for the handler so that callers on any thread have their work run on the
     * main thread, in the order posted.
     */
    private void postMessage(int what, int arg1, Object customMode) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = customMode;
        handler.sendMessage(msg);
    }

    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        exitText = findViewById(R.id.tv_exit_detect);
        recyclerView = findViewById(R.id.recyView);
        progressDashView = findViewById(R.id.progress);
        bottomButton = findViewById(R.id.tv_bottom_again);
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After every row is done, after-sale mode asks for a check code. Otherwise, once
                // READ_PHONE_STATE is held, it fetches the ppid and then the evaluation, which
                // reads the IMEI.
                if (allDetected) {
                    // 售后检测后跳转
                    if (afterSaleCheck) {
                        showCheckCodeDialog();
                        return;
                    }
                    if (!StringUtils.hasPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_STATE})) {
                        new RxPermissions(NewDetectActivity.this).request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            fetchPpidThenEvaluate();
                                        }
                                    }
                                });
                    } else {
                        fetchPpidThenEvaluate();
                    }
                } else {
                    // 重新开启检测
                    if ("继续检测".equals(bottomButton.getText().toString())) {
                        // Only the "继续检测" label, which MSG_NEXT_STEP sets, restarts the run; taps
                        // while it reads "检测中" do nothing.
                        postMessage(MSG_START_CHECK, 0, null);
                    }

                }
            }
        });
    }

    private void showQrCode(Object content) {
        // The millisecond timestamp gives each QR image its own file name.
        String imagePath = QrCodeUtils.getImageDir(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds an 800×800 QR image off the main thread, with "&DeviceId=1" appended to
                // the content. Showing it then switches back to the UI thread.
                if (QrCodeUtils.createQrImage(content.toString() + "&DeviceId=1", 800, 800, null, imagePath)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            if (qrCodeDialog == null) {
                                qrCodeDialog = new QrCodeDialog(context);
                            }
                            qrCodeDialog.showImage(imagePath);
                        }
                    });
                } else {
                    Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).toString();
                }
            }
        }).start();
    }

    private void showErrorDialog(String str) {
        // Created once and reused; its click listener does nothing.
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        errorDialog.showMessage(str);
    }

    private void showCheckCodeDialog() {
        // The code the user enters goes straight to verifyCheckCode.
        CheckCodeDialog dialog = new CheckCodeDialog(this, (code) -> {
            submitCheckCode(code);
        });
        dialog.show();
    }

    private void showUninstallDialog() {
        // Confirming this prompt closes the activity.
        NoticeDialog dialog = new NoticeDialog(this, "已经测试完成请卸载测试app再给客户进行取机", "确定", view -> {
            onExitConfirmed(view);
        });
        dialog.show();
    }

    /**
     * With a countdown, the dialog shows a 30-to-0 timer and a "跳过" button, and the item is
     * cancelled by hand when the timer runs out. Without one, the dialog is only posted for
     * display.
     */
    private void startCountdown(DialogCustomMode customMode, boolean needCountDown) {
        if (needCountDown) {
            // Only one countdown runs at a time: a previous one that is still active is stopped
            // first.
            if (countdownSubscription != null) {
                // 取消仍在进行的上一个倒计时
                if (!countdownSubscription.isUnsubscribed()) {
                    countdownSubscription.unsubscribe();
                }
            }
            rx.Observer<Long> tickListener = new rx.Observer<Long>() {
                @Override
                public void onCompleted() {
                    // When the timer runs out, the current row is marked 1 as a manual cancel,
                    // unless the presenter is holding the item for a resume.
                    if (!detectPresenter.isPendingResume()) {
                        cancelCurrentItem(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Long aLong) {
                    CustomCountdownDialog dialog = countdownDialog;
                    if (dialog != null) {
                        dialog.setCountdown(aLong);
                    }
                }
            };
            // interval starts at once and then ticks every second. take(31) keeps ticks 0 through
            // 30, which the map turns into 30 down to 0. onCompleted therefore fires about 30
            // seconds after subscribing, and the ticks reach the dialog on the main thread.
            countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(31).map(new Func1<Long, Long>() {
                @Override
                public Long call(Long aLong) {
                    return 30L - aLong;
                }
            }).doOnSubscribe(new Action0() {
                // Runs when the subscription starts, so the dialog is posted for display together
                // with the first tick.
                @Override
                public void call() {
                    customMode.setNoText("跳过");
                    postMessage(MSG_SHOW_DIALOG, 0, customMode);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(tickListener);
        } else {
            postMessage(MSG_SHOW_DIALOG, 0, customMode);
        }

    }

    private void setFlashlight(boolean open) {
        // true turns the torch off: through CameraManager on M and later, or by stopping and
        // releasing the old camera before M. Neither path reports a result.
        if (open) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager.setTorchMode("0", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
            return;
        }

        // On M and later the torch is lit through camera id "0". Success posts 0; any exception
        // posts 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode("0", true);
                onDetectResult(0);
            } catch (Exception e) {
                e.printStackTrace();
                onDetectResult(1);
            }
            return;
        }

        try {
            // Before M, the torch is lit only when the system lists FEATURE_CAMERA_FLASH, by
            // opening the camera, setting torch mode and starting preview. If the feature is not
            // listed, no result is posted.
            FeatureInfo[] features = getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    if (camera == null) {
                        camera = Camera.open();
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                    camera.startPreview();
                    onDetectResult(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onDetectResult(1);
        }
    }

    private void verifyCheckCode(String code) {
        // Submits the row results together with the check code, service id and test user. Success
        // shows the uninstall prompt; the failure callback takes no action.
        DetectApi.submitAfterSaleResult(this, detectPresenter.buildDetectResult(ruleDetails.getRuleDetails()), code, serviceId, testUser, new DataResponse() {
            @Override
            public void onFail(String str) {

            }

            @Override
            public void onSucc(Object data) {
                showUninstallDialog();
            }
        });
    }

    private void evaluate(String ppid) {
        // Adds evaType, the intent's "goodId", the fetched ppid and the device IMEI to the
        // parameters the presenter builds. A JSONException is only logged, and the request is
        // still sent.
        JSONObject bean = detectPresenter.buildEvaluateParams(ruleDetails.getRuleDetails());
        try {
            bean.put("evaType", 6);
            bean.put("goodId", getIntent().getStringExtra("goodId"));
            bean.put("ppid", ppid);
            bean.put("imei", DetectUtils.getImei(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DetectApi.getEvaluateResult(context, bean.toString(), new ResponseCallback<EvaluateData>(new BaseHttpCallback(), context) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                DensityUtils.showToast(context, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object response, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String info, int id) {
                EvaluateData data = (EvaluateData) response;
                // A response without a link URL is ignored. Otherwise isApp decides between the
                // router and DetectWebView.
                if (data != null && !StringUtils.isEmpty(data.getLinkUrl())) {
                    if (isApp) {
                        new Router.RouterBuilder().setUrl(data.getLinkUrl()).setContext(context).go();
                    } else {
                        // 直接进入web页面
                        Intent intent = new Intent(context, DetectWebView.class);
                        intent.putExtra("isApp", isApp);
                        intent.putExtra("apikey", apiKey);
                        intent.putExtra("url", data.getLinkUrl());
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            }
        });
    }

}
