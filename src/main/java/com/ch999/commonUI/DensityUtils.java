/*
 * Static helpers that are never instantiated. The unit methods multiply by the display density and
 * add a half before truncating, and every bitmap method decodes a resource. Toasts and dialogs go
 * through ToastUtil, and every dialog helper passes its result through dialogOf, which returns the
 * platform Dialog only while it is showing. The prompt dialogs pair a message with a confirming
 * action that starts a settings screen or the dialer, and each launch falls back to a toast or
 * another screen instead of crashing when nothing answers.
 */
package com.ch999.commonUI;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Unit conversions (dp / sp to px), resource bitmaps, and the ready-made prompts the screens
 * share: toasts, message and confirm dialogs, the phone-call dialog, and the "permission is off"
 * and "location failed" dialogs that lead to the system settings.
 * <p>
 * The dialogs are {@link ToastUtil}'s message dialogs, returned as the shown {@link Dialog}
 * (null when the screen can't show one any more).
 */
public class DensityUtils {

    /** Permission prompt kinds of {@link #showPermissionDeniedTip(Context, int)}. */
    public static final int PERMISSION_CONTACTS = 0x1003001;
    public static final int PERMISSION_NOTIFICATION = 0x1003002;
    public static final int PERMISSION_LOCATION = 0x1003003;
    public static final int PERMISSION_CAMERA = 0x1003004;
    /**
     * These values are only compared in showPermissionDeniedTip; any other int is accepted and
     * gets the generic wording.
     */
    public static final int PERMISSION_STORAGE = 0x1003005;

    private DensityUtils() {
    }

    // ---- units ----

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest, so 1dp at density 2.75
        // gives 3.25 and then 3. Negative values truncate toward zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, so the result follows the user's font size setting as well as the
        // screen density.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /**
     * A dimension resource in px.
     */
    public static int getDimenPx(Context context, int dimenRes) {
        // The platform rounds to whole pixels and never returns less than 1px for a non-zero size.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * A dimension resource as a text size in sp, for TextView.setTextSize(float).
     */
    public static float getTextSizeSp(Context context, int dimenRes) {
        // Divides the raw px by scaledDensity without rounding, the inverse of sp2px; 28px at
        // scaledDensity 2 gives 14sp.
        return context.getResources().getDimension(dimenRes) / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float getFontSize(Context context, int dimenRes) {
        return getTextSizeSp(context, dimenRes);
    }

    /**
     * The height of the chat input's emoji / more panel: 260dp.
     */
    public static int getInputPanelHeight(Context context) {
        // Fixed in dp, so it scales with screen density but not with font size.
        return dip2px(context, 260);
    }

    // ---- bitmaps ----

    public static Bitmap readBitmap(Context context, int resId) {
        // Returns null when the resource can't be decoded as a bitmap, for example a vector
        // drawable.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return readBitmap(context, resId);
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return readBitmap(context, resId);
    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        return readBitmap(context, resId);
    }

    // ---- toasts ----

    public static void showToast(Context context, String msg) {
        ToastUtil.toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * The same short toast as showToast; nothing marks it as a warning.
     */
    public static void showWarning(Context context, String msg) {
        ToastUtil.toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg) {
        ToastUtil.toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * The text of a string resource as a toast.
     */
    public static void showMessage(Context context, int stringRes) {
        // The string is resolved here, so an unknown id throws Resources.NotFoundException before
        // any toast appears.
        ToastUtil.toast(context, context.getString(stringRes), Toast.LENGTH_SHORT);
    }

    // ---- dialogs ----

    public static Dialog showConfirmDialog(Context context, String title, String msg, String okText,
                                           String cancelText, boolean cancelable,
                                           DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener) {
        // The message is centred; dialogOf returns null when ToastUtil gave no dialog or the
        // dialog isn't showing.
        return dialogOf(ToastUtil.showTwoButtonDialog(context, title, msg, okText, cancelText, Gravity.CENTER,
                cancelable, true, okListener, cancelListener));
    }

    public static Dialog showConfirm(Context context, String title, String msg, String okText, String cancelText,
                                     boolean cancelable, DialogInterface.OnClickListener okListener,
                                     DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, title, msg, okText, cancelText, cancelable, okListener, cancelListener);
    }

    public static Dialog showDialog(Context context, String title, String msg, String okText, String cancelText,
                                    boolean cancelable, DialogInterface.OnClickListener okListener,
                                    DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, title, msg, okText, cancelText, cancelable, okListener, cancelListener);
    }

    public static Dialog showAlertDialog(Context context, String title, String msg, String okText, String cancelText,
                                         boolean cancelable, DialogInterface.OnClickListener okListener,
                                         DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, title, msg, okText, cancelText, cancelable, okListener, cancelListener);
    }

    public static Dialog showAlertDialog(Context context, String title, String msg, String okText,
                                         boolean cancelable, DialogInterface.OnClickListener okListener) {
        return dialogOf(ToastUtil.showOneButtonDialog(context, title, msg, okText, Gravity.CENTER, cancelable,
                okListener));
    }

    public static Dialog showAlert(Context context, String title, String msg, String okText, boolean cancelable,
                                   DialogInterface.OnClickListener okListener) {
        return showAlertDialog(context, title, msg, okText, cancelable, okListener);
    }

    public static Dialog showSingleButtonDialog(Context context, String title, String msg, String okText,
                                                boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showAlertDialog(context, title, msg, okText, cancelable, okListener);
    }

    public static Dialog showNoticeDialog(Context context, String title, CharSequence msg, String okText,
                                          boolean cancelable, DialogInterface.OnClickListener okListener) {
        // The CharSequence is flattened to a String, so spans such as colours in the message are
        // lost.
        return showAlertDialog(context, title, msg == null ? null : msg.toString(), okText, cancelable, okListener);
    }

    public static Dialog showMessageDialog(Context context, String msg) {
        return dialogOf(ToastUtil.showMessageDialog(context, msg));
    }

    /**
     * Offers to call the number: the message is the number, and the confirming button opens the
     * dialer with it. Nothing is shown for an empty number.
     */
    public static Dialog showDialog(Context context, String title, String phone, String okText, String cancelText) {
        // Both null and zero length return null without showing anything, so callers must handle a
        // null dialog.
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        // The listener captures the number as given, and dial trims it when building the tel: URI;
        // the cancel button gets a null listener.
        return showConfirmDialog(context, title, phone, okText, cancelText, true,
                (dialog, which) -> dial(context, phone), null);
    }

    public static Dialog showConfirmDialog(Context context, String title, String phone, String okText,
                                           String cancelText) {
        return showDialog(context, title, phone, okText, cancelText);
    }

    static void dial(Context context, String phone) {
        // Spaces around the number are trimmed, so " 12345 " becomes tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // NEW_TASK lets a non-activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtil.toast(context, "无法拨打电话", Toast.LENGTH_SHORT);
        }
    }

    // ---- permissions and settings ----

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array returns true, and the first missing permission stops the loop with false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Says that a permission of the given kind ({@link #PERMISSION_CAMERA} ...) is off and offers
     * to open the app's settings (the notification settings for
     * {@link #PERMISSION_NOTIFICATION}) to turn it on.
     */
    public static Dialog showPermissionDeniedTip(Context context, int kind) {
        String what;
        switch (kind) {
            case PERMISSION_CONTACTS:
                what = "通讯录";
                break;
            case PERMISSION_NOTIFICATION:
                // Notifications get their own wording and lead to the notification settings
                // instead of the app details page.
                return showConfirmDialog(context, "温馨提示", "您还未开启通知权限，开启后可及时收到订单及活动消息",
                        "去开启", "取消", true, (dialog, which) -> openNotificationSettings(context), null);
            case PERMISSION_LOCATION:
                what = "定位";
                break;
            case PERMISSION_CAMERA:
                what = "相机";
                break;
            case PERMISSION_STORAGE:
                what = "存储";
                break;
            // Unknown kinds still show the prompt, with a generic word.
            default:
                what = "相关";
                break;
        }
        // The permission word appears twice in the message, and the confirming button opens the
        // app's details page.
        return showConfirmDialog(context, "温馨提示", "您已拒绝" + what + "权限，请在设置中开启" + what + "权限后重试",
                "去设置", "取消", true, (dialog, which) -> openAppSettings(context), null);
    }

    public static Dialog showPermissionDenied(Context context, int kind) {
        return showPermissionDeniedTip(context, kind);
    }

    public static Dialog showPermissionDialog(Context context, int kind) {
        return showPermissionDeniedTip(context, kind);
    }

    /**
     * Despite its name, it prompts for whatever kind is passed, exactly as showPermissionDeniedTip
     * does.
     */
    public static Dialog showNotificationTip(Context context, int kind) {
        return showPermissionDeniedTip(context, kind);
    }

    public static Dialog showNotificationDialog(Context context, int kind) {
        return showPermissionDeniedTip(context, kind);
    }

    /**
     * Says the position could not be found and offers to open the location settings.
     */
    public static Dialog showLocationFailedDialog(Context context) {
        return showConfirmDialog(context, "温馨提示", "定位失败，请检查是否开启了定位服务及定位权限", "去设置", "取消", true,
                (dialog, which) -> openLocationSettings(context), null);
    }

    public static Dialog showLocationFailedTip(Context context) {
        return showLocationFailedDialog(context);
    }

    public static Dialog showLocationFailTip(Context context) {
        return showLocationFailedDialog(context);
    }

    public static void openLocationSettings(Context context) {
        // Leads to the device-wide location switch, which the failure message names alongside the
        // permission.
        startSettings(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    static void openAppSettings(Context context) {
        // The package URI selects this app's details page, where its permissions can be changed.
        startSettings(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    static void openNotificationSettings(Context context) {
        Intent intent;
        // From Android O, the notification settings screen takes the package as an extra; older
        // versions get the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        startSettings(context, intent);
    }

    private static void startSettings(Context context, Intent intent) {
        // NEW_TASK so the settings can be started from any context, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No settings screen for this on the device: fall back to the general settings
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static Dialog dialogOf(BottomDialog dialog) {
        // Null both when ToastUtil returned no dialog and when it returned one that isn't showing.
        return dialog != null && dialog.isShowing() ? dialog.getDialog() : null;
    }
}
