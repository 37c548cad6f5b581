/*
 * Runs a camera scanning screen that decodes codes in three ways: live from the preview, from an
 * image picked in the album, or from a still photo taken in barcode mode. Live results arrive
 * through the scanner view delegate. Album and gallery decodes run on worker threads and post
 * MSG_SCAN_SUCCESS or MSG_SCAN_FAILED to CaptureHandler, which calls handleResult on the main
 * thread. For a photo, takePhoto clears canTakePicture and the picture callback crops the rotated
 * frame off the main thread; it then posts MSG_PHOTO_TAKEN, savePhoto writes a JPEG and posts
 * MSG_PHOTO_SAVED, and onPhotoSaved receives the path. Subclasses fill in handleResult,
 * onPhotoSaved, onModeChanged and onPictureRequested.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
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

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.core.ScanBoxView;
import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.LightState;
import cn.bingoogolapple.qrcode.utils.InactivityTimer;
import cn.bingoogolapple.qrcode.utils.PictureUtil;
import cn.bingoogolapple.qrcode.utils.CaptureImageEngine;

import com.google.zxing.Result;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.gardevex.mylib.Tools.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import listener.MediaQuery;

import rx.functions.Action1;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class BaseCaptureActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = BaseCaptureActivity.class.getSimpleName();
    /**
     * Message codes for CaptureHandler: on success obj carries the decoded text; on failure obj
     * carries nothing and only a toast is shown.
     */
    private static final int MSG_SCAN_SUCCESS = 200;
    private static final int MSG_SCAN_FAILED = 300;
    public static final int MODE_SCAN = 0;
    public static final int MODE_BARCODE = 1;
    /**
     * Request code that onActivityResult requires before it reads a picked image from the returned
     * content URI.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * Photo pipeline codes: TAKEN carries the cropped Bitmap to savePhoto, and SAVED tells
     * onPhotoSaved that photoPath has been written.
     */
    protected static final int MSG_PHOTO_TAKEN = 10001;
    protected static final int MSG_PHOTO_SAVED = 10002;
    /**
     * Starts as MODE_SCAN, so switchMode(MODE_SCAN) on a fresh screen changes no views and only
     * calls onModeChanged.
     */
    public int scanMode = MODE_SCAN;
    public ZXingView zxingView;
    public ImageView flashButton;
    public ImageView photoButton;
    public ImageView barCodeButton;
    public ImageView scanButton;
    public TextView takePhotoButton;
    private ImageView topLeftLayout;
    private View statusView;
    private String picturePath;
    /**
     * Created during field initialisation, so it binds to the looper of the thread constructing
     * the activity, the main thread; worker threads post here so that views are touched only on
     * that thread.
     */
    private Handler handler = new CaptureHandler(this);
    private InactivityTimer inactivityTimer;
    /**
     * While false, stopTimer does nothing, so a successful scan produces no beep.
     */
    public boolean timerEnabled = false;
    /**
     * Volatile because takePhoto clears it on the main thread and processPicture sets it back on a
     * worker thread; while it is false, further photo taps are ignored.
     */
    private volatile boolean canTakePicture = true;
    /**
     * Pixels added on each side of the scan box crop, used only when the preview size and picture
     * size match.
     */
    private int cropPadding = 0;
    /**
     * URI of the last album pick; CaptureHandler passes it to handleResult with every success
     * message.
     */
    Uri mediaUri;
    /**
     * Path of the last saved photo; savePhoto writes it before MSG_PHOTO_SAVED is posted.
     */
    String photoPath;
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        // Decodes the JPEG bytes and rotates them 90 degrees, matching the
        // setDisplayOrientation(90) in takePhoto. It then crops to the scan area and posts the
        // crop to the handler.
        private void processPicture(byte[] data, Camera camera) {
            try {
                Bitmap tempMap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Matrix matrix = new Matrix();
                matrix.setRotate(90, tempMap.getWidth(), tempMap.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(tempMap, 0, 0, tempMap.getWidth(), tempMap.getHeight(), matrix, true);
                Logger.log("test:tempMap宽高->" + bitmap.getWidth() + ":" + bitmap.getHeight() + ", window宽高->" + zxingView.getWidth() + ":" + zxingView.getHeight());

                try {
                    Camera.Parameters parameters = camera.getParameters();
                    Camera.Size size = parameters.getPreviewSize();
                    Camera.Size pictureSize = parameters.getPictureSize();
                    // Only when the picture size equals the preview size is the scan box rectangle
                    // used; getCropRect is given the rotated bitmap's height. The padded origin is
                    // clamped at 0, and the padded width and height at the bitmap's own size.
                    if (size.equals(pictureSize)) {
                        Rect rect = zxingView.getScanBoxView().getCropRect(bitmap.getHeight());
                        bitmap = Bitmap.createBitmap(bitmap,
                                Math.max(rect.left - cropPadding, 0),
                                Math.max(rect.top - cropPadding, 0),
                                Math.min(rect.width() + cropPadding * 2, bitmap.getWidth()),
                                Math.min(rect.height() + cropPadding * 2, bitmap.getHeight()));
                    } else {
                        // Otherwise a fixed fraction of the frame is taken by integer division;
                        // for a 1080x1920 bitmap this gives x=154, y=320, width=720, height=548.
                        bitmap = Bitmap.createBitmap(
                                bitmap,
                                bitmap.getWidth() / 7,
                                bitmap.getHeight() / 6,
                                bitmap.getWidth() * 2 / 3,
                                bitmap.getHeight() * 2 / 7
                        );
                    }
                } catch (Exception e) {
                    // Any exception from reading the parameters or from the box crop falls back to
                    // the same fixed-fraction crop.
                    bitmap = Bitmap.createBitmap(
                            bitmap,
                            bitmap.getWidth() / 7,
                            bitmap.getHeight() / 6,
                            bitmap.getWidth() * 2 / 3,
                            bitmap.getHeight() * 2 / 7
                    );
                }

                // The bitmap is posted only when the picture format is JPEG; for other formats
                // nothing is saved, but the flag below is still reset.
                int format = camera.getParameters().getPictureFormat();
                if (format == ImageFormat.JPEG) {
                    handler.obtainMessage(MSG_PHOTO_TAKEN, bitmap).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            canTakePicture = true;   //相片处理完成，重置标记，允许再次拍照
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The preview stops after takePicture, so it is restarted at once; the bitmap work
            // then runs on a new thread so the main thread stays free.
            camera.startPreview();
            new Thread(() -> processPicture(data, camera)).start();
        }
    };

    private void showScanPreview(Bitmap bitmap) {
        Bitmap tempMap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(tempMap);
        Rect cropRect = zxingView.getScanBoxView().getOverlayRect(bitmap.getHeight());
        int l = cropRect.left;
        int t = cropRect.top;
        int r = cropRect.right;
        int b = cropRect.bottom;
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        canvas.drawRect(l, t, r, b, paint);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(10);
        canvas.drawRect(0, 0,
                (float) bitmap.getWidth() * zxingView.getHeight() / bitmap.getHeight(), bitmap.getHeight()
                , paint);
        ImageView imageView = findViewById(R.id.iv_scan_result);
        imageView.setImageBitmap(tempMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested after the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture);
        inactivityTimer = new InactivityTimer(this);
        zxingView = findViewById(R.id.zxingview);
        topLeftLayout = findViewById(R.id.top_leftLy);// 获取顶部左侧布局设置点击事件
        photoButton = findViewById(R.id.ivPhoto);
        flashButton = findViewById(R.id.ivFlash);
        scanButton = findViewById(R.id.ivScan);
        barCodeButton = findViewById(R.id.ivBarCode);
        takePhotoButton = findViewById(R.id.mTakePhoto);

        // Live decodes come back through onScanQRCodeSuccess, and brightness changes through
        // onCameraAmbientBrightnessChanged.
        zxingView.setDelegate(this);

        flashButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        topLeftLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        barCodeButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The shared flash and dark flags in LightState are static, so they are cleared here;
        // otherwise the next screen would start with stale state.
        zxingView.onDestroy();
        inactivityTimer.shutdown();
        LightState.isFlashOn = false;
        LightState.isDark = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inactivityTimer.onResume();
        // The flash toggle inside the scan box ignores isOpen and flips LightState through
        // toggleFlash, so it and the toolbar button share one state.
        zxingView.getScanBoxView().setOnFlashLightStateChangeListener(new ScanBoxView.OnFlashLightStateChangeListener() {
            @Override
            public void onFlashLightStateChange(boolean isOpen) {
                toggleFlash();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Decoding is reset to all barcode types on every start, before the camera is opened.
        zxingView.setType(BarcodeType.ALL, null);
        RxPermissions rxPermission = new RxPermissions(this);
        // The camera opens and live spotting starts only after the CAMERA permission is granted;
        // on denial nothing is started.
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            zxingView.startCamera();
                            zxingView.startSpotAndShowRect();
                        }
                    }
                });

    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the screen stops; onStart requests permission again and
        // reopens it.
        zxingView.stopCamera();
        super.onStop();
    }

    /**
     * Each branch runs only when the mode actually changes, so repeated taps do not restart or
     * stop spotting; onModeChanged is still called every time, even for an unknown mode value.
     */
    public void switchMode(int mode, boolean animate) {
        if (mode == MODE_SCAN && scanMode != MODE_SCAN) {
            //扫一扫
            photoButton.setClickable(true);
            photoButton.setImageResource(R.drawable.icon_album_on);
            barCodeButton.setImageResource(R.drawable.icon_barcode_off);
            scanButton.setImageResource(R.drawable.icon_scan_on);
            takePhotoButton.setVisibility(View.GONE);
            scanMode = MODE_SCAN;

            zxingView.changeToScanQRCodeStyle();
            zxingView.setScanLineShown(true);
            zxingView.startSpot();
        } else if (mode == MODE_BARCODE && scanMode != MODE_BARCODE) {
            //条码
            if (animate) {
                scanButton.setVisibility(View.GONE);
            }
            // Barcode mode disables the album button, shows the take-photo button and stops live
            // spotting, so decoding in this mode goes through takePhoto.
            photoButton.setClickable(false);
            photoButton.setImageResource(R.drawable.icon_album_off);
            barCodeButton.setImageResource(R.drawable.icon_barcode_on);
            scanButton.setImageResource(R.drawable.icon_scan_off);
            takePhotoButton.setVisibility(View.VISIBLE);
            scanMode = MODE_BARCODE;

            zxingView.changeToScanBarcodeStyle();
            zxingView.setScanLineShown(false);
            zxingView.stopSpot();
        }

        onModeChanged(mode);
    }

    protected void onModeChanged(int mode) {

    }

    public void startScanning() {
        zxingView.startSpotAndShowRect();
    }

    public void setCropPadding(int padding) {
        cropPadding = padding;
    }

    /**
     * Stops the camera while keeping the scan rectangle drawn on the view.
     */
    public void resetScanner() {
        zxingView.stopCamera();
        zxingView.showScanRect();
    }

    /**
     * Hook called right after takePicture is requested, before the picture callback has run.
     */
    protected void onPictureRequested(){}

    public void takePhotoIfBarMode() {
    }

    /**
     * The flag blocks a second takePicture until processPicture resets it.
     */
    public void takePhoto() {
        if (!canTakePicture) return;
        canTakePicture = false;

        Camera camera = zxingView.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        List<Camera.Size> photoSizes = parameters.getSupportedPictureSizes();
        // Looks for a supported picture size equal to the preview size so that processPicture can
        // use the scan box crop. If none matches, the middle entry is used, e.g. index 3 of 7
        // sizes.
        int targetSizeIndex = -1;
        for (int i = 0; i < photoSizes.size(); i++) {
            Camera.Size photoSize = photoSizes.get(i);
            if (photoSize.equals(previewSize)) {
                targetSizeIndex = i;
                break;
            }
        }
        if (targetSizeIndex == -1) {
            targetSizeIndex = photoSizes.size() / 2;
        }
        Camera.Size targetSize = photoSizes.get(targetSizeIndex);
        parameters.setPictureSize(targetSize.width, targetSize.height);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
        camera.takePicture(null, null, pictureCallback);

        onPictureRequested();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Stores the darkness reading in the static LightState.isDark for other code to read.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
        if (dark) {
            LightState.isDark = true;
        } else {
            LightState.isDark = false;
        }
    }

    /**
     * A live decode beeps through stopTimer, then reports the text with no image URI.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        stopTimer();
        handleResult(result, null);
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    /**
     * Empty here; subclasses override it to consume results from live scans, album picks and
     * gallery picks.
     */
    @Override
    public void handleResult(String result, Uri imagePath) {
    }

    /**
     * Beeps and stops the inactivity timer only when timerEnabled has been set.
     */
    @Override
    public void stopTimer() {
        if (timerEnabled)
            inactivityTimer.stopAndBeep();
    }

    /**
     * Gives the view statusView full width and the given height using LinearLayout params, which
     * assumes its parent is a LinearLayout; if the layout has no such view, nothing happens.
     */
    @Override
    public void setStatusBarHeight(int height) {
        statusView = findViewById(R.id.statusView);
        if (statusView != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height);
            statusView.setLayoutParams(params);
        }
    }

    /**
     * Dispatches the four message codes on the main thread; the weak reference is read only as the
     * toast context.
     */
    class CaptureHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public CaptureHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCAN_SUCCESS:
                    stopTimer();
                    // Both decode paths put a String in obj; any other payload would throw
                    // ClassCastException here.
                    // mediaUri is set only by the album picker path; it is null or stale for
                    // onActivityResult results.
                    handleResult((String) msg.obj, mediaUri);
                    break;
                case MSG_SCAN_FAILED:
                    Toast.makeText(activityRef.get(), "识别失败", Toast.LENGTH_SHORT).show();
                    break;
                // Saving runs here on the main thread, since handleMessage runs on this handler's
                // looper.
                case MSG_PHOTO_TAKEN:
                    savePhoto((Bitmap) msg.obj);
                    break;
                case MSG_PHOTO_SAVED:
                    // Reads the field photoPath, which savePhoto set just before posting this
                    // message.
                    onPhotoSaved(photoPath);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Hook that receives the absolute path of the saved JPEG.
     */
    protected void onPhotoSaved(String photoPath) {
    }

    /**
     * Uses only the first selected item; a null or empty list does nothing. The URI is kept in
     * mediaUri for handleResult, and a non-cancelable dialog stays up while a new thread decodes.
     */
    private void decodeSelectedImages(List<LocalMedia> selectList) {
        if (selectList != null) {
            if (selectList.size() > 0) {
                mediaUri = Uri.parse(selectList.get(0).getPath());
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("正在扫描...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The URI is resolved to a file path before decoding; a null decode result
                        // counts as no code found and posts the failure message.
                        String qrCodeStr = QRCodeDecoder.syncDecodeQRCode(PictureUtil.getPicturePath(BaseCaptureActivity.this, mediaUri));
                        if (qrCodeStr != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = MSG_SCAN_SUCCESS;
                            msg.obj = qrCodeStr;
                            handler.sendMessage(msg);
                        } else {

                            handler.obtainMessage(MSG_SCAN_FAILED).sendToTarget();
                        }
                        // The dialog is dismissed from the worker thread after either message is
                        // posted.
                        progressDialog.dismiss();
                    }
                }).start();
            }
        }
    }

    /**
     * Single selection with the camera turned off, so the callback list holds at most one image.
     */
    private void openPictureSelector() {
        // Opens the picture selector; results arrive in the MediaQuery callback.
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
                .forResult(new MediaQuery<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> selectList) {
                        decodeSelectedImages(selectList);
                    }

                    // Cancelling the selector does nothing, and the screen keeps its current mode.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Album decoding needs both storage permissions; RxPermissions emits true only when all
     * requested permissions are granted, and only then does the selector open.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivPhoto) {
            // 识别二维码/条码图片
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted)
                                openPictureSelector();
                        }
                    });
        } else if (id == R.id.ivFlash) {
            // 闪光灯开启和闪光灯关闭
            toggleFlash();
        } else if (id == R.id.top_leftLy) {
            // 点击返回时，返回上一界面
            finish();
        } else if (id == R.id.ivScan) {
            // 二维码模式
            switchMode(MODE_SCAN, false);
        } else if (id == R.id.ivBarCode) {
            // 条码模式
            switchMode(MODE_BARCODE, false);
        } else if (id == R.id.mTakePhoto) {
            // 拍照识别
            takePhoto();
        }
    }

    private void toggleFlash() {
        // LightState.isFlashOn is the single source of flash state, shared statically and reset in
        // onDestroy.
        if (LightState.isFlashOn) {
            zxingView.closeFlashlight();// 关闭闪光灯
            flashButton.setImageResource(R.drawable.icon_light_off);
            LightState.isFlashOn = false;
        } else {
            zxingView.openFlashlight();// 打开闪光灯
            flashButton.setImageResource(R.drawable.icon_light_on);
            LightState.isFlashOn = true;
        }
    }

    /**
     * Reads the DATA column of the returned URI into picturePath; if the cursor has no rows,
     * picturePath keeps its previous value. The image is then decoded with BitmapDecoder on a
     * worker thread, and the result is posted to the handler as on the album path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在识别...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = PictureUtil.getDecodeAbleBitmap(picturePath);
                    // 开始解析二维码/条码
                    Result result = new BitmapDecoder(BaseCaptureActivity.this).decode(bitmap);
                    if (result != null) {
                        Message m = handler.obtainMessage();
                        m.what = MSG_SCAN_SUCCESS;
                        // the handler reads the success payload as a String
                        m.obj = result.getText();
                        handler.sendMessage(m);
                    } else {
                        handler.obtainMessage(MSG_SCAN_FAILED).sendToTarget();
                    }
                    progressDialog.dismiss();
                }
            }).start();
        }
    }

    /** The external cache dir, or the internal one when external storage has none. */
    protected File photoCacheDir() {
        File externalCacheDir = getExternalCacheDir();
        return externalCacheDir != null ? externalCacheDir : getCacheDir();
    }

    /**
     * The file name is the current time in milliseconds plus .jpg, appended to the cache dir path.
     * The bitmap is written as a JPEG at quality 50, and the absolute path is stored before
     * MSG_PHOTO_SAVED is posted. On any exception nothing is posted, so onPhotoSaved is not
     * called.
     */
    private void savePhoto(Bitmap bitmap) {

        photoPath = photoCacheDir().getAbsolutePath()
                + System.currentTimeMillis() + ".jpg";
        File file = new File(photoPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
            photoPath = file.getAbsolutePath();
            handler.obtainMessage(MSG_PHOTO_SAVED).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
