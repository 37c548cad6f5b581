/*
 * A centered, untitled, cancelable dialog. The one-argument constructor inflates the content view
 * once and sizes it. onCreate attaches that view, and loadGif hands an image URL to the
 * Glide-based loader, which fills the inner ImageView.
 */
package com.ch999.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardevex.mylib.utils.GlideImageLoader;

public class LoadingDialog extends Dialog {
    private Context context;
    private View rootView;
    private ImageView gifView;
    private int gifSize;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_qrcode_progress, null);
        gifView = rootView.findViewById(R.id.gif);
        // The root view is a square one third of the screen width minus 50 pixels; on a
        // 1080-pixel-wide screen that is 1080 / 3 - 50 = 310 px per side.
        gifSize = this.context.getResources().getDisplayMetrics().widthPixels / 3 - 50;

        // A window feature has to be requested before content is set, and that happens later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCancelable(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gifSize, gifSize);
        params.gravity = Gravity.CENTER;
        rootView.setLayoutParams(params);
    }

    public void loadGif(String imgUrl) {
        GlideImageLoader.load(imgUrl, gifView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is attached here, not in the constructor, so it uses the root view
        // already inflated and sized there.
        setContentView(rootView);
    }
}
