/*
 * Wraps an android.app.Dialog around one caller-supplied view. Settings are first stored in
 * fields. create() builds the Dialog, puts the view into a FrameLayout it owns and calls
 * applyWindow(). Every later window setter calls applyWindow() again, which does nothing while no
 * dialog exists. show() builds the dialog on first use, otherwise re-attaches the view, and does
 * not show over a finishing or destroyed activity, which it finds by unwrapping the context.
 */
package com.ch999.commonUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A dialog built around one custom view: the caller sets the view, the window's size, gravity,
 * animation and background, then {@link #create()} builds the dialog and {@link #show()} shows
 * it. The window sits at the bottom of the screen unless another gravity is set, sliding in from
 * the bottom there. Settings changed after create() apply to the live dialog at once.
 */
public class BottomDialog {

    /** Plain: no background of the dialog's own; the custom view draws its own. */
    public static final int MODE_PLAIN = 0;
    /** Default: the custom view sits on a white window. */
    public static final int MODE_DEFAULT = 1;

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    private final Context mContext;
    /**
     * Made once and reused by every create(), so it is detached from any earlier dialog before
     * being set as the new content.
     */
    private final FrameLayout contentParent;
    private Dialog dialog;
    private View customView;

    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.BOTTOM;
    /**
     * Written to the window's y; with BOTTOM gravity a larger value lifts the window up from the
     * bottom edge.
     */
    private int offset;
    /** -1 until set: then the animation follows the gravity. */
    private int animationStyle = -1;
    private int windowStyle;
    private int mode = MODE_DEFAULT;
    /** null until set: then the colour follows the mode. */
    private Integer backgroundColor;
    /**
     * When non-zero it takes precedence over both the colour and the mode in applyWindow().
     */
    private int backgroundResource;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private OnDialogDismissListener dismissListener;

    public BottomDialog(Context context) {
        this.mContext = context;
        this.contentParent = new FrameLayout(context);
    }

    /**
     * The container the custom view is put in: a parent to inflate the custom view against, so
     * that its layout params are kept.
     */
    public ViewGroup getContentParent() {
        return contentParent;
    }

    public void setCustomView(View view) {
        this.customView = view;
        if (dialog != null) {
            attachCustomView();
        }
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * The built dialog, null before {@link #create()} (or show()).
     */
    public Dialog getDialog() {
        return dialog;
    }

    public void setWidth(int width) {
        this.width = width;
        applyWindow();
    }

    public void setHeight(int height) {
        this.height = height;
        applyWindow();
    }

    public void setDialogWidth(int width) {
        setWidth(width);
    }

    public void setDialogHeight(int height) {
        setHeight(height);
    }

    /**
     * Stretches the window over the whole screen width.
     */
    public void setFullWidth() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindow();
    }

    /**
     * Moves the window away from the edge its gravity puts it at, by px.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        applyWindow();
    }

    public void setDialogPosition(int offset) {
        setOffset(offset);
    }

    /**
     * Space between the window's edge and the custom view, in px.
     */
    public void setPadding(int padding) {
        contentParent.setPadding(padding, padding, padding, padding);
    }

    public void setMargin(int margin) {
        setPadding(margin);
    }

    /**
     * The window animation style; 0 shows and hides without animation.
     */
    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        applyWindow();
    }

    public void setAnimation(int animationStyle) {
        setAnimationStyle(animationStyle);
    }

    public void setWindowAnimation(int animationStyle) {
        setAnimationStyle(animationStyle);
    }

    /**
     * The theme the dialog is built with; takes effect at the next {@link #create()}.
     */
    public void setWindowStyle(int themeResId) {
        this.windowStyle = themeResId;
    }

    public void setDialogStyle(int themeResId) {
        setWindowStyle(themeResId);
    }

    /**
     * {@link #MODE_PLAIN} or {@link #MODE_DEFAULT}.
     */
    public void setMode(int mode) {
        this.mode = mode;
        applyWindow();
    }

    public void setStyle(int style) {
        setMode(style);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        // Clears any resource background, because applyWindow() prefers a resource whenever one is
        // set.
        this.backgroundResource = 0;
        applyWindow();
    }

    /**
     * The window background from a drawable or colour resource.
     */
    public void setBackground(int resId) {
        // Unlike setBackgroundColor, this keeps the stored colour, which is simply not used while
        // the resource is non-zero.
        this.backgroundResource = resId;
        applyWindow();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setOutsideCancelable(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /**
     * Told when the dialog goes away. A dismiss listener set on {@link #getDialog()} later
     * replaces this one.
     */
    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Builds the dialog from the settings so far; building again replaces the earlier dialog.
     */
    public void create() {
        // A showing old dialog is dismissed first, so its window does not stay on screen after its
        // content view moves to the new dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = windowStyle != 0 ? new Dialog(mContext, windowStyle) : new Dialog(mContext);
        // Must run before setContentView, because the platform accepts window features only before
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        attachCustomView();
        // A view can have only one parent; after a second create() the container still belongs to
        // the previous dialog's window, and setting it as content again would throw.
        if (contentParent.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentParent.getParent()).removeView(contentParent);
        }
        dialog.setContentView(contentParent);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The listener field is read at dismiss time, so a later setOnDialogDismissListener still
        // takes effect on this dialog.
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        applyWindow();
    }

    public void createDialog() {
        create();
    }

    public void build() {
        create();
    }

    /**
     * Shows the dialog, building it first when needed. Nothing is shown on a screen that is
     * finishing.
     */
    public void show() {
        if (dialog == null) {
            create();
        } else {
            // setCustomView already attaches a new view once the dialog exists; this call re-adds
            // a view that was moved out of the container elsewhere.
            attachCustomView();
            applyWindow();
        }
        Activity activity = findActivity(mContext);
        // Showing over a finishing or destroyed activity fails with a bad window token, so this
        // returns quietly and leaves the dialog built but hidden.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Taken from the dialog's own context, which may be a theme wrapper around the
            // activity; findActivity unwraps it.
            Activity activity = findActivity(dialog.getContext());
            // Dismissing after the activity is destroyed can fail because its window is gone, so
            // the call is skipped then. When no activity is found, it always dismisses.
            if (activity == null || !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void attachCustomView() {
        // Returning early when the view is already in the container leaves its position and params
        // untouched on repeated show() calls.
        if (customView == null || customView.getParent() == contentParent) {
            return;
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        // Only one custom view lives in the container, so any previous view is removed here.
        contentParent.removeAllViews();
        ViewGroup.LayoutParams lp = customView.getLayoutParams();
        // Keeps the view's own width and height, defaulting to full width and wrap height; a view
        // inflated against getContentParent() with a fixed height keeps that height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParent.addView(customView, params);
    }

    private void applyWindow() {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (backgroundResource != 0) {
            window.setBackgroundDrawableResource(backgroundResource);
        } else {
            // An explicit colour wins; otherwise MODE_PLAIN gives transparent and any other mode
            // gives white. For example, setMode(MODE_PLAIN) with no colour set gives a see-through
            // window.
            int color = backgroundColor != null ? backgroundColor
                    : mode == MODE_PLAIN ? Color.TRANSPARENT : Color.WHITE;
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
        // The decor view's default padding would inset the content from the window edge; clearing
        // it lets a full-width window reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.y = offset;
        // An explicit style wins, 0 included. Otherwise BOTTOM gravity uses the input-method slide
        // and any other gravity uses the standard dialog animation.
        params.windowAnimations = animationStyle >= 0 ? animationStyle
                : gravity == Gravity.BOTTOM ? android.R.style.Animation_InputMethod
                : android.R.style.Animation_Dialog;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts because a view's or dialog's context is often a wrapper around the
        // activity; an application context ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
