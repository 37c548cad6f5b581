/*
 * Runs the scan screen: it decodes QR codes and barcodes through the base capture activity and
 * sends each decoded string to a page, the event bus or the presenter according to its prefix or
 * pattern. A picture mode turns off decoding, takes a full photo, crops it to the scan box on a
 * worker thread and opens a picture search page with the saved file. Photos saved by the base
 * class go to the presenter for text recognition. The results come back through showData as a
 * bottom sheet of tappable lines. The bus is registered for the whole life of the screen, and one
 * request code is shared by the login and PC-login flows, whose results return to
 * onActivityResult.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotation2.PageRoute;

import cn.bingoogolapple.qrcode.zxing.BaseCaptureActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.UploadView;
import com.ch999.topic.model.OrcData;
import com.ch999.topic.persenter.UploadPresenter;
import com.ch999.util.AData;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.ImageUtil;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@PageRoute(value = {"ZXingScan","wexx_scan"},intParams = {"jsScanType"})
public class ZxingScanActivity extends BaseCaptureActivity implements UploadView {
    // Shared by the login launch in handleAppPromote and the PC-login launch, so onActivityResult
    // treats both results the same way.
    private final int requestCode=10001;
    // Read from the "scanType" extra; when it is 1, a numeric scan is posted on the bus instead of
    // being sent to the presenter.
    private int scanType;
    public static final int PICTURE_MODE = 2;
    private Context mContext;
    private UploadPresenter presenter;
    private AData scanData;

    // Route int parameter: 1, 2 and 3 pick the starting mode in onCreate, and any non-zero value
    // sends unmatched scans and chosen OCR lines back over the bus.
    private int jsScanType=0;

    private ImageView pictureRecognizeButton;
    private ImageView pictureRecognizeView;
    // Filled once in initViews and used by switchMode to scale the picture-mode scan box to the
    // screen size.
    private int screenWidth = 0;
    private int screenHeight = 0;
    // Set after a captured photo is saved, so that onResume restarts the camera preview, which the
    // camera stops after takePicture.
    private boolean previewPaused = false;
    private LoadingDialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        timerEnabled = true;
        // Presenter callbacks come back to this activity through UploadView, so they must not
        // arrive before mContext is set.
        scanType = getIntent().getIntExtra("scanType", 0);
        presenter = new UploadPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // Must come before switchMode below, because PICTURE_MODE shows pictureRecognizeButton and
        // reads screenWidth and screenHeight, which initViews fills.
        initViews();
        if (bundle != null) {
            jsScanType = bundle.getInt("jsScanType", 0);
            switch (jsScanType){
                case 1:
                    switchMode(MODE_SCAN,false);
                    break;
                case 2:
                    switchMode(MODE_BARCODE,false);
                    break;
                case 3:
                    switchMode(ZxingScanActivity.PICTURE_MODE,false);
                    break;
                default:
                    break;
            }
        }
        // Only API levels above LOLLIPOP draw behind a transparent status bar; the base view gets
        // the status bar height so its layout can pad below it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusBarHeight(getStatusBarHeight());
        } else {
            FullScreenUtils.setFullScreenColor(this, getResources().getColor(R.color.dark), false);
        }
        // Matched by the unregister in onDestroy; while registered the activity can receive bus
        // events.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFail(String m) {
        // Failure dialog: the first action resumes scanning and the second closes the screen.
        DensityUtils.showAlertDialog(mContext, "扫描结果", m, "重新扫描", "退出",
                false,
                (dialog, id) -> {
                    startScanning();
                }, (dialog, id) -> {
            finish();
        });

    }

    @Override
    public void onSucc(Object result) {
        final Bundle bundle = new Bundle();
        // The presenter result is cast straight to String and used as the product id for the
        // detail page, so any other type would throw here.
        bundle.putString("ppid", (String) result);
        new Router.RouterBuilder()
                .bundle(bundle)
                .url(RouterPaths.PRODUCT_DETAIL)
                .context(mContext)
                .go();
        finish();
    }

    @Override
    public void showData(Object result) {
        // Recognition results arrive as OrcData and are shown as a bottom sheet of selectable
        // lines.
        showOcrResult((OrcData)result);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String m) {
        ToastUtil.showLong(mContext, m);
        // Also closes the loading dialog opened in onPictureRequested, so a failed recognition
        // does not leave it on screen.
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String m) {

    }

    @Override
    public void showResult(Object result) {

    }



    @Override
    public void handleResult(String result,Uri imgUrl) {
        // Branches are tried in order, so the fixed URL and prefix cases win over the jsScanType
        // callback and the numeric check that follow.
        super.handleResult(result,imgUrl);
        // Product page links with a numeric id are opened directly as a URL and the scanner
        // closes.
        if (result.matches("(https|http)://(m|www).mall.example/product/([0-9]+).*")) {
            String patternStr = "(https|http)://(m|www).mall.example/product/([0-9]+).*";
            Pattern pattern = Pattern.compile(patternStr);
            Matcher m = pattern.matcher(result);
            if (m.find()) {
                new Router.RouterBuilder()
                        .url(result)
                        .context(mContext)
                        .go();

                finish();
            }
        } else if (result.startsWith("https://baitiao.pay.com")) {
            // Installment pay codes: the query parameters are copied into the payment page bundle
            // under that page's own keys, and source "1" is added; the scanner stays open.
            final Bundle bundle = new Bundle();
            Uri uri = Uri.parse(result);
            String usableAmount = uri.getQueryParameter("usableAmount");
            String periodCode = uri.getQueryParameter("periodCode");
            String platOrderAmount = uri.getQueryParameter("platOrderAmount");
            String platOrderId = uri.getQueryParameter("platOrderId");
            String ch999MemberId = uri.getQueryParameter("ch999MemberID");
            bundle.putString("usable_amount", usableAmount);
            bundle.putString("page_title", "确认支付");
            bundle.putString("period_code", periodCode);
            bundle.putString("order_price", platOrderAmount);
            bundle.putString("order_id", platOrderId);
            bundle.putString("ch999MemberId", ch999MemberId);

            bundle.putString("source", "1");

            new Router.RouterBuilder()
                    .bundle(bundle)
                    .url(RouterPaths.BAITIAO_PAY)
                    .context(mContext)
                    .go();

        } else if (result.startsWith("https://a.app.qq.com") && result.contains("CH999OA=")) {//收集推广二维码
            // The text after the marker is the promote payload; for example
            // "...CH999OA=a,b,c#opened" gives "a,b,c".
            String source = result.split("CH999OA=")[1];
            source = source.replace("#opened","");
            handleAppPromote(source);

        } else if (isPromoteUrl(result)) {
            // Download-page promote links carry the same comma payload after "promote=".
            String source = result.split("promote=")[1];
            handleAppPromote(source);
        } else if (result.contains("addorder=")) {
            // Takes the text after the last '='; only the value "1" opens the main page at index
            // 4, and any other value does nothing.
            String orderid = result.substring(result.lastIndexOf("=") + 1);
            if (orderid.equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                bundle.putInt("addorder", 1);
                new Router.RouterBuilder()
                        .bundle(bundle)
                        .url(RouterPaths.MAIN)
                        .context(this)
                        .go();
            }

        }
        else if (result.contains("http://weixin.qq.com/q/")) {
            // One fixed code opens the complaint page; every other code under this prefix opens
            // the main page with the raw URL in "qrUrl".
            if(result.endsWith("02p0kZM7Ifa4e10000003Z")){
                UrlNavigator.INSTANCE.openUrl(mContext, "https://m.mall.example/member/complaint");
                finish();
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                bundle.putInt("addorder", 1);
                bundle.putString("qrUrl", result);

                new Router.RouterBuilder()
                        .bundle(bundle)
                        .url(RouterPaths.MAIN)
                        .context(this)
                        .go();
            }

        } else if (result.startsWith("promotionch999=")) {
            // 15 is the length of "promotionch999=", so the rest of the string is the product id.
            String ppid = result.substring(15);

            final Bundle bundle = new Bundle();
            bundle.putString("ppid", ppid);
            new Router.RouterBuilder()
                    .bundle(bundle)
                    .url(RouterPaths.PRODUCT_DETAIL)
                    .context(mContext)
                    .go();
            finish();
        }
            else if (jsScanType!=0) {
                // Callers that passed jsScanType get any unmatched result back over the bus, and
                // the screen closes.
                postScanResult(result);
        } else {//其它处理逻辑


            if (StringUtils.isNumeric(result)) {
                // Numeric codes go to the bus when the caller asked for scanType 1; otherwise they
                // are looked up through the presenter.
                if (scanType == 1) {//发event总线
                    final BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10023);
                    busEvent.setContent(result);
                    BusProvider.getInstance().post(busEvent);
                    finish();
                } else {
                    handleScannedText(result);
                }

            } else if (result.startsWith("ScreenSaver://")) {//扫码调起ScreenSaver
                Uri uri = Uri.parse(result.replace("ScreenSaver://", "https://m.mall.example?"));
                String dpId = uri.getQueryParameter("dpId");
                String storesName = uri.getQueryParameter("storesName");
                Bundle bundle = new Bundle();
                bundle.putString("storesName", storesName);
                bundle.putString("dpId", dpId);
                bundle.putString("data",result.replace("ScreenSaver://", ""));
                new Router.RouterBuilder()
                        .bundle(bundle)
                        .url("pririlix://showplaysetting")
                        .context(mContext)
                        .go();
                finish();
            } else if (result.startsWith("pririlix://")) {
                new Router.RouterBuilder()
                        .url(result)
                        .context(mContext)
                        .go();
                finish();
            } else if (result.startsWith("JIUJITEL://")) {
                // Shows the text after the prefix in a confirm dialog; scanning resumes once the
                // dialog is dismissed for any reason.
                Dialog dialog = DensityUtils.showConfirmDialog(this, "温馨提示", result.replace("JIUJITEL://", ""), "确定", "取消");


                if (dialog != null) {
                    dialog.setOnDismissListener(dismissedDialog -> {
                        startScanning();
                    });
                }
            } else if (result.startsWith("https://www.partner.example/mp?") && result.split("\\?").length >= 2) {
                // Passes everything after the first '?' to the mini program launcher.
                JijiCommonUtils.openMiniProgram(mContext, result.split("\\?")[1]);

            } else {
                if (result.contains("https://m.mall.example/shop/")) {
                    // Rebuilds shop links on the canonical base; +5 skips the five characters of
                    // "shop/" so only the path after it is kept.
                    result = "https://m.mall.example/shop/" + result.substring(result.indexOf("shop/") + 5);
                }
                // Results that start with none of the handled prefixes and are not http links
                // cause no navigation.
                if (result.startsWith("http")) {
                    if (result.contains("https://m.retail.example/login_yanzheng.aspx?guid=") || result.contains("https://m.mall.example/login_yanzheng.aspx?guid=")) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("webViewTitle", "扫描登录");
                        new Router.RouterBuilder()
                                .bundle(bundle)
                                .url(result)
                                .context(mContext)
                                .go();
                        finish();

                    }
                    else if (result.contains("https://m.mall.example/account/pc-login?")) {
                        // PC-login is started for a result and the scanner is kept open so that
                        // onActivityResult receives the outcome.
                        new Router.RouterBuilder()
                                .requestCode(requestCode)
                                .url(result)
                                .activity(ZxingScanActivity.this)
                                .go();
                    } else {
                        new Router.RouterBuilder()
                                .url(result)
                                .context(mContext)
                                .go();
                        finish();
                    }


                }
            }
        }
    }

    private void postScanResult(String result) {
        // Action 10063 carries the scanned text as the event object and is used only for
        // jsScanType callers.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(10063);
        busEvent.setObject(result);
        BusProvider.getInstance().post(busEvent);
        finish();
    }


    private void handleScannedText(String result) {
        // The presenter answers through onSucc, onFail or showError.
        presenter.loadString(mContext, result);
    }


    // Decodes the file twice: first only its bounds, to pick a power-of-two sample size, then the
    // sampled pixels; returns null if either read fails.
    private Bitmap decodeSampledBitmap(File file) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = null;
        try {
            int sampleSize = 1;
            int limitExceeding = 800;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream fileInputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();
            int width = options.outWidth;
            int height = options.outHeight;
            // Images within 460 by 800 keep sample size 1; above that the longer side is scaled
            // towards 800.
            if (width > 460 || height > 800) {
                int maxWH = Math.max(height, width);
                Double limitRadio = limitExceeding / Double.valueOf(maxWH);
                // Rounds log base 0.5 of 800/maxWH to a power of two: maxWH 1600 gives ratio 0.5
                // and size 2, 3200 gives 4, and 1000 gives ratio 0.8, which rounds to size 1.
                sampleSize = (int) Math.pow(2, Math.round(Math.log(limitRadio) / Math.log(0.5)));
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize;
            fileInputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fileInputStream, null, opts);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private int getStatusBarHeight() {
        // Stays -1 when the platform has no status bar height resource.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onPictureRequested() {
        super.onPictureRequested();
        // Created lazily once and reused; it is dismissed by showError or when the recognition
        // sheet closes.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        try {
            // A failure to show the dialog is logged, and the photo request goes on.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPhotoSaved(String file) {
        super.onPhotoSaved(file);
        // A sampled copy is written to a timestamped JPEG in the cache path, and the recognition
        // request is sent with the photo file passed in.
        Bitmap map = decodeSampledBitmap(new File(file));
        String realFile = FileUtils.getCachePath(mContext, "orc_" + new Date().getTime() + ".jpg");
        ImageUtil.saveBitmapToJPGFile(map, new File(realFile));
        presenter.recognizeOrc(this, new File(file));
    }

    // Disables the button until the capture finishes or fails, so a second tap cannot start
    // another capture.
    public void takePicture() {
        pictureRecognizeButton.setClickable(false);
        Camera camera = zxingView.getCamera();
        Camera.Parameters param = camera.getParameters();
        // 获取预览照片的大小
        Camera.Size previewSize = param.getPreviewSize();
        List<Camera.Size> supportedPictureSizes = param.getSupportedPictureSizes();
        // 定义最小宽高比差值和最优索引
        float minRatioDiff = Float.MAX_VALUE;
        int optimalIndex = -1;
        // 计算相机预览大小的宽高比
        float targetRatio = (float) previewSize.width / previewSize.height;
        // 遍历相机支持的所有拍摄尺寸，找到最接近相机预览大小的拍摄尺寸
        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            Camera.Size size = supportedPictureSizes.get(i);
            // 计算拍摄尺寸的宽高比
            float aspectRatio = (float) size.width / size.height;
            // 计算宽高比与相机预览大小的宽高比之间的差值
            float ratioDiff = Math.abs(aspectRatio - targetRatio);
            // 如果找到相同的尺寸，则直接使用
            if (size.equals(previewSize)) {
                optimalIndex = i;
                break;
            }
            // 记录最小的宽高比差值
            if (ratioDiff < minRatioDiff) {
                optimalIndex = i;
                minRatioDiff = ratioDiff;
            }
        }

        // 设置相机拍摄的照片大小
        Camera.Size optimalSize = supportedPictureSizes.get(optimalIndex);
        param.setPictureSize(optimalSize.width, optimalSize.height);
        // 设置相机参数
        camera.setParameters(param);
        // 设置相机预览的显示方向
        camera.setDisplayOrientation(90);
        // 开始拍摄照片
        camera.takePicture(null, null, pictureCallback2);
    }

    // Kept as a field so the same callback instance is passed to every takePicture call.
    private Camera.PictureCallback pictureCallback2 = (data, camera) -> onPictureTaken2(data, camera);

    private void onPictureTaken2(byte[] data, Camera camera) {
        // Decoding, rotating, cropping and writing the JPEG are slow, so they run on a new thread;
        // view changes are posted back with runOnUiThread.
        new Thread(() -> processCapturedPicture(data, camera)).start();
    }

    private void processCapturedPicture(byte[] data, Camera camera) {
        try {
            // 获取拍摄相机拍摄的照片的 Bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // 旋转照片
            Matrix matrix = new Matrix();
            // The rotation matches the 90 degree display orientation set in takePicture, so the
            // crop can use the portrait scan box.
            matrix.setRotate(90, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // 裁剪照片
            Bitmap croppedBitmap = null;

            try {
                Camera.Parameters param = camera.getParameters();
                // 获取预览尺寸和拍摄尺寸
                Camera.Size previewSize = param.getPreviewSize();
                Camera.Size pictureSize = param.getPictureSize();
                // The scan box rectangle is used only when the picture size is within 100 px of
                // the preview in both dimensions; otherwise, or if reading the parameters throws,
                // a fixed central band is cut.
                if (isSimilarSize(previewSize, pictureSize)) {
                    // The scan box rectangle is asked for in terms of the rotated photo's height.
                    Rect rect = zxingView.getScanBoxView().getScanBoxAreaRect(rotatedBitmap.getHeight());
                    int width =  rect.width();
                    int height = rect.height();
                    int originX = rect.left;
                    int originY = rect.top;
                    // Widens the box by 20 px on each side with the origin held at 0, and the
                    // width and height are capped at the bitmap size.
                    croppedBitmap = Bitmap.createBitmap(rotatedBitmap,
                            1 * Math.max(originX - 20, 0),
                            1 * Math.max(originY - 20, 0),
                            Math.min(width + 40, rotatedBitmap.getWidth()),
                            Math.min(height + 40, rotatedBitmap.getHeight()));
                } else {
                    // Fixed band: for 1080x1920 it starts at x 108 and y 320 and is 864 wide and
                    // 960 tall.
                    croppedBitmap = Bitmap.createBitmap(rotatedBitmap, rotatedBitmap.getWidth() / 10, rotatedBitmap.getHeight() / 6, rotatedBitmap.getWidth() * 4 / 5, rotatedBitmap.getHeight() * 1 / 2);
                }
            } catch (Exception e) {
                croppedBitmap = Bitmap.createBitmap(rotatedBitmap, rotatedBitmap.getWidth() / 10, rotatedBitmap.getHeight() / 6, rotatedBitmap.getWidth() * 4 / 5, rotatedBitmap.getHeight() * 1 / 2);
            }

            // 保存照片到本地
            String localPath = photoCacheDir().getAbsolutePath() + System.currentTimeMillis() + ".jpg";
            File file = new File(localPath);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            // Set before the search page opens, so that returning to this screen restarts the
            // preview in onResume.
            previewPaused = true;

            runOnUiThread(this::enablePictureButton);
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", file.getAbsolutePath());
            Context ctx = mContext;
            String path = "app/native/product/picSearchResult";
            // The saved file path goes to the picture search page as "imgUrl"; this screen stays
            // open.
            UrlNavigator.INSTANCE.openUrlWithParams(ctx, path, bundle);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in decoding, cropping or writing shows a toast, restarts the preview and
            // re-enables the button on the UI thread.
            runOnUiThread(this::onPictureRecognizeFailed);
        }
    }


    private void enablePictureButton() {
        pictureRecognizeButton.setClickable(true);
    }

    private void onPictureRecognizeFailed() {
        ToastUtil.show(mContext, "图片识别失败");
        zxingView.getCamera().startPreview();
        pictureRecognizeButton.setClickable(true);
    }

    @Override
    public void switchMode(int mode,boolean beep) {
        // Picture mode is handled here without calling super: decoding stops, the other mode
        // buttons show their off state and the scan box is resized. Any other mode restores the
        // default box and delegates to the base class.
        if (mode == PICTURE_MODE) {
            // Repeated taps on the picture icon do nothing once the mode is active.
            if (this.scanMode == PICTURE_MODE) {
                return;
            }
            pictureRecognizeButton.setVisibility(View.VISIBLE);
            pictureRecognizeView.setImageResource(R.mipmap.ic_picture_recognize_on);
            this.scanMode = mode;
            this.photoButton.setClickable(false);
            this.photoButton.setImageResource(R.drawable.icon_album_off);
            this.barCodeButton.setImageResource(R.drawable.icon_barcode_off);
            this.scanButton.setImageResource(R.drawable.icon_scan_off);
            this.takePhotoButton.setVisibility(View.GONE);

            zxingView.setDecodeEnabled(false);

            zxingView.getScanBoxView().setBarCodeTipText(getResources().getString(R.string.txt_zxing_picture_recognize_tips));
            zxingView.stopDecode();

            // Scales from an 812 by 375 reference layout: a 1624 px tall, 750 px wide screen gives
            // a 240 px top offset and a 560 px box width.
            zxingView.getScanBoxView().setTopOffset(Math.round(screenHeight * 120f / 812f));
            zxingView.getScanBoxView().setRectWidth(Math.round(screenWidth * 280f / 375f));
            // (加号所在位置-扫描控件高度-文字顶部间距-扫描控件上边距)
            int topOffsetPadding = findViewById(R.id.llMore_capture).getTop() - DensityUtils.dip2px(mContext, 150f) - zxingView.getScanBoxView().getTopOffset();
            // 与加号保持150dp间距，取较小值
            zxingView.getScanBoxView().setBarcodeRectHeight(Math.min(topOffsetPadding, Math.round(screenHeight * 440f / 812f)));
            // The scan box is redrawn only after all of its sizes have been set.
            zxingView.refreshScanBox();
        } else {
            int toolbarHeight = zxingView.getScanBoxView().getToolbarHeight();
            // Default box: 120 dp below the toolbar, 240 dp wide and 100 dp tall, restored because
            // picture mode changed these values.
            zxingView.getScanBoxView().setTopOffset(DensityUtils.dip2px(mContext, 120f) + toolbarHeight);
            zxingView.getScanBoxView().setRectWidth(DensityUtils.dip2px(mContext, 240f));
            zxingView.getScanBoxView().setBarcodeRectHeight(DensityUtils.dip2px(mContext, 100f));
            zxingView.getScanBoxView().setBarCodeTipText(getResources().getString(R.string.txt_zxing_qrcode_tips));

            pictureRecognizeButton.setVisibility(View.GONE);
            pictureRecognizeView.setImageResource(R.mipmap.ic_picture_recognize_off);
            super.switchMode(mode, beep);
        }
    }

    private boolean isSimilarSize(Camera.Size previewSize, Camera.Size pictureSize) {
        // Sizes count as similar when both width and height differ by at most 100 px; for example
        // 1920x1080 and 1920x1000 match.
        return Math.abs(previewSize.width - pictureSize.width) <= 100 && Math.abs(previewSize.height - pictureSize.height) <= 100;
    }

    // Expects a comma-separated payload of at least three fields (name, area, userName); shorter
    // payloads are ignored. A logged-out user goes to login first, with the data passed in the
    // "AData" extra.
    private void handleAppPromote(String source) {
        String userId = BaseInfo.getInstance(mContext).getInfo().getUserId();//当前用户ID,如果有值证明登录了。
        String[] results = source.split(",");
        if (results.length > 2) {//如果格式错误，不作任何处理
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", results[0]);
            jsonObject.put("area", results[1]);
            jsonObject.put("userName", results[2]);
            // Built through a JSON object so that fastjson maps the three fields onto AData.
            scanData = JSON.parseObject(jsonObject.toString(), AData.class);
            if (StringUtils.isEmpty(userId)) {
                final Bundle bundle = new Bundle();
                bundle.putString("AData", JSON.toJSONString(scanData));
                new Router.RouterBuilder()
                        .bundle(bundle)
                        .requestCode(requestCode)
                        .url(RouterPaths.LOGIN)
                        .activity(ZxingScanActivity.this)
                        .go();
            } else {
                handleAData(scanData);
            }

        }
    }


    private void handleAData(AData aData) {
        presenter.checkData(this, aData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for the shared request code: OK parses the "AData" extra and hands it to the
        // presenter, and any other result resumes scanning.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String AData = data.getStringExtra("AData");
                handleAData(JSON.parseObject(AData, AData.class));
            } else {
                startScanning();
            }
        }
    }


    // Builds one tappable row per recognized line, with its tag shown only when present. Tapping a
    // row hands its text to handleImeiInput.
    private void showOcrResult(OrcData result) {
        BottomDialog bottomDialog = new BottomDialog(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_view_ord, null);

        LinearLayout ll = rootView.findViewById(R.id.content);

        rootView.findViewById(R.id.ivClose).setOnClickListener(view -> onCloseDialog(bottomDialog, view));
        rootView.findViewById(R.id.tryAgain).setOnClickListener(view -> onTryAgainDialogClosed(bottomDialog, view));

        ll.setOrientation(LinearLayout.VERTICAL);
        // Clears the container before rows are added, so only this result's lines are shown.
        ll.removeAllViews();
        int padding = DensityUtils.dip2px(this, 8f);
        for (int k = 0; k < result.getWords_result().size(); k++) {
            LinearLayout add = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_jiejian, null);
            TextView te = add.findViewById(R.id.tv_result);
            TextView tag = add.findViewById(R.id.tv_tag);
            te.setTextSize(16);
            te.setText(result.getWords_result().get(k).getWords());
            if (!StringUtils.isEmpty(result.getWords_result().get(k).getWordsTag())){
                tag.setVisibility(View.VISIBLE);
                tag.setText(result.getWords_result().get(k).getWordsTag());
            }else {
                tag.setVisibility(View.GONE);
            }
            te.setPadding(padding,padding/2,padding,padding/2);
            ll.addView(add);
            add.findViewById(R.id.rl_result).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleImeiInput(bottomDialog, te, v);
                }
            });

        }


        // Sheet height is 52 dp per reported line plus two rows of chrome: 3 lines give 260 dp. It
        // uses words_result_num rather than the list size.
        int px = DensityUtils.dip2px(this, (result.getWords_result_num() +2 )*52);

        bottomDialog.setDialogHeight(px);//size为px

        bottomDialog.setDialogWidth(getResources().getDisplayMetrics().widthPixels);

        bottomDialog.setCustomView(rootView);
        bottomDialog.setGravity(Gravity.BOTTOM);
        bottomDialog.setOffset(0);
        bottomDialog.setAnimationStyle(R.style.ProductDetailDialogAnimation);
        bottomDialog.showDialog();
        // Closing the sheet by any route also closes the loading dialog opened for the photo.
        bottomDialog.setOnDialogDismissListener(() -> {
            dismissLoadingDialog();
        });

    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void handleImeiInput(BottomDialog bottomDialog, TextView te, View v) {
        // The sheet closes before the text is checked, so an empty line only shows a toast and the
        // user returns to the scanner.
        bottomDialog.dismissDialog();

        String text = te.getText().toString();

        if (!TextUtils.isEmpty(text)) {
            // jsScanType callers get the chosen line over the bus; others open the IMEI lookup
            // page with it as a query parameter.
            if (jsScanType!=0){
                postScanResult(text);
            }else {
                new Router.RouterBuilder()
                        .url("https://m.mall.example/member/card/myimei?imei="+text)
                        .context(mContext)
                        .go();
                finish();
            }


        } else {
            ToastUtil.show(mContext, "串号位数不对");
        }
    }


    private static void onCloseDialog(BottomDialog bottomDialog, View view) {
        bottomDialog.dismissDialog();
    }

    private static void onTryAgainDialogClosed(BottomDialog bottomDialog, View view) {
        bottomDialog.dismissDialog();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Statistics are started and stopped in step with the activity's visibility.
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is restarted only after a picture capture; the flag is always reset, even if
        // the preview was not restarted.
        if (previewPaused) {
            zxingView.getCamera().startPreview();
        }
        previewPaused = false;
    }

    private boolean isPromoteUrl(String url) {
        // A promote link must both start with one of the two download page paths and contain
        // "promote=", because handleResult splits on that key.
        return url.startsWith("https://www.mall.example/download-app/download") && url.contains("promote=") ||
                url.startsWith("https://www.mall.example/topic/download.aspx") && url.contains("promote=");
    }

    private void initViews() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The picture-recognize icon appears only when the feature flag is on; its shutter button
        // stays hidden until picture mode is chosen.
        pictureRecognizeView = findViewById(R.id.iv_picture_recognize);
        pictureRecognizeButton = findViewById(R.id.btn_do_picture_recognize);
        if (JijiCommonUtils.isPictureRecognizeEnabled()) {
            pictureRecognizeView.setVisibility(View.VISIBLE);
        } else {
            pictureRecognizeView.setVisibility(View.GONE);
        }
        pictureRecognizeView.setOnClickListener(this::onPictureRecognizeClick);
        pictureRecognizeButton.setOnClickListener(this::onTakePictureClick);
    }

    private void onPictureRecognizeClick(View view) {
        switchMode(PICTURE_MODE, false);
    }

    private void onTakePictureClick(View view) {
        takePicture();
    }
}
