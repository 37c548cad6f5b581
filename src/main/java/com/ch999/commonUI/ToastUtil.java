/*
 * Every plain toast entry point ends in toast(). It drops a null context or empty text, switches
 * to the application context and runs on the main thread, posting through the shared MAIN handler
 * when called from any other thread. The icon toast follows the same path with its own card. The
 * message dialogs all end in fill(), which builds the card in code, sets up the BottomDialog,
 * creates it once and shows it. The update methods send an existing dialog back through fill to
 * replace its content. The small builders dp, text, rounded, matchWrap and weighted serve both
 * toasts and dialogs.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short messages (toasts) and the app's message dialogs.
 * <p>
 * A message dialog is a white rounded card in the middle of the screen: an optional title, the
 * message (links in it can be tapped) and one or two buttons, the confirming one on the right.
 * A button click closes the dialog first (unless autoDismiss is off) and then tells its
 * listener, which hears {@link DialogInterface#BUTTON_POSITIVE} or
 * {@link DialogInterface#BUTTON_NEGATIVE}. The dialogs are {@link BottomDialog}s, already shown.
 */
public class ToastUtil {

    /**
     * Bound to the main looper; carries toast work and the tip dialog's timed dismiss onto the UI
     * thread from any caller.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Colours shared by the dialog builders: dark text, grey text, the confirming button and the
     * divider lines.
     */
    private static final int TEXT_DARK = Color.parseColor("#333333");
    private static final int TEXT_GREY = Color.parseColor("#666666");
    private static final int BUTTON_RED = Color.parseColor("#F21C1C");
    private static final int DIVIDER = Color.parseColor("#EEEEEE");

    private ToastUtil() {
    }

    // ---- toasts ----

