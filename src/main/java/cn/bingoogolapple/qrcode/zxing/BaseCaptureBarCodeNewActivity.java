/*
 * Runs a barcode scan screen that takes codes from the camera, from a picked album photo or from a
 * typed entry, and sends every result to handleResult(), which subclasses override along with
 * finishScan(). Camera results arrive through the QRCodeView.Delegate callback
 * onScanQRCodeSuccess(). Photo decodes run on a new worker thread and post MSG_SCAN_SUCCESS or
 * MSG_SCAN_FAILED to ResultHandler, which calls stopTimer() before handleResult(). The scanning
 * flag and the scan button text change together: onClick() sets both when spotting starts, and
 * stopTimer() resets both unless resultShown is true. Flash and darkness state live in static
 * LightState fields that outlive this instance, and onDestroy() resets both.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.core.ScanBoxView;
import cn.bingoogolapple.qrcode.core.LightState;
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.utils.InactivityTimer;
import cn.bingoogolapple.qrcode.utils.PictureUtil;
import cn.bingoogolapple.qrcode.utils.CaptureImageEngine;

import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.google.zxing.Result;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.ResultCallbackListener;
import rx.functions.Action1;

/**
 * Variant of the scanning screen that adds a typed-code dialog, a finish button and a second list.
 * All results, including typed ones, go through handleResult().
 */
public class BaseCaptureBarCodeNewActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = BaseCaptureBarCodeNewActivity.class.getSimpleName();

    /**
     * Only onActivityResult() checks this code; the photo selector returns through its callback,
     * not through onActivityResult().
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * These message codes carry decode outcomes from worker threads to ResultHandler; only their
     * distinctness matters.
     */
    private static final int MSG_SCAN_SUCCESS = 200;
    private static final int MSG_SCAN_FAILED = 300;

    /**
     * Does the camera preview, spotting and flash. onCreate() makes this activity its delegate, so
     * decoded camera text comes back to onScanQRCodeSuccess().
     */
    private ZXingView scanView;

    private View statusView;
    private ImageView leftButton;
    private ImageView photoButton;
    private ImageView flashButton;
    private TextView scanTextView;
    /**
     * Tapping this button calls finishScan(), which does nothing unless a subclass overrides it.
     */
    private TextView finishButton;
    /**
     * Tapping this view opens the typed-code dialog from showEnterCodeDialog().
     */
    private TextView enterCodeView;
    /**
     * These layouts and lists are public so that subclasses can fill them. onCreate() gives each
     * list a vertical LinearLayoutManager and leaves the layouts' visibility as the layout file
     * sets it.
     */
    public LinearLayout resultLayout;
    public RecyclerView resultList;
    public LinearLayout unscanLayout;
    public RecyclerView unscanList;

    /**
     * When true, a result does not reset the scan button in stopTimer(), and onStart() hides that
     * button and calls startSpotAndShowRect() instead of showScanRect().
     */
    public boolean resultShown = false;

    /**
     * Worker threads post decode outcomes here so that stopTimer(), handleResult() and the failure
     * toast run on the thread that created the activity.
     */
    private Handler handler = new ResultHandler(this);

    /**
     * Written only in onActivityResult() from the DATA column, then read by that method's worker
     * thread.
     */
    private String photoPath;

    /**
     * Created in onCreate(). stopTimer() beeps through it, onResume() resumes it and onDestroy()
     * shuts it down.
     */
    private InactivityTimer beepManager;


    /**
     * Off by default. stopTimer() beeps only when a subclass sets this.
     */
    public boolean playBeep = false;

    /**
     * Uri of the last picked photo. The handler passes it to handleResult() with album results.
     */
    Uri photoUri;

    /**
     * 打开系统相册
     */
    private void openPictureSelector() {
        // Opens the picker for images only, with no camera entry and at most one item. The choice
        // comes back through the listener below.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isOriginalImageControl(false)
                .imageEngine(CaptureImageEngine.getInstance())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(PictureConfig.MAX_COMPRESS_SIZE)
                .forResult(new ResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Forwards the list to handleSelectedMedia(), which starts its own worker
                        // thread for the decode.
                        handleSelectedMedia(result);
                    }

                    // On cancel, photoUri and the scan state stay as they were.
                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * A null or empty list does nothing. Otherwise only the first item is used.
     */
    private void handleSelectedMedia(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // Stored before the decode starts, because ResultHandler reads photoUri later and
            // passes it to handleResult().
            photoUri = Uri.parse(result.get(0).getPath());
            ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在扫描...");
            mProgressDialog.setCancelable(false);
            // The dialog can't be cancelled, so it stays up until the worker thread dismisses it
            // after posting its message.
            mProgressDialog.show();
            new Thread(new Runnable() {// 开启子线程解析图片
                @Override
                public void run() {
                    // Resolves a file path from the uri and decodes it synchronously on this
                    // worker thread. A null string means no code was found.
                    String result = QRCodeDecoder.syncDecodeQRCode(PictureUtil.getPicturePath(BaseCaptureBarCodeNewActivity.this, photoUri));
                    if (result != null) {
                        Message m = handler.obtainMessage();
                        m.what = MSG_SCAN_SUCCESS;
                        m.obj = result;
                        handler.sendMessage(m);
                    } else {
                        Message m = handler.obtainMessage();
                        m.what = MSG_SCAN_FAILED;
                        handler.sendMessage(m);
                    }
                    // Dismissed after the message is sent, so the handler may run while the dialog
                    // is still showing.
                    mProgressDialog.dismiss();
                }
            }).start();
        }
    }

    /**
     * The flash state is kept in the static LightState.isFlashOn and flipped on each call. The
     * icon changes to match the new state.
     */
    private void toggleFlash() {
        // LightState.isFlashOn 记录闪光灯当前是否打开
        if (LightState.isFlashOn) {
            // The branch follows the static flag, not the real camera state. If they differ, the
            // light and the icon swap meanings until the next toggle.
            scanView.closeFlashlight();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_flash_down);
            LightState.isFlashOn = false;
        } else {
            scanView.openFlashlight();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_scan_off);
            LightState.isFlashOn = true;
        }
    }

    /**
     * 接收到环境变化的回调
     *
     * @param isDark 是否变暗
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Stores the darkness flag in the static LightState.isDark. onDestroy() clears it.
        if (isDark) {
            LightState.isDark = true;
        } else {
            LightState.isDark = false;
        }
    }


    /**
     * 处理扫描结果
     *
     * @param result 摄像头条码拿到的条纹码结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        new StringBuilder().append("result:").append(result);
        // Order matters: stopTimer() resets the scan state before the subclass sees the text in
        // handleResult().
        stopTimer();
        handleResult(result, null);
    }

    /**
     * Hook that does nothing by default. Camera and typed results arrive with a null uri, and
     * photo results arrive with photoUri.
     */
    @Override
    public void handleResult(String result, Uri photoUri) {
    }

    /**
     * Hook for the finish button. It does nothing unless a subclass overrides it.
     */
    public void finishScan() {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * Returns null, so this delegate hands no Handler to the view.
     */
    @Override
    public Handler getHandler() {
        return null;
    }

    /**
     * Beeps first when playBeep is set. The reset then runs only while resultShown is false.
     */
    @Override
    public void stopTimer() {
        // beepManager is created in onCreate(), so this needs onCreate() to have run first.
        if (playBeep) {
            beepManager.stopAndBeep();
        }
        if (!resultShown) {
            scanView.stopSpot();
            scanning = false;
            // Only the label goes back to "点击扫描". The text colour and background are left as they
            // are.
            scanTextView.setText("点击扫描");
        }
    }

    /**
     * Success runs stopTimer() and then handleResult(). Failure only shows a toast.
     */
    class ResultHandler extends Handler {
        /**
         * Used only as the toast's context.
         */
        private WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCAN_SUCCESS:
                    // Same order as the camera path: the scan state resets before the subclass
                    // sees the text.
                    stopTimer();
                    handleResult((String) msg.obj, photoUri);
                    break;

                case MSG_SCAN_FAILED:
                    Toast.makeText(activityRef.get(), "识别失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Codes other than the two above reach only the superclass.
            super.handleMessage(msg);
        }
    }

    @Override
    public void setStatusBarHeight(int statusBarHeight) {
        // Width is MATCH_PARENT. If the layout has no statusView, nothing happens.
        statusView = findViewById(R.id.statusView);
        if (statusView != null)
            statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                // This path reads the file path from the DATA column and decodes it with
                // BitmapDecoder.
                Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                // If the cursor has no row, photoPath keeps whatever value it had before.
                if (cursor.moveToFirst()) {
                    photoPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                }
                cursor.close();

                final ProgressDialog mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("正在扫描...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loads a bitmap from the file path, and BitmapDecoder returns a Result or
                        // null.
                        Bitmap bitmap = PictureUtil.getDecodeAbleBitmap(photoPath);
                        final Result result = new BitmapDecoder(BaseCaptureBarCodeNewActivity.this).decode(bitmap);
                        if (result != null) {
                            Message m = handler.obtainMessage();
                            m.what = MSG_SCAN_SUCCESS;
                            // Only the text is forwarded. ResultHandler passes photoUri, which
                            // this path never sets, so it carries the uri of the last selector
                            // pick or null.
                            m.obj = result.getText();
                            handler.sendMessage(m);
                        } else {
                            Message m = handler.obtainMessage();
                            m.what = MSG_SCAN_FAILED;
                            handler.sendMessage(m);
                        }
                        mProgressDialog.dismiss();
                    }
                }).start();
            }
        }
    }

    /**
     * Guards against starting a second scan with startSpot() while one is running. stopTimer()
     * clears it.
     */
    boolean scanning;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPhoto) {
            new RxPermissions(BaseCaptureBarCodeNewActivity.this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                openPictureSelector();
                            }
                        }
                    });
        } else if (id == R.id.ivFlash) {
            toggleFlash();
        } else if (id == R.id.top_leftLy) {
            this.finish();
        } else if (id == R.id.startScan) {
            // A tap during a scan does nothing, so startSpot() isn't called twice.
            if (!scanning) {
                scanView.startSpot();
                // Only the label changes here. stopTimer() sets it back when a result arrives.
                scanTextView.setText("扫描中...");
                scanning = true;
            }
        } else if (id == R.id.finish) {
            // The subclass decides what finishing means. The camera is not stopped here.
            finishScan();

        } else if (id == R.id.top_enter_code) {
            // Opens the typed-code dialog. Its result does not use stopTimer(), so the scanning
            // state stays as it is.
            showEnterCodeDialog();
        }
    }

    /**
     * A new dialog and view are inflated on each tap. Nothing is kept between openings.
     */
    private void showEnterCodeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_entercode, null, false);
        EditText et = view.findViewById(R.id.et);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvAdd = view.findViewById(R.id.tvAdd);
        BottomDialog enterDialog = new BottomDialog(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without passing anything to handleResult().
                dismissDialog(enterDialog, v);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the dialog and its field to the submit helper, so the typed text is read
                // only when Add is pressed.
                submitEnteredCode(enterDialog, et, v);
            }
        });
        enterDialog.setCustomView(view);
        enterDialog.setGravity(Gravity.CENTER);
        // The height wraps the content and the background is transparent, so only the inflated
        // view shows.
        enterDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width minus 64dp. On a 1080-pixel screen where 64dp is 192
        // pixels, the dialog is 888 pixels wide.
        enterDialog.setWidth(getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 64.0f));
        enterDialog.setBackgroundColor(Color.TRANSPARENT);
        // Not cancellable, so only the Cancel and Add buttons close it.
        enterDialog.setCancelable(false);
        enterDialog.create();
        enterDialog.show();
    }

    /**
     * Only dismisses the dialog. The typed text is dropped.
     */
    private static void dismissDialog(BottomDialog enterDialog, View v) {
        enterDialog.dismiss();
    }

    /**
     * The dialog closes before handleResult() runs. The text is passed as typed, so it can be an
     * empty string, with a null uri like camera results.
     */
    private void submitEnteredCode(BottomDialog enterDialog, EditText et, View v) {
        // Closing first means the dialog is already dismissed when handleResult() runs.
        enterDialog.dismiss();
        handleResult(et.getText().toString(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain every id looked up below, including finish, top_enter_code and
        // the unscan list.
        setContentView(R.layout.activity_capture_barcode_new);
        beepManager = new InactivityTimer(this);
        scanView = findViewById(R.id.zxingview);
        leftButton = findViewById(R.id.top_leftLy);
        photoButton = findViewById(R.id.ivPhoto);
        flashButton = findViewById(R.id.ivFlash);
        scanTextView = findViewById(R.id.startScan);
        finishButton = findViewById(R.id.finish);
        resultLayout = findViewById(R.id.layout_scan_result);
        resultList = findViewById(R.id.barcode_list);
        unscanLayout = findViewById(R.id.layout_un_scan);
        unscanList = findViewById(R.id.barcode_unscan_list);
        enterCodeView = findViewById(R.id.top_enter_code);

        scanView.setScanLineShown(false);
        // The frame line width is 0 dp, converted to pixels by dp2px().
        scanView.setFrameLineSize(BGAQRCodeUtil.dp2px(this, 0.0f));

        unscanList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setLayoutManager(new LinearLayoutManager(this));

        // The delegate is set only after the scan view is configured, so callbacks see the final
        // settings.
        scanView.setDelegate(this);

        flashButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        scanTextView.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        enterCodeView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed first, then the timer. The static flags are reset so the next
        // instance starts with the flash off and not dark.
        scanView.onDestroy();
        beepManager.shutdown();
        LightState.isFlashOn = false;
        LightState.isDark = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the beep timer on every resume, paired with the shutdown in onDestroy().
        beepManager.onResume();
        // The listener is set again on each resume and ignores isOpen. toggleFlash() decides the
        // new state from LightState.isFlashOn.
        scanView.getScanBoxView().setOnFlashLightStateChangeListener(new ScanBoxView.OnFlashLightStateChangeListener() {
            @Override
            public void onFlashLightStateChange(boolean isOpen) {
                toggleFlash();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets every barcode type on each start, before asking for the camera permission.
        scanView.setType(BarcodeType.ALL, null);
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // The camera starts only when permission is granted. On denial the
                            // camera stays off and the button keeps its current visibility.
                            scanView.startCamera();
                            // With resultShown, spotting starts at once and the manual button is
                            // hidden. Otherwise only the frame shows until the button is tapped.
                            if (resultShown) {
                                scanTextView.setVisibility(View.GONE);
                                scanView.startSpotAndShowRect();
                            } else {
                                scanTextView.setVisibility(View.VISIBLE);
                                scanView.showScanRect();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        // Stops the camera on each stop. onStart() asks for permission and starts it again.
        scanView.stopCamera();
        super.onStop();
    }

    /**
     * Public helper for subclasses. It starts spotting without setting the scanning flag or
     * changing the button text.
     */
    public void startSpot() {
        scanView.startSpotAndShowRect();
    }
}
