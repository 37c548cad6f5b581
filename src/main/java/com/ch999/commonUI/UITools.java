/*
 * Static pass-throughs to DensityUtils: each method hands its arguments on unchanged and returns
 * whatever DensityUtils returns. Nothing is kept here, so any change in behaviour belongs in
 * DensityUtils.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The same prompts as {@link DensityUtils}, under the names some screens use.
 */
public class UITools {

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private UITools() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return DensityUtils.hasPermissions(context, permissions);
    }

    public static void showDialog(Context context, String title, String msg, String okText, String cancelText,
                                  boolean cancelable, DialogInterface.OnClickListener okListener,
                                  DialogInterface.OnClickListener cancelListener) {
        // Goes to showConfirmDialog, not to DensityUtils.showDialog, which the phone prompt below
        // uses.
        DensityUtils.showConfirmDialog(context, title, msg, okText, cancelText, cancelable, okListener, cancelListener);
    }

    /**
     * Offers to call the number (see {@link DensityUtils#showDialog(Context, String, String, String, String)}).
     */
    public static void showPhoneDialog(Context context, String title, String phone, String okText, String cancelText) {
        // The phone number is passed on as the dialog's message argument.
        DensityUtils.showDialog(context, title, phone, okText, cancelText);
    }

    /**
     * This method and the next two all call showPermissionDeniedTip with the same kind, so they
     * differ only in name.
     */
    public static void showPermissionTip(Context context, int kind) {
        DensityUtils.showPermissionDeniedTip(context, kind);
    }

    public static void showPermissionDenied(Context context, int kind) {
        DensityUtils.showPermissionDeniedTip(context, kind);
    }

    public static void showNotificationTip(Context context, int kind) {
        DensityUtils.showPermissionDeniedTip(context, kind);
    }
}
