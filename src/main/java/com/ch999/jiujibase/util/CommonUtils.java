/*
 * Static helpers shared across the app's modules: lenient text-to-number parsing, price
 * normalization and placeholder text, file extension and MIME lookup, Code 128 barcode bitmaps,
 * touch-area expansion, gallery pickers opened after a permission request, WeChat mini-program
 * launch, logout cleanup and location lookup with retries. The price helpers build on
 * normalizePrice, whose output is compared with the two placeholder codes. Refresh timestamps pass
 * through the default SPUtils store from putRefreshValue to isRefreshExpired. Location retries
 * share the static locationRetryCount, which is reset on success or once the retries are used up.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.ch999.util.GlideEngine;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GpsInfo;
import com.gardevex.mylib.utils.SpUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;

/**
 * Holds no instance state; the only non-final static fields are BARCODE_FORMAT and
 * locationRetryCount.
 */
public class CommonUtils {

    /** 待发布价格编码 */
    public static final String PRICE_CODE_PENDING = "1234567";

    /** 暂无报价编码 */
    public static final String PRICE_CODE_NONE = "12345678";

    /** 待发布显示文案 */
    public static final String PRICE_PENDING_TEXT = "待发布";

    /** 暂无报价显示文案 */
    public static final String PRICE_NONE_TEXT = "暂无报价";

    /** 刷新事件标识 */
    public static final String END_REFRESH_EVENT = "endRefresh";

    public static final String CATEGORY_END_REFRESH_EVENT = "categoryEndRefresh";

    /** 定位服务标识 */
    public static final String LOCATION_SERVICE_KEY = "location_service";

    /** 剪切板设置事件标识 */
    public static final String CLIPBOARD_SET_EVENT = "clipBoardSet";

    /**
     * Opaque ARGB colours that createBarcode writes for set and unset modules of the bar matrix.
     */
    private static final int BLACK_COLOR = 0xff000000;

    private static final int WHITE_COLOR = 0xFFFFFFFF;

    /**
     * Format passed to every createBarcode call; nothing shown reassigns it.
     */
    private static BarcodeFormat BARCODE_FORMAT = BarcodeFormat.CODE_128;

    public static boolean isOpenableFile(File file) {
        String mime = getMimeType(getFileExtensionWithDot(file));
        return !(StringUtils.isEmpty(getFileExtensionWithDot(file)) || "*/*".equals(mime));
    }

    /**
     * Emits the low nibble first by masking with 15, then shifts without sign and reverses the
     * buffer at the end. For example, 255 gives "FF". The do-while runs at least once, so 0 gives
     * "0", and the unsigned shift makes -1 end after eight digits as "FFFFFFFF". Output is upper
     * case and never padded.
     */
    public static String toHexString(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        char[] tool = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        do {
            stringBuffer.append(tool[i & 15]);
            i >>>= 4;
        } while (i != 0);
        return stringBuffer.reverse().toString();
    }

    /**
     * The stored string is an expiry moment written by putRefreshValue in the TimeUtils default
     * pattern. getTimeSpanByNow returns (stored − now) in whole minutes, truncated toward zero. A
     * moment 30 seconds in the past therefore gives 0 and is not yet expired, while 90 seconds
     * past gives −1 and is expired. A missing key also counts as expired.
     */
    public static boolean isRefreshExpired(String key) {
        String time = SPUtils.getInstance().getString(key, "");
        long interval = TimeUtils.getTimeSpanByNow(time, 60000);
        return TextUtils.isEmpty(time) || interval < 0L;
    }

    /**
     * Uses AppConfig rather than SPUtils, with a 1,800,000 ms (30 minute) window. A key never
     * written reads 0, so now − 0 is far above the window and the result is false.
     */
    public static boolean isRecentlyRefreshed(String key) {
        return System.currentTimeMillis() - AppConfig.getLong(key, 0L) < 1800000L;
    }

    public static boolean isDefaultPlatform() {
        // The check runs the other way round: it is true when the platform name is a substring of
        // "shop", such as "shop" or "ho", and false for "shopping".
        return "shop".contains(com.blankj.utilcode.util.StringUtils.getString(R.string.platform_name));
    }

