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
import android.view.View;
import android.view.Window;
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
 * Scanning screen that takes codes from the camera or from an album photo and hands every decoded
 * text to handleResult(). Subclasses override handleResult() to act on results.
 */
public class BaseCaptureBarCodeActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = BaseCaptureBarCodeActivity.class.getSimpleName();

    private static final int REQUEST_PICK_IMAGE = 100;
    private static final int MSG_SCAN_SUCCESS = 200;
    private static final int MSG_SCAN_FAILED = 300;

    public ZXingView scanView;

    private View statusView;
    private ImageView leftButton;
    private ImageView photoButton;
    private ImageView flashButton;
    private TextView scanTextView;
    public LinearLayout resultLayout;
    public RecyclerView resultList;

    /**
     * When true, a decoded result does not re-arm the scan button in stopTimer(), and onStart()
     * hides that button and calls startSpotAndShowRect() instead of showScanRect().
     */
    public boolean resultShown = false;

    /**
     * Background decode threads post here so that stopTimer(), handleResult() and the toast run on
     * the thread that created the activity, not on the worker thread.
     */
    private Handler handler = new ResultHandler(this);

    private String photoPath;

    private InactivityTimer beepManager;

    /**
     * Off by default, so stopTimer() stays silent unless a subclass turns this on.
     */
    public boolean playBeep = false;

    /**
     * Uri of the last photo picked through the selector. The message handler passes it to
     * handleResult() with every album result.
     */
    Uri photoUri;

    /**
     * 打开系统相册
     */
    private void openPictureSelector() {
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
                        handleSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * Only the first selected item is used. A null or empty list does nothing, so no dialog is
     * shown.
     */
    private void handleSelectedMedia(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            photoUri = Uri.parse(result.get(0).getPath());
            ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在扫描...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Decoding runs on a new thread because it blocks. The dialog is not cancelable, so
            // the user waits until the result or failure message is posted.
            new Thread(new Runnable() { // 开启子线程解析图片
                @Override
                public void run() {
                    String result = QRCodeDecoder.syncDecodeQRCode(PictureUtil.getPicturePath(BaseCaptureBarCodeActivity.this, photoUri));
                    // A null result means no code was found and is reported as MSG_SCAN_FAILED. A
                    // non-null string is passed on as the message object.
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
                    mProgressDialog.dismiss();
                }
            }).start();
        }
    }

    /**
     * The flash state lives in the static LightState.isFlashOn, so it carries across instances
     * until onDestroy() resets it. Each call flips it, and the icon changes to match.
     */
    private void toggleFlash() {
        // LightState.isFlashOn 记录闪光灯当前是否打开
        if (LightState.isFlashOn) {
            scanView.closeFlashlight();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_flash_down);
            LightState.isFlashOn = false;
        } else {
            scanView.openFlashlight();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_scan_off);
            LightState.isFlashOn = true;
        }
    }

    public void setPhotoVisible(Boolean ifvisible) {
        photoButton.setVisibility(ifvisible ? View.VISIBLE : View.GONE);
    }

    public void setFlashVisible(Boolean ifvisible) {
        flashButton.setVisibility(ifvisible ? View.VISIBLE : View.GONE);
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
        // stopTimer() runs before handleResult(), so the beep and the button reset happen before
        // the subclass handles the text.
        stopTimer();
        handleResult(result, null);
    }

    /**
     * Empty hook for subclasses. uri is null for camera results and holds photoUri for album
     * results.
     */
    @Override
    public void handleResult(String result, Uri uri) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    /**
     * Called on every decoded result. When resultShown is false it calls stopSpot(), clears
     * scanning and resets the button so the next tap can start a scan again.
     */
    @Override
    public void stopTimer() {
        if (playBeep) {
            beepManager.stopAndBeep();
        }
        if (!resultShown) {
            scanView.stopSpot();
            scanning = false;
            scanTextView.setText("点击识别");
            scanTextView.setTextColor(Color.WHITE);
            scanTextView.setBackgroundResource(R.drawable.zxing_corner_bg_white);
        }
    }

    /**
     * Success calls stopTimer() and then handleResult() with the decoded text. Failure only shows a
     * toast, and nothing else changes.
     */
    class ResultHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCAN_SUCCESS:
                    stopTimer();
                    handleResult((String) msg.obj, photoUri);
                    break;

                case MSG_SCAN_FAILED:
                    Toast.makeText(activityRef.get(), "识别失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void setStatusBarHeight(int statusBarHeight) {
        // Width is MATCH_PARENT and height equals the reported status bar height. Layouts
        // without statusView are skipped.
        statusView = findViewById(R.id.statusView);
        if (statusView != null)
            statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                // This path takes the file path from the MediaStore DATA column and decodes with
                // BitmapDecoder, not through the photo selector path.
                Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor.moveToFirst()) {
                    photoPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                }
                cursor.close();

                final ProgressDialog mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("正在识别...");
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = PictureUtil.getDecodeAbleBitmap(photoPath);
                        final Result result = new BitmapDecoder(BaseCaptureBarCodeActivity.this).decode(bitmap);
                        if (result != null) {
                            Message m = handler.obtainMessage();
                            m.what = MSG_SCAN_SUCCESS;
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
     * Set when a scan starts and cleared in stopTimer(), so repeated taps on the button don't call
     * startSpot() again during a scan.
     */
    boolean scanning;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPhoto) {
            new RxPermissions(BaseCaptureBarCodeActivity.this)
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
            if (!scanning) {
                scanView.startSpot();
                scanTextView.setBackgroundResource(R.drawable.zxing_corner_bg_white2);
                scanTextView.setText("扫描中...");
                scanTextView.setTextColor(Color.BLACK);
                scanning = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture_barcode);
        beepManager = new InactivityTimer(this);
        scanView = findViewById(R.id.zxingview);
        leftButton = findViewById(R.id.top_leftLy);
        photoButton = findViewById(R.id.ivPhoto);
        flashButton = findViewById(R.id.ivFlash);
        scanTextView = findViewById(R.id.startScan);
        resultLayout = findViewById(R.id.layout_scan_result);
        resultList = findViewById(R.id.barcode_list);

        // Both calls run before the delegate is set. The frame line width is 2 converted by dp2px
        // for this context.
        scanView.setScanLineShown(false);
        scanView.setFrameLineSize(BGAQRCodeUtil.dp2px(this, 2.0f));

        resultList.setLayoutManager(new LinearLayoutManager(this));

        resultLayout.setVisibility(View.VISIBLE);
        scanView.setDelegate(this);

        flashButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        scanTextView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The static flash and darkness flags are reset so the next instance starts with both
        // false.
        scanView.onDestroy();
        beepManager.shutdown();
        LightState.isFlashOn = false;
        LightState.isDark = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        beepManager.onResume();
        // The listener is set again on every resume. It ignores isOpen and flips state through
        // toggleFlash(), so LightState.isFlashOn stays the source of truth.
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
        // The barcode type is set on every start, before the camera permission result arrives.
        scanView.setType(BarcodeType.ALL, null);
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // If permission is denied, nothing is started and the screen stays idle.
                        if (granted) {
                            scanView.startCamera();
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
        // Pairs with onStart(), which sets things up again when the activity returns.
        scanView.stopCamera();
        super.onStop();
    }

    public void startSpot() {
        scanView.startSpotAndShowRect();
    }
}
