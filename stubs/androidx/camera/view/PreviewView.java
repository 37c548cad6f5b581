package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for CameraX's PreviewView (camera-view; the registry serves no CameraX version whose
 * resources aapt v1 accepts, and the camera is a device): a dark view saying that the camera is not
 * available. No frame is ever previewed, so {@link #getBitmap()} has nothing to give.
 */
public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(context);
        text.setText("相机不可用");
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The last previewed frame, or null while no camera shows one. */
    public Bitmap getBitmap() {
        // Always null here; CameraX returns the displayed preview frame once a camera is
        // streaming.
        return null;
    }
}