    /**
     * Requires cached user info with a non-empty user id; a missing cache counts as logged out.
     */
    public static boolean isLoggedIn(Context context) {
        BaseData user = BaseInfo.getInstance(context).getInfo();
        return user != null && !StringUtils.isEmpty(user.getUserId());
    }

    /**
     * Null or empty input returns 0 without a stack trace; unparsable text returns 0 after
     * printing one. Text such as "1e3" parses to 1000.
     */
    public static double parseDoubleOrZero(String str) {
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static double parsePriceToDouble(String str) {
        return parseDoubleOrZero(str);
    }

    /**
     * Boolean.parseBoolean does not throw: only "true" in any letter case gives true, and null
     * gives false.
     */
    public static boolean parseBooleanSafe(String str) {
        try {
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Float.parseFloat trims surrounding whitespace; null or unparsable text gives 0.
     */
    public static float parseFloatSafe(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }

    /**
     * Decimals such as "1.5", values outside the int range, and null all fall into the catch and
     * give 0.
     */
    public static int parseIntSafe(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same as parseIntSafe with the long range.
     */
    public static long parseLongSafe(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of colour names. Anything else,
     * including null, is logged and returns defaultColor.
     */
    public static int parseColorOrDefault(String str, int defaultColor) {
        try {
            return Color.parseColor(str);
        } catch (Exception e) {
            Logger.log("parseColorString: " + e.getMessage());
        }
        return defaultColor;
    }

    public static boolean isPricePending(String priceStr) {
        // Normalizing first means a decimal form that normalizes to one of the codes also matches.
        String normalized = normalizePrice(priceStr);
        return normalized.equals(PRICE_CODE_PENDING) || normalized.equals(PRICE_CODE_NONE);
    }

    /**
     * Checks only the length and the leading "1", not that the other characters are digits.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return phone.length() == 11 && phone.startsWith("1");
    }

    public static boolean isQqInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mobileqq") ||
                isPackageInstalled(context, "com.tencent.tim");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * getPackageInfo throws when the package is absent, and the catch turns that into false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates and registers a fresh API instance on each call. Both conditions must hold: WeChat
     * is installed and reports a supported API level at or above the fixed minimum.
     */
    public static boolean isWxMiniProgramSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(ThirdPartyConfig.WX_APP_ID);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * content is appended unchanged after "?", so the caller must already have encoded it as a
     * query string.
     */
    public static void launchMiniProgram(Context context, String content) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/pages/index?" + content;
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * The mini-program path is built as staffQrPath?staffId=..&type=..&orderId=..; for example
     * "pages/qr", 5, 1, "A9" gives "pages/qr?staffId=5&type=1&orderId=A9", and a null orderId
     * becomes "null". The web fallback carries only staffId.
     */
    public static void launchStaffQrMiniProgram(Context context, String staffQrPath, int staffId, int type, String orderId) {
        if (isWxMiniProgramSupported(context)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.WX_APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_STAFF_MINI_PROGRAM_ID";
            req.path = staffQrPath + "?staffId=" + staffId + "&type=" + type + "&orderId=" + orderId;
            req.miniprogramType = 0;
            api.sendReq(req);
        } else {
            String fallback = "https://m.shop.example/staff/qr-code?staffId=" + staffId;
            UrlNavigator.INSTANCE.openUrl(context, fallback);
        }
    }

    /**
     * Returns null when decoding or compression throws, including when the decoded bitmap is null.
     * The stream is closed either way.
     */
    public static byte[] getLogoPngBytes(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_pririlix);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(baos);
        }
        return null;
    }

    /**
     * Ignores null and prints, rather than throws, any failure from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 为按钮设置带防抖功能的点击监听 */
    public static void setDebouncedClickListener(View button, View.OnClickListener listener) {
        // Clicks arriving within 1500 ms of the last accepted one are dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(button, 1500L, listener);
    }

    /**
     * The array is sized from the file length cast to int. If the file cannot be opened the result
     * is null, while a failure inside readFully still returns the already allocated array.
     */
    public static byte[] readFileBytes(File file) {
        RandomAccessFile accessFile = null;
        byte[] data = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            data = new byte[(int) accessFile.length()];
            accessFile.readFully(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(accessFile);
        }
        return data;
    }

    /**
     * Expects alpha in 0..1. The colour's own alpha byte is replaced, e.g. 0xFF336699 with 0.5
     * gives round(127.5)=128, so 0x80336699.
     */
    public static int withAlpha(int color, float alpha) {
        int alphaByte = Math.round(alpha * 255);
        return (color & 0x00FFFFFF) | (alphaByte << 24);
    }

    /**
     * Null or empty input gives "". The "&amp;" replacement runs first, so "&amp;lt;" ends up as
     * "<".
     */
    public static String unescapeHtml(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            result = str.replace("&amp;", "&")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&nbsp;", " ")
                    .replace("&#39", "'")
                    .replace("&quot", "\"");
        }
        return result;
    }

    /**
     * Runs as the permission callback. A non-null fragment takes precedence over the activity as
     * the picker host. i is both the maximum count and the mode switch: single selection when it
     * is 1, multiple otherwise. If permission is denied, only the storage-permission tip is shown.
     */
    private static void openPictureSelector(final Fragment fragment, final Activity activity,
                                            final int i, final com.luck.picture.lib.listener.OnResultCallbackListener resultCallbackListener, boolean granted) {
        if (granted) {
            PictureSelectionModel selector = (fragment != null
                    ? PictureSelector.create(fragment)
                    : PictureSelector.create(activity))
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());

            // On API 23 and below the custom style is used, and the status bar colour must be set
            // explicitly as well.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                selector.theme(R.style.custom_picture_WeChat_style);
                selector.setStatusBarColorPrimaryDark(Color.parseColor("#cc222222"));
            } else {
                selector.theme(R.style.picture_WeChat_style);
            }

            selector.isWeChatStyle(true)
                    .isOriginalImageControl(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .selectionMode(i == 1 ? 1 : 2)
                    .maxSelectNum(i)
                    .isMaxSelectEnabledMask(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(PictureConfig.MAX_COMPRESS_SIZE)
                    .forResult(resultCallbackListener);
        } else {
            DensityUtils.showPermissionDeniedTip(activity, DensityUtils.PERMISSION_STORAGE);
        }
    }

    /**
     * Requests with code 4101 and forwards the grant result. Note that the argument order is
     * activity, fragment here but fragment, activity in openPictureSelector.
     */
    public static void openPictureSelectorWithPermission(final Activity activity, final Fragment fragment,
                                                         final int i, final com.luck.picture.lib.listener.OnResultCallbackListener resultCallbackListener) {
        new PermissionRequest(activity).request(
                4101,
                granted -> openPictureSelector(fragment, activity, i, resultCallbackListener, granted));
    }

    /**
     * Opens the gallery for videos with crop and compression enabled. second caps both the
     * selectable and the recorded video length. count only switches between single and multiple
     * mode; no maximum number is set. If permission is denied, the camera-permission tip is shown.
     */
    private static void openAvatarPicker(final Fragment fragment, final Activity activity,
                                         int count, int second, final com.luck.picture.lib.listener.OnResultCallbackListener resultCallbackListener, boolean granted) {
        if (granted) {
            PictureSelectionModel selector = (fragment != null
                    ? PictureSelector.create(fragment)
                    : PictureSelector.create(activity))
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                selector.theme(R.style.custom_picture_WeChat_style);
                selector.setStatusBarColorPrimaryDark(Color.parseColor("#cc222222"));
            } else {
                selector.theme(R.style.picture_WeChat_style);
            }

            selector.isWeChatStyle(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .selectionMode(count == 1 ? 1 : 2)
                    .previewVideo(true)
                    .isMaxSelectEnabledMask(true)
                    .enableCrop(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(PictureConfig.MAX_COMPRESS_SIZE)
                    .compress(true)
                    .videoMaxSecond(second)
                    .recordVideoSecond(second)
                    .forResult(resultCallbackListener);
        } else {
            DensityUtils.showPermissionDeniedTip(activity, DensityUtils.PERMISSION_CAMERA);
        }
    }

    /**
     * The public order is second, count, while the private method takes count, second; the lambda
     * swaps them back, so keep both in step when changing either signature.
     */
    public static void openAvatarPickerWithPermission(final Activity activity, final Fragment fragment,
                                                      int second, int count, final com.luck.picture.lib.listener.OnResultCallbackListener resultCallbackListener) {
        new PermissionRequest(activity).request(
                4101,
                granted -> openAvatarPicker(fragment, activity, count, second, resultCallbackListener, granted));
    }

    /**
     * Does nothing until the policy agreement is accepted. After that it leaves IM, fires the
     * server logout, wipes local login state and cookies, and finally posts a bus event so
     * subscribers can react.
     */
    public static void logout(Context activity) {
        if (!PolicyAgreementManager.isAgreed()) {
            return;
        }

        ImManager.getInstance().exitIM();

        // Asynchronous: the callbacks only log, and the local cleanup below runs without waiting
        // for the response.
        new HttpManager()
                .get()
                .url("https://m.shop.example/web/api/member/outLogin/v1")
                .build()
                .execute(new JsonResponseCallback<String>(activity, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.log("outLoginFail:" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onSucc(Object response, String data, String message, int id) {
                        Logger.log("outLoginSuccess:" + data);
                    }
                });

        // Clearing every cookie also drops the app marker, so it is written back right away.
        CookieTools.removeAllCookie(activity);
        CookieTools.setCookie(activity, ".shop.example", "isApp=1");

        // Removes the three stored login entries held in SpUtil.
        SpUtil.getInstance(activity).remove("login");
        SpUtil.getInstance(activity).remove("loginWX");
        SpUtil.getInstance(activity).remove("login_cache");

        // Clears the session cache, then also sets its token to an empty value.
        SessionCache.getInstance().clear();
        SessionCache.getInstance().setToken("");

        try {
            Logger.log("jchat->jpush:stop");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("jchat->jpush:stop:" + e.getLocalizedMessage());
        }

        // Clears the in-memory user info and saves a null base user record.
        BaseInfo.getInstance(activity).clearUserInfo();
        BaseUserInfoCache.saveBaseUserInfo(activity, null);

        // Writes blank values for the identity and authorization cookies on the shared domain.
        CookieTools.setCookie(activity, ".shop.example", "userid=");
        CookieTools.setCookie(activity, ".shop.example", "ch999MemberID=");
        CookieTools.setCookie(activity, ".shop.example", "Authorization=");

        // Action 110046 is the signal listeners receive once the local logout is done.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(110046);
        BusProvider.getInstance().post(busEvent);
    }

    /**
     * Pair with isRefreshExpired: the value should be a time string in the TimeUtils default
     * pattern marking when the data expires.
     */
    public static void putRefreshValue(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * Only WriterException is caught and turned into null; any other exception from the encoder
     * propagates. The bitmap takes the matrix's own size, which can differ from the requested
     * width and height.
     */
    public static Bitmap createBarcode(final String content, final int width, final int height) {
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix;
        try {
            matrix = writer.encode(content, BARCODE_FORMAT, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];

        // Fills row-major, where row y starts at y·w; setPixels then reads the array with a stride
        // of w.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK_COLOR : WHITE_COLOR;
            }
        }

        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Applies the same padding to all four sides.
     */
    public static void expandTouchArea(@NonNull final View view, final int paddingPx) {
        expandTouchAreaDirectional(view, paddingPx, paddingPx, paddingPx, paddingPx);
    }

    /**
     * Takes top, left, right, bottom but passes them on as top, bottom, left, right, matching
     * setTouchAreaExpand's order. Posting to the parent defers the work until layout, when
     * getHitRect reports real bounds. Without a parent nothing happens. A parent holds one
     * TouchDelegate, so expanding a second child replaces the first.
     */
    public static void expandTouchAreaDirectional(@NonNull final View view, final int top, final int left,
                                                  final int right, final int bottom) {
        final View parentView = (View) view.getParent();
        if (parentView == null) return;
        parentView.post(() -> setTouchAreaExpand(view, top, bottom, left, right, parentView));
    }

    /**
     * The hit rect is in the parent's coordinates, and each edge moves outward by its padding.
     */
    private static void setTouchAreaExpand(View view, int top, int bottom, int left, int right, View parent) {
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        bounds.top -= top;
        bounds.bottom += bottom;
        bounds.left -= left;
        bounds.right += right;
        TouchDelegate delegate = new TouchDelegate(bounds, view);
        parent.setTouchDelegate(delegate);
    }

    /**
     * A null path makes the File constructor throw, which is caught as false.
     */
    public static boolean fileExists(String path) {
        boolean exists;
        try {
            exists = new File(path).exists();
        } catch (Exception e) {
            return false;
        }
        return exists;
    }

    /**
     * Two decimals in the default locale, e.g. "3" gives "3.00". Unparsable text comes back
     * unchanged, and null comes back as null.
     */
    public static String formatPrice(String priceStr) {
        try {
            double price = Double.parseDouble(priceStr);
            return String.format("%.2f", price);
        } catch (Exception e) {
            e.printStackTrace();
            return priceStr;
        }
    }

    /**
     * Normalizes first, then swaps either placeholder code for its text; every other value is
     * returned normalized.
     */
    public static String formatPriceDisplay(String priceStr) {
        String normalized = normalizePrice(priceStr);
        if (normalized.equals(PRICE_CODE_PENDING)) {
            return PRICE_PENDING_TEXT;
        } else if (normalized.equals(PRICE_CODE_NONE)) {
            return PRICE_NONE_TEXT;
        }
        return normalized;
    }

    /**
     * Compares the raw text with no normalization, so "1234567.00" is returned as is. Null input
     * throws.
     */
    public static String formatPriceOrPlaceholder(String priceStr) {
        if (priceStr.equals(PRICE_CODE_PENDING)) {
            return PRICE_PENDING_TEXT;
        } else if (priceStr.equals(PRICE_CODE_NONE)) {
            return PRICE_NONE_TEXT;
        }
        return priceStr;
    }

    /**
     * After formatDecimal, the fraction is read as an integer. A zero fraction is dropped ("12.00"
     * becomes "12"), a multiple of ten keeps one digit ("12.50" becomes "12.5"), and anything else
     * stays ("12.05" has 5, so it is unchanged). Text without a point fails on parts[1], and the
     * catch returns the original input, not the formatted one.
     */
    public static String normalizePrice(String priceStr) {
        try {
            String price = StringUtils.formatDecimal(priceStr);
            String[] parts = price.split("\\.");
            int decimal = Integer.parseInt(parts[1]);

            if (decimal == 0) {
                price = parts[0];
            } else if (decimal % 10 == 0) {
                price = parts[0] + "." + (decimal / 10);
            }
            return price;
        } catch (Exception e) {
            e.printStackTrace();
            return priceStr;
        }
    }

    /**
     * Anything that does not normalize to the pending code, including ordinary prices, gets the
     * no-quote text.
     */
    public static String getPriceStatusText(String priceStr) {
        String normalized = normalizePrice(priceStr);
        if (normalized.equals(PRICE_CODE_PENDING)) {
            return PRICE_PENDING_TEXT;
        } else {
            return PRICE_NONE_TEXT;
        }
    }

    public static boolean isAvailable(Context context) {
        return true;
    }

    /**
     * A random UUID is created the first time and stored under "userDevId". Later calls return
     * that same value for as long as the stored entry exists.
     */
    public static String getOrCreateDeviceId() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("userDevId", ""))) {
            SPUtils.getInstance().put("userDevId", UUID.randomUUID().toString());
        }
        return SPUtils.getInstance().getString("userDevId", "");
    }

    /**
     * Removes every whitespace character from the model and prefixes the untrimmed manufacturer
     * plus one space, e.g. "Acme" and " X 10 " give "Acme X10".
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return Build.MANUFACTURER + " " + model;
    }

    /**
     * Takes the text after the last dot of the absolute path, in lower case, with a dot prepended,
     * e.g. "/sd/Report.PDF" gives ".pdf". A trailing dot gives "".
     */
    public static String getFileExtensionWithDot(File file) {
        String fileName = file.getAbsolutePath();
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        return StringUtils.isEmpty(extension) ? "" : "." + extension;
    }

    /**
     * Empty or fully numeric input is returned unchanged. Otherwise the text is split on runs of
     * non-digits and the first piece is returned: "123abc45" gives "123", and "a12" gives an empty
     * first piece. "abc" splits into no pieces at all, so it comes back unchanged.
     */
    public static String extractLeadingDigits(String str) {
        if (StringUtils.isEmpty(str) || StringUtils.isNumeric(str)) {
            return str;
        }
        String pattern = "[^0-9]+";
        String[] parts = Pattern.compile(pattern).split(str);
        if (parts == null || parts.length <= 0) {
            return str;
        }
        return parts[0];
    }

    public static String getMimeType(String path) {
        String mimeType = null;
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();

        if (extension.equals("pdf")) {
            mimeType = "application/pdf";
        } else if (extension.equals("m4a") || extension.equals("mp3") || extension.equals("mid") ||
                extension.equals("xmf") || extension.equals("ogg") || extension.equals("wav")) {
            mimeType = "audio/*";
        } else if (extension.equals("3gp") || extension.equals("mp4")) {
            mimeType = "video/*";
        } else if (extension.equals("jpg") || extension.equals("gif") || extension.equals("png") ||
                extension.equals("jpeg") || extension.equals("bmp")) {
            mimeType = "image/*";
        } else if (extension.equals("apk")) {
            mimeType = "application/vnd.android.package-archive";
        } else if (extension.equals("pptx") || extension.equals("ppt") || extension.equals("docx") ||
                extension.equals("doc") || extension.equals("xlsx") || extension.equals("xls") ||
                extension.equals("txt")) {
            mimeType = "text/plain";
        } else {
            mimeType = "*/*";
        }
        return mimeType;
    }

    /**
     * The whole URL is decoded before splitting on the first "?" and then on "&". A blank value
     * does not count as a match, and the last non-blank match wins, e.g. "a?x=1&x=2" gives "2".
     * Any exception, such as a pair without "=", ends the lookup with "".
     */
    public static String getUrlParam(String url, String name) {
        String result = "";
        try {
            String base = URLDecoder.decode(url, "utf-8");
            String value = "";

            if (base.indexOf("?") != -1) {
                String query = base.substring(base.indexOf("?") + 1);
                String[] pairs = query.split("&");
                for (int i = 0; i < pairs.length; i++) {
                    String key = pairs[i].substring(0, pairs[i].indexOf("="));
                    String val = pairs[i].substring(pairs[i].indexOf("=") + 1);
                    if (key.equals(name) && !"".equals(val.trim())) {
                        value = val;
                    }
                }
                result = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * If count is zero or less, or the source is null or empty, a new empty list comes back. If
     * count reaches the source size, the source list itself is returned. Otherwise each pick is
     * removed from a copied pool, so no element is taken twice, and the result order is random.
     */
    public static List<?> randomSubList(int count, List<?> source) {
        List<?> result = new ArrayList<>();
        Random random = new Random();

        if (count <= 0 || source == null || source.size() <= 0) {
            return result;
        }
        if (count >= source.size()) {
            return source;
        }

        int limit = Math.min(count, source.size());
        List<Object> pool = new ArrayList<>();
        pool.addAll(source);

        for (int i = 0; i < limit; i++) {
            Object item = pool.remove(random.nextInt(pool.size()));
            ((List<Object>) result).add(item);
        }
        return result;
    }

    /**
     * Falls back to the string resource when the stored value is missing or empty, or when reading
     * it throws.
     */
    public static String getServicePhone(Context context) {
        String phone = null;
        try {
            phone = SpUtil.getInstance(context).getString("servicephone");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(phone)) {
            phone = context.getResources().getString(R.string.txt_customer_service_tell);
        }
        return phone;
    }

    /**
     * Counts characters below 0x80 as one byte and every other UTF-16 unit as two, e.g. "ab中"
     * gives 4.
     */
    public static long getByteLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        long bytes = 0;
        for (int i = 0; i < str.length(); i++) {
            bytes += str.charAt(i) < 0x80 ? 1L : 2L;
        }
        return bytes;
    }

    /**
     * TimeUnit truncates toward zero, so 90,000 ms gives 1 and an end before the start gives a
     * negative count.
     */
    public static long minutesBetween(long startMillis, long endMillis) {
        long diff = endMillis - startMillis;
        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    /**
     * The default notification sound plays only if a ringtone is available. The pattern waits 100
     * ms, vibrates for 400 ms, and -1 means it does not repeat.
     */
    public static void playRingAndVibrate(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            ringtone.play();
        }

        long[] pattern = {100L, 400L};
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
    }

    /**
     * callback receives "longitude,latitude" with true on success, or "" with false on failure.
     * Retries never ask for permission again.
     */
    public static void requestLocation(boolean requestPermission,
                                       final Function2<String, Boolean, Unit> callback) {
        LocationHelper.getInstance()
                .getLocation(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), requestPermission)
                .subscribe(new LocationSubscriber() {
                    @Override
                    public void onLocationSuccess(GpsInfo gps) {
                        // Status -1 reports failure at once. A fix whose toString is empty
                        // delivers nothing.
                        if (gps.getStatus() == -1) {
                            locationRetryCount = 0;
                            callback.invoke("", false);
                        } else if (!StringUtils.isEmpty(gps.toString())) {
                            locationRetryCount = 0;
                            callback.invoke(gps.getLongitude() + "," + gps.getLatitude(), true);
                        }
                    }

                    @Override
                    public void onLocationError(Throwable throwable) {
                        // The shared counter allows three retries. The fourth consecutive error
                        // reports failure and resets the count, and concurrent requests share the
                        // same budget.
                        if (locationRetryCount < 3) {
                            rx.Observer<Long> retrySubscriber = new rx.Observer<Long>() {
                                @Override
                                public void onCompleted() {
                                    requestLocation(false, callback);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Long aLong) {
                                }
                            };

                            // The interval ticks at 0 s and 1 s, and take(2) completes after the
                            // second tick, so onCompleted fires the retry on the main thread about
                            // one second later. The mapped values are ignored.
                            rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                    .take(2)
                                    .map(new rx.functions.Func1<Long, Long>() {
                                        @Override
                                        public Long call(Long aLong) {
                                            return 1 - aLong;
                                        }
                                    })
                                    .doOnSubscribe(new rx.functions.Action0() {
                                        @Override
                                        public void call() {
                                        }
                                    })
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(retrySubscriber);
                            // Incremented after scheduling, so the next error sees the retry
                            // already counted.
                            locationRetryCount++;
                        } else {
                            locationRetryCount = 0;
                            callback.invoke("", false);
                        }
                    }
                });
    }

    /** 定位失败后的重试次数 */
    static int locationRetryCount = 0;

    // ---- called by the modules under these names ----

    public static boolean isMainPlatform() {
        return isDefaultPlatform();
    }

    /** Throws on text that is no whole number, so the caller keeps its previous value. */
    public static int toInt(String str) {
        return Integer.parseInt(str);
    }

    /** Two decimals in the default locale's format; null, empty or unparsable input gives 0.00. */
    public static String formatDoublePrice(String priceStr) {
        return String.format("%.2f", parseDoubleOrZero(priceStr));
    }

    /** True for a plain amount, false for the two special codes and for text that is no number. */
    public static boolean shouldFormatPrice(String priceStr) {
        return StringUtils.isNumeric(priceStr) && !isPricePending(priceStr);
    }

    /**
     * True when a money text such as "¥0.00" or "￥12" carries no amount: everything but digits and
     * the point is dropped before it is read.
     */
    public static boolean isEmptyPrice(String priceStr) {
        if (StringUtils.isEmpty(priceStr)) {
            return true;
        }
        // Only digits and points are kept before parsing, e.g. "¥1.50" becomes "1.50", which is
        // 1.5, so false. Text such as "1.2.3" fails to parse, reads as 0 and counts as empty.
        return parseDoubleOrZero(priceStr.replaceAll("[^0-9.]", "")) == 0;
    }

    public static boolean isWechatSupported() {
        // Uses the application context from Utils, so no caller context is needed.
        return isWeChatInstalled(com.blankj.utilcode.util.Utils.getApp());
    }
}