    public static void show(Context context, String msg) {
        // The many one-line variants below differ only in name and duration; all of them reach
        // toast() with the same guards.
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * With {@code longDuration} the message stays as long as a long toast.
     */
    public static void show(Context context, String msg, boolean longDuration) {
        toast(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * The message with an icon before it, on a dark rounded card in the middle of the screen.
     */
    public static void showToast(Context context, String msg, int iconRes) {
        // Same guards as toast(): a null context or an empty message shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Falls back to the given context if getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The views are built inside the runnable, so a call from a background thread still
        // creates them on the main thread.
        Runnable show = () -> {
            LinearLayout card = new LinearLayout(app);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER);
            int pad = dp(app, 16);
            card.setPadding(pad, pad, pad, pad);
            // #CC000000 is black with alpha 0xCC, 204 of 255, about 80% opaque.
            card.setBackground(rounded(app, Color.parseColor("#CC000000")));
            ImageView icon = new ImageView(app);
            icon.setImageResource(iconRes);
            card.addView(icon, new LinearLayout.LayoutParams(dp(app, 32), dp(app, 32)));
            TextView text = text(app, msg, 14, Color.WHITE, false);
            text.setPadding(0, dp(app, 8), 0, 0);
            card.addView(text);
            Toast toast = new Toast(app);
            toast.setView(card);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        // Comparing loopers tells whether the call is already on the main thread; if it isn't, the
        // toast is queued and appears after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showShort(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showNotice(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * With {@code longDuration} the message stays as long as a long toast.
     */
    public static void showNotice(Context context, String msg, boolean longDuration) {
        toast(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        // The two long variants use LENGTH_LONG and otherwise match the short ones.
        toast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Shows the message on the main thread, from the application context, so the toast outlives
     * the screen that asked for it. An empty message shows nothing.
     */
    static void toast(Context context, CharSequence msg, int duration) {
        // msg is a CharSequence, so styled text reaches the toast intact; null or empty text
        // returns before any thread switch.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The runnable captures only the application context, the text and the duration, so the
        // toast does not keep the calling screen alive.
        Runnable show = () -> Toast.makeText(app, msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static int getScreenWidth(Context context) {
        // Width of the display in pixels; fill sizes the dialog card at 80% of it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // ---- message dialogs ----

    public static BottomDialog showDialog(Context context, String title, String msg, String okText,
                                          String cancelText, boolean cancelable,
                                          DialogInterface.OnClickListener okListener,
                                          DialogInterface.OnClickListener cancelListener) {
        // showDialog and the two-button showConfirmDialog below are the same call: centred
        // message, closing on every click.
        return showTwoButtonDialog(context, title, msg, okText, cancelText, Gravity.CENTER, cancelable,
                true, okListener, cancelListener);
    }

    public static BottomDialog showConfirmDialog(Context context, String title, String msg, String okText,
                                                 String cancelText, boolean cancelable,
                                                 DialogInterface.OnClickListener okListener,
                                                 DialogInterface.OnClickListener cancelListener) {
        return showTwoButtonDialog(context, title, msg, okText, cancelText, Gravity.CENTER, cancelable,
                true, okListener, cancelListener);
    }

    /**
     * The message with one button.
     */
    public static BottomDialog showConfirmDialog(Context context, String msg, String okText, boolean cancelable,
                                                 DialogInterface.OnClickListener okListener) {
        // With no title, fill gives the message the dark colour instead of grey.
        return showOneButtonDialog(context, null, msg, okText, Gravity.CENTER, cancelable, okListener);
    }

    public static BottomDialog showAlertDialog(Context context, String title, String msg, String okText,
                                               boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showOneButtonDialog(context, title, msg, okText, Gravity.CENTER, cancelable, okListener);
    }

    /**
     * The message under the title "温馨提示" with a "知道了" button; null (nothing shown) for an empty
     * message.
     */
    public static BottomDialog showMessageDialog(Context context, String msg) {
        return showMessageDialog(context, msg, true);
    }

    public static BottomDialog showMessageDialog(Context context, String msg, boolean cancelable) {
        // Checked here because fill accepts any message and would otherwise show a card with no
        // text.
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        // A null listener leaves the button only closing the dialog, through the rule in button().
        return showOneButtonDialog(context, "温馨提示", msg, "知道了", Gravity.CENTER, cancelable, null);
    }

    /**
     * A short tip without buttons that closes itself after 1.5 s (or on a tap outside it).
     */
    public static BottomDialog showTipDialog(Context context, String msg) {
        // Same dark 80% bubble as the icon toast, but shown as a dialog so it can be placed and
        // dismissed here.
        TextView tip = text(context, msg, 15, Color.WHITE, false);
        int pad = dp(context, 16);
        tip.setPadding(pad, pad, pad, pad);
        tip.setGravity(Gravity.CENTER);
        tip.setBackground(rounded(context, Color.parseColor("#CC000000")));
        BottomDialog dialog = new BottomDialog(context);
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(tip);
        // Both sizes wrap the bubble, so the window is only as big as the text plus its 16dp
        // padding.
        dialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimationStyle(android.R.style.Animation_Toast);
        dialog.create();
        dialog.show();
        // The dismiss is queued for 1500 ms later whether or not the tip is still showing; the
        // returned dialog lets the caller close it sooner.
        MAIN.postDelayed(dialog::dismiss, 1500);
        return dialog;
    }

    /**
     * A dialog around the caller's own view: sized width x height, with the given window
     * animation, in the middle of the screen on a transparent window. Built but not shown.
     */
    public static BottomDialog createCustomDialog(Context context, View view, int animationStyle, int width, int height) {
        BottomDialog dialog = new BottomDialog(context);
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(view);
        dialog.setAnimationStyle(animationStyle);
        dialog.setWidth(width);
        dialog.setHeight(height);
        dialog.setGravity(Gravity.CENTER);
        // Only created; unlike every other builder here, showing it is left to the caller.
        dialog.create();
        return dialog;
    }

    public static BottomDialog showCustomDialog(Context context, String title, CharSequence msg, String okText,
                                                String cancelText, int msgGravity, boolean cancelable,
                                                boolean autoDismiss,
                                                DialogInterface.OnClickListener okListener,
                                                DialogInterface.OnClickListener cancelListener) {
        // Unlike the fixed helpers above, this passes msgGravity and autoDismiss through, so a
        // caller can keep the dialog open after a click.
        return showTwoButtonDialog(context, title, msg, okText, cancelText, msgGravity, cancelable, autoDismiss,
                okListener, cancelListener);
    }

    public static BottomDialog showTwoButtonDialog(Context context, CharSequence title, CharSequence msg,
                                                   CharSequence okText, CharSequence cancelText, int msgGravity,
                                                   boolean cancelable, boolean autoDismiss,
                                                   DialogInterface.OnClickListener okListener,
                                                   DialogInterface.OnClickListener cancelListener) {
        return fill(new BottomDialog(context), context, title, msg, okText, cancelText, msgGravity, cancelable,
                autoDismiss, okListener, cancelListener);
    }

    public static BottomDialog showOneButtonDialog(Context context, CharSequence title, CharSequence msg,
                                                   CharSequence okText, int msgGravity, boolean cancelable,
                                                   DialogInterface.OnClickListener okListener) {
        // A null cancelText gives a single button; autoDismiss is fixed to true.
        return fill(new BottomDialog(context), context, title, msg, okText, null, msgGravity, cancelable,
                true, okListener, null);
    }

    /**
     * Puts new content into a dialog made by these methods, keeping the dialog, and shows it.
     */
    public static BottomDialog updateTwoButtonDialog(BottomDialog dialog, CharSequence title, CharSequence msg,
                                                     CharSequence okText, CharSequence cancelText, int msgGravity,
                                                     boolean cancelable, boolean autoDismiss,
                                                     DialogInterface.OnClickListener okListener,
                                                     DialogInterface.OnClickListener cancelListener) {
        // The new card is built with the context of the dialog's existing content parent, so no
        // separate context has to be passed in.
        Context context = dialog.getContentParent().getContext();
        return fill(dialog, context, title, msg, okText, cancelText, msgGravity, cancelable, autoDismiss,
                okListener, cancelListener);
    }

    public static BottomDialog updateOneButtonDialog(BottomDialog dialog, CharSequence title, CharSequence msg,
                                                     CharSequence okText, int msgGravity, boolean cancelable,
                                                     boolean autoDismiss,
                                                     DialogInterface.OnClickListener okListener) {
        Context context = dialog.getContentParent().getContext();
        return fill(dialog, context, title, msg, okText, null, msgGravity, cancelable, autoDismiss,
                okListener, null);
    }

    /**
     * Lays the card out in the dialog and shows it. Without cancelText there is one button.
     */
    private static BottomDialog fill(BottomDialog dialog, Context context, CharSequence title, CharSequence msg,
                                     CharSequence okText, CharSequence cancelText, int msgGravity,
                                     boolean cancelable, boolean autoDismiss,
                                     DialogInterface.OnClickListener okListener,
                                     DialogInterface.OnClickListener cancelListener) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(rounded(context, Color.WHITE));

        int pad = dp(context, 20);
        // A null or empty title leaves out the title row entirely.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 17, TEXT_DARK, true);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, 0);
            card.addView(titleView, matchWrap());
        }
        // The message is dark when it stands alone and grey under a title.
        TextView msgView = text(context, msg, 15, TextUtils.isEmpty(title) ? TEXT_DARK : TEXT_GREY, false);
        msgView.setGravity(msgGravity);
        msgView.setPadding(pad, dp(context, 12), pad, pad);
        msgView.setLineSpacing(dp(context, 3), 1f);
        // LinkMovementMethod makes clickable spans in msg react to taps; the transparent highlight
        // hides the default tint when one is pressed.
        msgView.setMovementMethod(LinkMovementMethod.getInstance());
        msgView.setHighlightColor(Color.TRANSPARENT);
        card.addView(msgView, matchWrap());

        View line = new View(context);
        line.setBackgroundColor(DIVIDER);
        // The divider is one raw pixel high, not one dp.
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Cancel is added first so that, in the left-to-right row, the confirming button ends up
        // on the right, with a 1-pixel divider between them.
        if (!TextUtils.isEmpty(cancelText)) {
            buttons.addView(button(context, dialog, cancelText, TEXT_GREY, autoDismiss,
                    DialogInterface.BUTTON_NEGATIVE, cancelListener), weighted(context));
            View split = new View(context);
            split.setBackgroundColor(DIVIDER);
            buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // An empty or null okText falls back to the default confirm label.
        buttons.addView(button(context, dialog, TextUtils.isEmpty(okText) ? "确定" : okText, BUTTON_RED,
                autoDismiss, DialogInterface.BUTTON_POSITIVE, okListener), weighted(context));
        card.addView(buttons, matchWrap());

        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(card);
        // For example, a 1080-pixel-wide screen gives an 864-pixel card.
        dialog.setWidth((int) (getScreenWidth(context) * 0.8f));
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimationStyle(android.R.style.Animation_Dialog);
        dialog.setCancelable(cancelable);
        // One flag controls both the back key and taps outside the card.
        dialog.setCanceledOnTouchOutside(cancelable);
        // create() runs only when getDialog() has nothing yet; on a refill by the update methods
        // it is skipped, and only the content and settings are replaced.
        if (dialog.getDialog() == null) {
            dialog.create();
        }
        dialog.show();
        return dialog;
    }

    private static TextView button(Context context, BottomDialog dialog, CharSequence label, int color,
                                   boolean autoDismiss, int which, DialogInterface.OnClickListener listener) {
        TextView view = text(context, label, 16, color, false);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            // Without a listener the button only closes the dialog.
            if (autoDismiss || listener == null) {
                dialog.dismiss();
            }
            if (listener != null) {
                // The listener runs after any dismiss and receives the platform Dialog from
                // getDialog() together with which button was tapped.
                listener.onClick(dialog.getDialog(), which);
            }
        });
        return view;
    }

    private static TextView text(Context context, CharSequence value, int sp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    /**
     * A 10dp radius on all four corners, used for the white dialog cards and the dark toast cards
     * alike.
     */
    private static GradientDrawable rounded(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams weighted(Context context) {
        // Zero width with weight 1 splits the row equally between two buttons; a single button
        // fills the whole row.
        return new LinearLayout.LayoutParams(0, dp(context, 48), 1f);
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 1.75 is 17.5,
        // plus 0.5 is 18.0, so the result is 18 rather than 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
