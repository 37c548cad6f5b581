/*
 * Static helpers for building dialogs, styled text, hint-tag chips, drawables and bitmaps for
 * Android views. In the dialog path, a DialogBean comes either from JSON text or from the caller.
 * showDialogAsync emits it through an RxJava Observable on the io scheduler and delivers it to the
 * main thread. There createDefaultDialog builds the message with buildMessageSpannable and asks
 * ToastUtil for a one- or two-button dialog, whose listeners follow the bean's confirm or cancel
 * link through the Router. Linked message items open through openLinkInBrowser. The only shared
 * state is the static open flag behind setOpen and isOpen; every other method works only on its
 * arguments.
 */
package com.ch999.jiujibase.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.data.TextAttributeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewDialogHelper {
    /**
     * Process-wide flag written only by setOpen and read only by isOpen; nothing else in this
     * class consults it.
     */
    private static boolean open;

    /** The text with its characters start..end coloured (a range outside the text colours nothing). */
    public static CharSequence highlight(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // The span is set only when 0 <= start < end <= length. For "abc", 1..3 colours "bc",
        // while 2..5 or 1..1 leaves the text uncoloured instead of throwing.
        if (start >= 0 && end > start && end <= text.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The radii array follows the GradientDrawable convention of eight values: an x/y pair for
     * each corner, in the order top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable createCornerDrawable(float[] radii, int bgColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(bgColor);
        return gradientDrawable;
    }

    /**
     * The result is 88.7% of the screen height in px, rounded; a 2000 px screen gives 1774.
     */
    public static int getTallDialogHeight(Context context) {
        return Math.round(0.887f * (float) context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * The result is 69.9% of the screen height in px, rounded; a 2000 px screen gives 1398.
     */
    public static int getMediumDialogHeight(Context context) {
        return Math.round(0.699f * (float) context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Concatenates each attribute's content with its own size and colour; a null or empty list
     * yields an empty builder. A colour string that Color.parseColor cannot read throws
     * IllegalArgumentException, and that is not caught here.
     */
    public static SpannableStringBuilder buildAttributedText(List<TextAttributeBean> attributes, int smallTextSize, int largeTextSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (attributes != null && attributes.size() > 0) {
            for (TextAttributeBean attribute : attributes) {
                // The piece's span range is [start, end), captured before and after the
                // append, so spans never overlap between pieces.
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(attribute.getContent());
                int end = spannableStringBuilder.length();
                // The size is in dp because the second
                // argument is true.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(attribute.isBigger() ? largeTextSize : smallTextSize, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(attribute.getColor())), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * A measure spec of 0 is size 0 with mode UNSPECIFIED, so the view reports its natural width
     * in px, ignoring any parent constraints.
     */
    public static int measureViewWidth(View view) {
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    public static boolean isOpen() {
        return open;
    }

    /**
     * Click action for clickable hint tags: hands the tag's link to the Router.
     */
    private static void openHintTagLink(HintTag hintTag, Context context, View view) {
        new Router.RouterBuilder().url(hintTag.getLink()).context(context).go();
    }

    /**
     * Emits exactly one bean and then completes; showDialogAsync acts on the completion, not on
     * the item.
     */
    private static void emitDialogBean(DialogBean dialogBean, Subscriber subscriber) {
        subscriber.onNext(dialogBean);
        subscriber.onCompleted();
    }

    /**
     * Confirm action for showDialogWithLinks. It navigates through the Router only when the bean
     * has a non-empty confirm link; otherwise the click does nothing here.
     */
    private static void onDialogConfirmLink(DialogBean dialogBean, Context context, DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty(dialogBean.getConfirmLink())) {
            new Router.RouterBuilder().url(dialogBean.getConfirmLink()).context(context).go();
        }
    }

    /**
     * Cancel action for showDialogWithLinks; it follows the cancel link only when that link is
     * non-empty.
     */
    private static void onDialogCancelLink(DialogBean dialogBean, Context context, DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty(dialogBean.getCancelLink())) {
            new Router.RouterBuilder().url(dialogBean.getCancelLink()).context(context).go();
        }
    }

    /**
     * Same behaviour as onDialogConfirmLink; this is the one showDialogFromJson attaches.
     */
    private static void onJsonDialogConfirmLink(DialogBean dialogBean, Context context, DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty(dialogBean.getConfirmLink())) {
            new Router.RouterBuilder().url(dialogBean.getConfirmLink()).context(context).go();
        }
    }

    /**
     * Same behaviour as onDialogCancelLink; this is the one showDialogFromJson attaches.
     */
    private static void onJsonDialogCancelLink(DialogBean dialogBean, Context context, DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty(dialogBean.getCancelLink())) {
            new Router.RouterBuilder().url(dialogBean.getCancelLink()).context(context).go();
        }
    }

    /**
     * Dismisses the dialog first and then reports which = 0, whatever index the dialog passed in.
     * The caller's single listener therefore sees 0 for this button.
     */
    private static void dismissAndClickFirst(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        onClickListener.onClick(dialogInterface, 0);
    }

    /**
     * The counterpart of dismissAndClickFirst: it dismisses the dialog and reports which = 1.
     */
    private static void dismissAndClickSecond(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        onClickListener.onClick(dialogInterface, 1);
    }

    /**
     * Measures the string with a Paint at text size f, treating null or empty as "", which
     * measures 0. The measured width is then passed through DensityUtils.dip2px.
     */
    public static int measureTextWidthDp(Context context, String str, Float f) {
        Paint paint = new Paint();
        paint.setTextSize(f);
        return DensityUtils.dip2px(context, paint.measureText(StringUtils.isEmpty(str) ? "" : str));
    }

    /**
     * Builds a VIEW intent in the BROWSABLE category for the URL and wraps it in a chooser. The
     * chooser keeps the app's own router activity out of the list so the app is not offered as a
     * browser for its own link.
     */
    public static void openLinkInBrowser(Context context, String str) {
        Uri parse = Uri.parse(str);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addCategory("android.intent.category.BROWSABLE");
        ArrayList excludedComponents = new ArrayList();
        excludedComponents.add(new ComponentName(context.getPackageName(), "ch999.app.UI.View.RouterBaseActivity"));
        Intent createChooser = Intent.createChooser(intent, null);
        // From API 24 the chooser honours EXCLUDE_COMPONENTS, so naming the router activity there
        // is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) excludedComponents.toArray(new ComponentName[0]));
        } else {
            // Before API 24 the exclusion is done by hand: the code lists every resolving activity
            // and keeps only the others as initial intents.
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                ArrayList initialIntents = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // This test uses contains, not equals. With a package "com.x.app", an activity
                    // in "com.x.app.plus" is also left out.
                    if (!activityInfo.packageName.contains(context.getPackageName())) {
                        Intent targetIntent = new Intent(intent);
                        targetIntent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                        initialIntents.add(targetIntent);
                    }
                }
                // On API 23 the chooser target is an empty Intent, and every filtered intent goes
                // into INITIAL_INTENTS. Below API 23, the first filtered intent is removed from
                // the list and becomes the target, so the extra carries only the rest.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    createChooser = Intent.createChooser(new Intent(), null);
                } else {
                    createChooser = Intent.createChooser((Intent) initialIntents.remove(0), null);
                }
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents.toArray(new Parcelable[initialIntents.size()]));
            }
        }
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity can take the chooser, the raw URL is handed to the in-app Router instead.
        try {
            context.startActivity(createChooser);
        } catch (ActivityNotFoundException unused) {
            new Router.RouterBuilder().url(str).context(context).go();
        }
    }

    // Enlarges the touch slop of the pager's inner RecyclerView via reflection.
    public static void increaseViewPagerTouchSlop(ViewPager2 viewPager) {
        // Both field names are private internals of ViewPager2 and RecyclerView. Any exception,
        // such as a missing field, is sent to the crash reporter and leaves the slop unchanged.
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            // The new slop is (old + 6) * 2, so 8 becomes 28. Calls compound: a second call on the
            // same pager turns 28 into 68.
            touchSlopField.set(recyclerView, Integer.valueOf((((Integer) touchSlopField.get(recyclerView)).intValue() + 6) * 2));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Refills an existing BottomDialog instead of creating a new one. A null bean or dialog
     * returns null, and any exception while building returns the dialog untouched. autoDismiss and
     * cancelListener reach ToastUtil only on the two-button path, which is chosen by
     * isShowCancelBtn.
     */
    public static BottomDialog updateDialog(Context context, BottomDialog bottomDialog, DialogBean dialogBean, int dialogTextColor, int linkTextColor, int gravity, boolean autoDismiss, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        if (dialogBean == null || bottomDialog == null) {
            return null;
        }
        try {
            SpannableStringBuilder buildMessageSpannable = buildMessageSpannable(context, dialogBean, dialogTextColor, linkTextColor);
            if (dialogBean.isShowCancelBtn()) {
                return ToastUtil.updateTwoButtonDialog(bottomDialog, dialogBean.getTitle(), buildMessageSpannable, dialogBean.getConfirmBtnText(), dialogBean.getCancelBtnText(), gravity, false, autoDismiss, okListener, cancelListener);
            }
            return ToastUtil.updateOneButtonDialog(bottomDialog, dialogBean.getTitle(), buildMessageSpannable, dialogBean.getConfirmBtnText(), gravity, false, false, okListener);
        } catch (Exception e) {
            e.printStackTrace();
            return bottomDialog;
        }
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public static void setOpen(Boolean isOpen) {
        open = isOpen;
    }

    // Emits the bean on a background scheduler and shows the dialog on the main thread once completed.
    public static void showDialogAsync(final Context context, final DialogBean dialogBean, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener) {
        // A null bean returns before anything is scheduled, so no dialog and no callback follow.
        if (dialogBean == null) {
            return;
        }
        // The create lambda runs on an io thread, and observeOn moves the callbacks to the main
        // thread. The dialog is built in onCompleted from the captured bean; onNext ignores its
        // item, and onError does nothing, so a failure shows no dialog.
        Observable.<DialogBean>create(subscriber -> emitDialogBean(dialogBean, subscriber))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DialogBean>() {
            @Override
            public void onCompleted() {
                createDefaultDialog(context, dialogBean, okListener, cancelListener);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DialogBean dialogBean) {
            }
        });
    }

    /**
     * Shows the dialog a response carries as JSON text, its buttons following the bean's links.
     */
    public static void showDialog(Context context, String dialogJson) {
        // Parses the JSON with fastjson and shows the result with link-following buttons. A parse
        // failure propagates to the caller here, whereas showDialogFromJson catches it.
        showDialogWithLinks(context, com.alibaba.fastjson.JSON.parseObject(dialogJson, DialogBean.class));
    }

    /**
     * Wraps the bean in confirm and cancel listeners that follow its links, then defers to
     * showDialogAsync.
     */
    public static void showDialogWithLinks(final Context context, final DialogBean dialogBean) {
        showDialogAsync(context, dialogBean, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onDialogConfirmLink(dialogBean, context, dialogInterface, i);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onDialogCancelLink(dialogBean, context, dialogInterface, i);
            }
        });
    }

    /**
     * Like showDialog, but parse or scheduling exceptions are caught and printed, so bad JSON only
     * shows nothing.
     */
    public static void showDialogFromJson(final Context context, String str) {
        try {
            final DialogBean dialogBean = JSON.parseObject(str, DialogBean.class);
            showDialogAsync(context, dialogBean, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    onJsonDialogConfirmLink(dialogBean, context, dialogInterface, i);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    onJsonDialogCancelLink(dialogBean, context, dialogInterface, i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and shows a new dialog, choosing two buttons when isShowCancelBtn is true. It
     * returns null for a null bean or when any exception is thrown while building. autoDismiss and
     * cancelListener are used only on the two-button path.
     */
    public static BottomDialog createDialog(Context context, DialogBean dialogBean, int dialogTextColor, int linkTextColor, int gravity, boolean autoDismiss, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        if (dialogBean == null) {
            return null;
        }
        try {
            SpannableStringBuilder buildMessageSpannable = buildMessageSpannable(context, dialogBean, dialogTextColor, linkTextColor);
            if (dialogBean.isShowCancelBtn()) {
                return ToastUtil.showTwoButtonDialog(context, dialogBean.getTitle(), buildMessageSpannable, dialogBean.getConfirmBtnText(), dialogBean.getCancelBtnText(), gravity, false, autoDismiss, okListener, cancelListener);
            }
            return ToastUtil.showOneButtonDialog(context, dialogBean.getTitle(), buildMessageSpannable, dialogBean.getConfirmBtnText(), gravity, false, okListener);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Default styling: message text in R.color.dark, link items in R.color.es_red1, gravity 17
     * (the value of Gravity.CENTER), and autoDismiss true.
     */
    public static BottomDialog createDefaultDialog(Context context, DialogBean dialogBean, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        return createDialog(context, dialogBean, context.getResources().getColor(R.color.dark), context.getResources().getColor(R.color.es_red1), 17, true, okListener, cancelListener);
    }

    /**
     * Fixed prompt and button texts. The "go enable" text is passed as okText, so it becomes the
     * first button and reports which = 0.
     */
    public static void showLocationEnableDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        showAppAlertDialog(context, "还不能找到您，开启您的定位服务后为您提供精准的位置信息，现在去开启吧", "下次吧", "去开启", onClickListener);
    }

    /**
     * Title and message are both prefixed with the app nickname string. Note that okText is passed
     * as the first button text and cancelText as the second.
     */
    public static void showAppAlertDialog(Context context, String message, String cancelText, String okText, DialogInterface.OnClickListener onClickListener) {
        String string = context.getString(R.string.comp_pririlix_nick_name);
        // The first listener reports 0 and the second reports 1. The single onClickListener tells
        // the buttons apart by which: 0 for the okText button and 1 for the cancelText button.
        DensityUtils.showConfirmDialog(context, string + "提示您", string + message, okText, cancelText, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismissAndClickFirst(onClickListener, dialogInterface, i);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismissAndClickSecond(onClickListener, dialogInterface, i);
            }
        });
    }

    /**
     * Shows either a toast or a dialog from a response object. The toast text is userMsg when
     * non-empty, else msg when non-empty, else "".
     */
    public static void showDialogFromResponse(Context context, String str) {
        try {
            JSONObject parseObject = JSON.parseObject(str);
            String string = StringUtils.isEmpty(parseObject.getString("userMsg")) ? StringUtils.isEmpty(parseObject.getString("msg")) ? "" : parseObject.getString("msg") : parseObject.getString("userMsg");
            JSONObject jSONObject = parseObject.getJSONObject("dialog");
            // A missing or empty "dialog" object falls back to a toast: {"msg":"a","dialog":{}}
            // toasts "a". Otherwise the dialog is read back as a string and parsed again by
            // showDialogFromJson. Malformed input, or a "dialog" value that is not an object, ends
            // in the catch below.
            if (jSONObject == null || jSONObject.size() <= 0) {
                ToastUtil.showToast(context, string);
            } else {
                showDialogFromJson(context, parseObject.getString("dialog"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed prompt and button texts. The "allow" text is the first button and reports which = 0 to
     * onClickListener.
     */
    public static void showLocationRequestDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        showAppAlertDialog(context, "需要获取您的位置信息，以便向您展示附近线下门店，快速配送服务，商品库存。您有权拒绝或取消授权，取消后不影响您使用其他服务。", "暂不允许", "允许", onClickListener);
    }

    public static void setGradientLabelText(int gradientStartColor, int gradientEndColor, int labelTextColor, CharSequence labelText, CharSequence contentText, TextView targetTextView) {
        // The span is built from the application context (Utils.getApp()) rather than from the
        // TextView's context.
        RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(Utils.getApp(), 12.0f, 4.0f, 5.0f, 3.0f, -1, 0.0f, 3.0f);
        roundBackgroundSpan.setGradientColors(gradientStartColor, gradientEndColor);
        roundBackgroundSpan.setTextColor(labelTextColor);
        // Only the label gets the rounded gradient span; setSpans() with no arguments leaves the
        // content text unstyled. SpanUtils is bound to targetTextView, so create() applies the
        // result to that view.
        SpanUtils.with(targetTextView).append(labelText).setSpans(roundBackgroundSpan).append(contentText).setSpans().create();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the output is exactly the target size and the aspect
        // ratio is not kept. For example, 200x100 to 100x100 scales x by 0.5 and y by 1. The true
        // flag turns on bilinear filtering.
        matrix.postScale(((float) targetWidth) / width, ((float) targetHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * Default style: prefix 10sp, text 10sp, extra 11sp, vertical padding 2dp, horizontal padding
     * 4dp, 10dp end margin, no bottom margin and a 100dp corner radius, with tags not clickable.
     */
    public static void addHintTagsToLayout(Context context, List<HintTag> hintTags, LinearLayout containerLayout, int tagHeightDp) {
        if (context != null && containerLayout != null && hintTags != null && hintTags.size() != 0) {
            addHintTagsWithStyle(context, hintTags, containerLayout, tagHeightDp, 10, 10, 11, 2, 4, 10, 0, 100);
        }
    }

    /**
     * Same as the full variant with click handling off.
     */
    public static void addHintTagsWithStyle(Context context, List<HintTag> hintTags, LinearLayout containerLayout, int tagHeightDp, int prefixTextSizeSp, int textSizeSp, int extraTextSizeSp, int verticalPaddingDp, int horizontalPaddingDp, int marginEndDp, int marginBottomDp, int cornerRadiusDp) {
        addHintTagsWithStyleAndClick(context, hintTags, containerLayout, tagHeightDp, prefixTextSizeSp, textSizeSp, extraTextSizeSp, verticalPaddingDp, horizontalPaddingDp, marginEndDp, marginBottomDp, cornerRadiusDp, false);
    }

    /**
     * Inflates one item_hint_tag view per tag and appends it to the container. Existing children
     * are kept, so calling again adds a second set. Null or empty inputs return without change.
     */
    public static void addHintTagsWithStyleAndClick(final Context context, List<HintTag> hintTags, LinearLayout containerLayout, int tagHeightDp, int prefixTextSizeSp, int textSizeSp, int extraTextSizeSp, int verticalPaddingDp, int horizontalPaddingDp, int marginEndDp, int marginBottomDp, int cornerRadiusDp, boolean clickable) {
        if (context == null || containerLayout == null || hintTags == null || hintTags.size() == 0) {
            return;
        }
        // The dp sizes are converted to px once, before the loop, and shared by every tag.
        int verticalPadding = DensityUtils.dip2px(context, verticalPaddingDp);
        int horizontalPadding = DensityUtils.dip2px(context, horizontalPaddingDp);
        int marginEnd = DensityUtils.dip2px(context, marginEndDp);
        int marginBottom = DensityUtils.dip2px(context, marginBottomDp);
        int cornerRadius = DensityUtils.dip2px(context, cornerRadiusDp);
        int redColor = context.getResources().getColor(R.color.es_red1);
        int whiteColor = context.getResources().getColor(R.color.es_w);
        for (final HintTag hintTag : hintTags) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_hint_tag, containerLayout, false);
            View findViewById = inflate.findViewById(R.id.rl_tag_content);
            TextView prefixView = inflate.findViewById(R.id.tv_tag_prefix);
            TextView contentView = inflate.findViewById(R.id.tv_tag_content);
            TextView extraView = inflate.findViewById(R.id.tv_tag_extra);
            prefixView.setTextSize(prefixTextSizeSp);
            contentView.setTextSize(textSizeSp);
            contentView.setText(hintTag.getText());
            // In the default layout the prefix's right padding is half the horizontal padding,
            // which narrows the gap before the content.
            prefixView.setPadding(horizontalPadding, verticalPadding, horizontalPadding / 2, verticalPadding);
            contentView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            GradientDrawable prefixBackground = new GradientDrawable();
            float f = cornerRadius;
            // Only the left corners of the prefix are rounded, so its red block closes the left
            // end of the outlined body.
            prefixBackground.setCornerRadii(new float[]{f, f, 0.0f, 0.0f, 0.0f, 0.0f, f, f});
            prefixBackground.setColor(redColor);
            prefixView.setBackground(prefixBackground);
            // Default look for every type: a 0.5dp red stroke with a white fill on rl_tag_content.
            // The branches below change it only where they say so.
            GradientDrawable outlineBackground = new GradientDrawable();
            outlineBackground.setCornerRadius(f);
            outlineBackground.setStroke(DensityUtils.dip2px(context, 0.5f), redColor);
            outlineBackground.setColor(whiteColor);
            findViewById.setBackground(outlineBackground);
            // Type 0 keeps the default outlined style and hides the prefix.
            if (hintTag.getType() == 0) {
                prefixView.setVisibility(View.GONE);
            } else if (hintTag.getType() == 1) {
                prefixView.setText(hintTag.getPrefix());
                extraView.setText(hintTag.getExStr());
                prefixView.setVisibility(StringUtils.isEmpty(hintTag.getPrefix()) ? View.GONE : View.VISIBLE);
                contentView.setVisibility(StringUtils.isEmpty(hintTag.getText()) ? View.GONE : View.VISIBLE);
                extraView.setVisibility(StringUtils.isEmpty(hintTag.getExStr()) ? View.GONE : View.VISIBLE);
            } else if (hintTag.getType() == 3) {
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setText(hintTag.getText());
                contentView.setText(hintTag.getPrefix());
                prefixView.setTextColor(redColor);
                contentView.setTextColor(whiteColor);
                prefixView.setBackgroundColor(Color.TRANSPARENT);
                GradientDrawable contentBackground = new GradientDrawable();
                contentBackground.setCornerRadii(new float[]{0.0f, 0.0f, f, f, f, f, 0.0f, 0.0f});
                contentBackground.setColor(redColor);
                contentView.setBackground(contentBackground);
                prefixView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                contentView.setPadding(horizontalPadding, verticalPadding / 2, horizontalPadding, verticalPadding);
            } else if (hintTag.getType() == 4) {
                contentView.setTextColor(whiteColor);
                prefixView.setVisibility(View.GONE);
                GradientDrawable filledBackground = new GradientDrawable();
                filledBackground.setCornerRadius(f);
                filledBackground.setColor(redColor);
                inflate.setBackground(filledBackground);
            } else if (hintTag.getType() == 5 || hintTag.getType() == 13) {
                // Clearing the container's background first means the outline drawable then lives
                // only on the prefix view, not on two views at once. The content shows the extra
                // text in font_dark at the extra size.
                findViewById.setBackgroundColor(Color.TRANSPARENT);
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                prefixView.setTextColor(redColor);
                prefixView.setBackground(outlineBackground);
                prefixView.setText(hintTag.getText());
                contentView.setTextSize(extraTextSizeSp);
                contentView.setTextColor(context.getResources().getColor(R.color.font_dark));
                contentView.setText(hintTag.getExStr());
            } else if (hintTag.getType() == 6) {
                // Type 6 draws the content on a left-to-right gradient between two fixed colours
                // with 4dp corners, and hides the prefix.
                contentView.setTextColor(whiteColor);
                prefixView.setVisibility(View.GONE);
                contentView.setBackground(createGradientDrawable(DensityUtils.dip2px(context, 4.0f), GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#FF6404"), Color.parseColor("#F21C1C")}));
            } else {
                // Any other type keeps the default outlined look and hides the prefix.
                prefixView.setVisibility(View.GONE);
            }
            // The listener covers the whole inflated item, and it is attached only when clickable
            // is true.
            if (clickable) {
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openHintTagLink(hintTag, context, view);
                    }
                });
            }
            // The height is passed as raw px even though the parameter is named in dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tagHeightDp);
            // Margins go on the right and bottom only, so tags in a horizontal container are
            // spaced after each one, including the last.
            layoutParams.rightMargin = marginEnd;
            layoutParams.bottomMargin = marginBottom;
            containerLayout.addView(inflate, layoutParams);
        }
    }

    /**
     * Input of 11 or more characters yields the first three characters, "****" and characters 7 to
     * 10; anything after the 11th is dropped. "12345678901" gives "123****8901". Shorter input
     * returns "", and null throws.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        StringBuilder sb = new StringBuilder();
        if (phoneNumber.length() > 10) {
            sb.append(phoneNumber.substring(0, 3));
            String substring = phoneNumber.substring(3, 7);
            // Replacing the whole substring with itself as the target always yields exactly four
            // asterisks.
            sb.append(substring.replace(substring, "****"));
            sb.append(phoneNumber.substring(7, 11));
        }
        return sb.toString();
    }

    /**
     * Sizes everything from the start through the "¥" character. "¥99" sizes only "¥", and
     * "abc¥99" sizes "abc¥". Without "¥", indexOf gives -1 and the span is the empty range 0..0,
     * so nothing changes. Any exception is swallowed and the text is returned unstyled.
     */
    public static SpannableString setYuanSymbolSize(String text, int sizeSp) {
        SpannableString spannableString = new SpannableString(text);
        try {
            int indexOf = text.indexOf("¥") + 1;
            spannableString.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, indexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception unused) {
        }
        return spannableString;
    }

    /**
     * Gives both the symbol and the decimal part the smaller size, leaving the integer part at the
     * TextView's size. "¥12.50" has symbolEnd 1 and dot 3, so spans cover 0..1 and 3..6 and "12"
     * is untouched.
     */
    public static SpannableString setPriceTextSize(String text, int sizeSp) {
        SpannableString spannableString = new SpannableString(text);
        try {
            int symbolEnd = text.indexOf("¥") + 1;
            spannableString.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, symbolEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int dotIndex = text.indexOf(".");
            int length = text.length();
            // The decimal span needs the dot after the symbol's end. Neither "¥.5" (dot equals
            // symbolEnd) nor text with no dot (index -1) gets one.
            if (dotIndex > symbolEnd && dotIndex < length) {
                spannableString.setSpan(new AbsoluteSizeSpan(sizeSp, true), dotIndex, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } catch (Exception unused) {
        }
        return spannableString;
    }

    public static SpannableString setTextColorSpan(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // Out-of-range indices throw here, unlike
        // setSizeSpan.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Colour and size cover the same range, and nothing is caught, so an invalid range throws
     * IllegalArgumentException or IndexOutOfBoundsException.
     */
    public static SpannableString setColorAndSizeSpan(String text, int color, int sizeSp, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * A range the text can't hold is swallowed, and the text comes back with no size span.
     */
    public static SpannableString setSizeSpan(String text, int sizeSp, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        try {
            spannableString.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception unused) {
        }
        return spannableString;
    }

    /**
     * Uses the view's drawing cache when one exists. Otherwise it measures the view unconstrained,
     * lays it out at that natural size and rebuilds the cache. If that still fails, it falls back
     * to an empty RGB_565 bitmap of the view's current size.
     */
    private static Bitmap captureViewBitmap(View view) {
        Bitmap bitmap;
        view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache == null || drawingCache.isRecycled()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout must follow measure so getWidth and getHeight are non-zero before
            // buildDrawingCache and the fallback read them.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap rebuiltCache = view.getDrawingCache();
            if (rebuiltCache == null || rebuiltCache.isRecycled()) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            } else {
                bitmap = Bitmap.createBitmap(rebuiltCache);
            }
        } else {
            // The cache is copied before caching is turned off on the next step, which releases
            // the cache bitmap.
            bitmap = Bitmap.createBitmap(drawingCache);
        }
        view.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(bitmap);
        // Opaque white fills in transparent areas before the view is drawn.
        canvas.drawColor(Color.WHITE);
        // The view is drawn again over the white fill, so the result holds the view's current
        // content on an opaque background.
        view.draw(canvas);
        return bitmap;
    }

    public static void removeFromParent(View targetView) {
        // Detached views are left alone; the parent is assumed to be a ViewGroup, and any other
        // parent would fail the cast.
        if (targetView.getParent() != null) {
            ((ViewGroup) targetView.getParent()).removeView(targetView);
        }
    }

    public static double getHalfScreenHeight(Context context) {
        // Half the screen height in px as a double; 2000 px gives 1000.0.
        return context.getResources().getDisplayMetrics().heightPixels * 0.5d;
    }

    /**
     * Scales the bitmap to the target size and then clips it to a rounded shape. A null input
     * returns null. If building the rounded copy throws, the scaled but unclipped bitmap is
     * returned.
     */
    public static Bitmap createRoundedBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaleBitmap = scaleBitmap(bitmap, targetWidth, targetHeight);
        try {
            Bitmap createBitmap = Bitmap.createBitmap(scaleBitmap.getWidth(), scaleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, scaleBitmap.getWidth(), scaleBitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, scaleBitmap.getWidth(), scaleBitmap.getHeight()));
            float width = (float) scaleBitmap.getWidth();
            paint.setAntiAlias(true);
            // Clears to fully transparent so that, in ARGB_8888, the area outside the mask stays
            // see-through.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // The corner radius equals the width, and Android clamps radii to half of each side. A
            // square target therefore becomes a circle, and a wide one a pill.
            canvas.drawRoundRect(rectF, width, width, paint);
            // SRC_IN keeps the bitmap's pixels only where the white mask is already opaque,
            // cutting off the corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaleBitmap, new Rect(0, 0, scaleBitmap.getWidth(), scaleBitmap.getHeight()), rect, paint);
            return createBitmap;
        } catch (Exception unused) {
            return scaleBitmap;
        }
    }

    public static int getSlightlyOverHalfHeight(Context context) {
        // 51% of the screen height, truncated to an int; 2000 px gives 1020.
        return (int) (((double) context.getResources().getDisplayMetrics().heightPixels) * 0.51d);
    }

    /**
     * With no message items (null or empty), the whole message is drawn in dialogTextColor.
     * Otherwise items are appended in order: items without a link get dialogTextColor, and linked
     * items get linkTextColor plus a ClickableSpan that opens the link through openLinkInBrowser.
     */
    public static SpannableStringBuilder buildMessageSpannable(final Context context, DialogBean dialogBean, int dialogTextColor, int linkTextColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (dialogBean.getMessageItems() == null || dialogBean.getMessageItems().size() <= 0) {
            spannableStringBuilder.append(dialogBean.getMessage());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(dialogTextColor), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            for (final DialogBean.MessageItemsBean messageItemsBean : dialogBean.getMessageItems()) {
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(messageItemsBean.getMessage());
                if (StringUtils.isEmpty(messageItemsBean.getLink())) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(dialogTextColor), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // The same range as [start, builder length), computed from the item's
                    // message.
                    int end = messageItemsBean.getMessage().length() + start;
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(linkTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            openLinkInBrowser(context, messageItemsBean.getLink());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint textPaint) {
                            // Lets ClickableSpan apply its default link styling first, then turns
                            // the underline off.
                            super.updateDrawState(textPaint);
                            textPaint.setUnderlineText(false);
                        }
                    }, start, end, 33);
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 复制文字到剪贴板并提示
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has an empty label and plain-text content; the toast follows only after the
        // clip is set.
        cm.setPrimaryClip(android.content.ClipData.newPlainText("", text));
        android.widget.Toast.makeText(context, "已复制", android.widget.Toast.LENGTH_SHORT).show();
    }

    public static Drawable getSquareDrawable(Context context, int drawableRes, int sizeDp) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        int j = DensityUtils.dip2px(context, sizeDp);
        // Explicit bounds are needed wherever a drawable is drawn by its bounds rather than its
        // intrinsic size, such as TextView.setCompoundDrawables or an ImageSpan.
        drawable.setBounds(0, 0, j, j);
        return drawable;
    }

    public static Drawable getDrawableWithBounds(Context context, int drawableRes, int widthDp, int heightDp) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // Width and height are converted separately, so the bounds can be non-square.
        drawable.setBounds(0, 0, DensityUtils.dip2px(context, widthDp), DensityUtils.dip2px(context, heightDp));
        return drawable;
    }

    public static GradientDrawable createSolidRoundDrawable(int cornerRadius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is used as given, in px, with no dp conversion, unlike the sizes in the
        // hint-tag methods.
        gradientDrawable.setCornerRadius((float) cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientDrawable(int cornerRadius, GradientDrawable.Orientation orientation, int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) cornerRadius);
        gradientDrawable.setColors(colors);
        // The colours run along the given orientation, and the corner radius is in px as given.
        gradientDrawable.setOrientation(orientation);
        return gradientDrawable;
    }
}
