package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for JCameraView (device camera): the view takes its place in the layout and says the
 * camera is not available here; it never opens a camera.
 */
public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opens no camera, unlike the library's view, which previews it; a notice is shown
        // instead.
        setBackgroundColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setText("相机不可用");
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
