/*
 * Builds its layout in code, a picture with a close mark over its top end corner, and leaves the
 * picture and its settings to setData. Callers call setData before show. show stores whatever
 * setData last set under keys that carry the tab id, so without setData it stores the unset
 * picture and a duration of 0.
 */
package com.ch999.home.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import config.AppConfig;

/**
 * The popup advert of a home tab: its picture, opening its link when tapped, with a close mark.
 * Shown, it notes for the tab which picture it showed, when, and for how long (frequency, ms) the
 * same picture is not to pop up again.
 */
public class HomeAdvDialog extends Dialog {

    private final String tabId;
    private final ImageView picture;
    private String imagePath = "";
    private String link;
    private long frequency;

    public HomeAdvDialog(Context context, String tabId) {
        super(context);
        this.tabId = tabId;
        FrameLayout content = new FrameLayout(context);
        picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        content.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        content.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        setContentView(content);
        if (getWindow() != null) {
            // A transparent window background leaves only the picture and the mark visible,
            // without the dialog's usual frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        picture.setOnClickListener(v -> {
            // Dismisses first, then opens the link with the dialog's context; a null or empty link
            // only closes the dialog.
            dismiss();
            if (!TextUtils.isEmpty(link)) {
                new Router.RouterBuilder().setUrl(link).setContext(getContext()).navigate();
            }
        });
        close.setOnClickListener(v -> dismiss());
    }

    public void setData(String imagePath, String link, long frequency) {
        // A null path is stored as the unset value, so show never writes null.
        this.imagePath = imagePath == null ? "" : imagePath;
        this.link = link;
        this.frequency = frequency;
        GlideImageLoader.load(imagePath, picture);
    }

    @Override
    public void show() {
        super.show();
        // Written only after super.show(), so the records mark a popup that was actually shown;
        // each tab has its own three keys.
        AppConfig.putString("last_adv_img_" + tabId, imagePath);
        AppConfig.putLong("last_show_time_" + tabId, System.currentTimeMillis());
        AppConfig.putLong("home_adv_duration_" + tabId, frequency);
    }
}
