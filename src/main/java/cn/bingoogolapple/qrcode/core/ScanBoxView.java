/*
 * Draws the scan overlay from a framing rectangle that calFramingRect rebuilds whenever the view's
 * width, top offset, width setting, barcode height or style changes. onDraw paints the mask,
 * border, corners, tip text and flashlight label, then advances the scan line and schedules its
 * own next frame while scanning. onDraw also records where the flashlight label sits, and
 * onTouchEvent uses that rectangle to turn a tap into a request to the listener.
 * getScanBoxAreaRect scales the same rectangle to a picture's height so the box can be cropped
 * from a frame. Nothing is drawn until a first layout gives a non-zero width.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

/**
 * The scan box drawn over the camera preview: a dimmed mask around the box, the box border, its
 * four corners, a moving scan line while scanning, the tip text under the box and, while the
 * scene is dark or the flashlight is on (LightState.isDark / LightState.isFlashOn), a flashlight
 * control inside the box. The box is square in QR style and rectWidth x barcodeRectHeight in
 * barcode style.
 */
public class ScanBoxView extends View {

    /**
     * Told when the flashlight control in the box is tapped; isOpen is the state asked for.
     */
    public interface OnFlashLightStateChangeListener {
        void onFlashLightStateChange(boolean isOpen);
    }

    /**
     * Each redraw waits 20 ms, which gives about 50 scan-line steps a second.
     */
    private static final long ANIM_DELAY_MS = 20;
    private static final int MASK_COLOR = 0x99000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFlashTipRect = new RectF();
    /**
     * Stays null until the view has a width, and onDraw and getScanBoxAreaRect treat null as not
     * laid out.
     */
    private Rect mFramingRect;

    private int mTopOffset;
    private int mRectWidth;
    private int mBarcodeRectHeight;
    private int mBorderSize;
    private final int mCornerLength;
    /**
     * Thickness of the corner bars; the scan line is also inset by this much on each side.
     */
    private final int mCornerSize;
    private final int mScanLineSize;
    /**
     * Pixels the line moves per frame: at density 2.0, 2 dp is 4 px, so about 200 px a second.
     */
    private final int mScanLineStep;
    private final int mTipTextMargin;
    /**
     * Height of a toolbar laid over the top of the view; this view has none over it.
     */
    private final int mToolbarHeight = 0;

    private String mBarCodeTipText;
    private boolean mIsBarcode;
    private boolean mScanning;
    /**
     * A value below the box top makes the next draw restart the line at the box top.
     */
    private float mScanLineTop = -1;
    /**
     * Set on ACTION_DOWN inside the flashlight label, so a tap counts only if it both starts and
     * ends there.
     */
    private boolean mFlashTipPressed;
    private OnFlashLightStateChangeListener mFlashLightListener;

    public ScanBoxView(Context context) {
        super(context);
        // Defaults in dp, turned into pixels for this display.
        mTopOffset = BGAQRCodeUtil.dp2px(context, 90);
        mRectWidth = BGAQRCodeUtil.dp2px(context, 200);
        mBarcodeRectHeight = BGAQRCodeUtil.dp2px(context, 140);
        mBorderSize = BGAQRCodeUtil.dp2px(context, 1);
        mCornerLength = BGAQRCodeUtil.dp2px(context, 20);
        mCornerSize = BGAQRCodeUtil.dp2px(context, 3);
        mScanLineSize = BGAQRCodeUtil.dp2px(context, 1);
        mScanLineStep = BGAQRCodeUtil.dp2px(context, 2);
        mTipTextMargin = BGAQRCodeUtil.dp2px(context, 20);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(BGAQRCodeUtil.dp2px(context, 14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnFlashLightStateChangeListener(OnFlashLightStateChangeListener listener) {
        mFlashLightListener = listener;
    }

    public int getTopOffset() {
        return mTopOffset;
    }

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        refresh();
    }

    public void setRectWidth(int rectWidth) {
        mRectWidth = rectWidth;
        refresh();
    }

    public void setBarcodeRectHeight(int barcodeRectHeight) {
        mBarcodeRectHeight = barcodeRectHeight;
        refresh();
    }

    public void setBarCodeTipText(String tipText) {
        mBarCodeTipText = tipText;
        postInvalidate();
    }

    public int getToolbarHeight() {
        return mToolbarHeight;
    }

    /**
     * Only a redraw is needed, because the border width does not change the box rectangle.
     */
    void setBorderSize(int borderSize) {
        mBorderSize = borderSize;
        postInvalidate();
    }

    void setIsBarcode(boolean isBarcode) {
        mIsBarcode = isBarcode;
        refresh();
    }

    void setScanning(boolean scanning) {
        mScanning = scanning;
        // Each start or stop sends the line back to the top of the box.
        mScanLineTop = -1;
        postInvalidate();
    }

    /**
     * Works the box out again from the current offset and sizes, and redraws.
     */
    void refresh() {
        calFramingRect();
        postInvalidate();
    }

    /**
     * The box mapped onto a picture of the given height taken from this view's preview (the
     * picture scaled from the view by previewHeight / view height), for cropping; null before
     * layout.
     */
    public Rect getScanBoxAreaRect(int previewHeight) {
        // Returns null before layout, and also when the measured height is 0, which would
        // otherwise divide by zero.
        if (mFramingRect == null || getMeasuredHeight() == 0) {
            return null;
        }
        // Example: a view 1920 px tall and a 960 px picture give a ratio of 0.5, so a box top of
        // 270 maps to 135.
        float ratio = 1.0f * previewHeight / getMeasuredHeight();
        return new Rect(Math.round(mFramingRect.left * ratio), Math.round(mFramingRect.top * ratio),
                Math.round(mFramingRect.right * ratio), Math.round(mFramingRect.bottom * ratio));
    }

    /**
     * Same as getScanBoxAreaRect: the crop rectangle for a picture of that height.
     */
    public Rect getCropRect(int previewHeight) {
        return getScanBoxAreaRect(previewHeight);
    }

    /**
     * Same as getScanBoxAreaRect, the rectangle the debug overlay marks.
     */
    public Rect getOverlayRect(int previewHeight) {
        return getScanBoxAreaRect(previewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box depends on the width, so it is recomputed on every resize.
        calFramingRect();
    }

    private void calFramingRect() {
        int width = getWidth();
        // With no width yet, the previous rectangle, or null, is kept.
        if (width == 0) {
            return;
        }
        // Clamped so the box never exceeds the view; for example, width 1080 with rectWidth 400
        // gives left = 340.
        int boxWidth = Math.min(mRectWidth, width);
        // In barcode style the height comes from its own setting; otherwise the box is square.
        int boxHeight = mIsBarcode ? mBarcodeRectHeight : boxWidth;
        int left = (width - boxWidth) / 2;
        int top = mTopOffset;
        mFramingRect = new Rect(left, top, left + boxWidth, top + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFramingRect == null) {
            return;
        }
        Rect box = mFramingRect;
        int width = getWidth();
        int height = getHeight();

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        // Four strips around the box: the full-width top, the left and right sides, and the
        // full-width bottom. They leave the box itself clear.
        canvas.drawRect(0, 0, width, box.top, mPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, mPaint);
        canvas.drawRect(box.right, box.top, width, box.bottom, mPaint);
        canvas.drawRect(0, box.bottom, width, height, mPaint);

        mPaint.setColor(Color.WHITE);
        // A border size of 0 or less draws no border, while the corners are still drawn.
        if (mBorderSize > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderSize);
            canvas.drawRect(box, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        drawCorners(canvas, box);

        if (!TextUtils.isEmpty(mBarCodeTipText)) {
            // ascent() is negative, so subtracting it lowers the baseline until the text top sits
            // mTipTextMargin below the box.
            canvas.drawText(mBarCodeTipText, box.centerX(), box.bottom + mTipTextMargin - mTextPaint.ascent(), mTextPaint);
        }

        // The label text follows isFlashOn, so tapping it when the light is on offers to turn it
        // off.
        if (LightState.isDark || LightState.isFlashOn) {
            String tip = LightState.isFlashOn ? "轻触关闭" : "轻触照亮";
            float textWidth = mTextPaint.measureText(tip);
            // The label sits inside the box, mTipTextMargin above its bottom edge.
            float baseline = box.bottom - mTipTextMargin;
            // The touch area is the text bounds padded by a full margin on each side and half a
            // margin above and below, which makes a larger target than the text.
            mFlashTipRect.set(box.centerX() - textWidth / 2 - mTipTextMargin, baseline + mTextPaint.ascent() - mTipTextMargin / 2f,
                    box.centerX() + textWidth / 2 + mTipTextMargin, baseline + mTextPaint.descent() + mTipTextMargin / 2f);
            canvas.drawText(tip, box.centerX(), baseline, mTextPaint);
        } else {
            // An empty rectangle makes onTouchEvent ignore taps while the label is hidden.
            mFlashTipRect.setEmpty();
        }

        if (mScanning) {
            // The line starts again at the top once it would cross the bottom edge, or when it was
            // reset to -1.
            if (mScanLineTop < box.top || mScanLineTop + mScanLineSize > box.bottom) {
                mScanLineTop = box.top;
            }
            mPaint.setColor(Color.GREEN);
            canvas.drawRect(box.left + mCornerSize, mScanLineTop, box.right - mCornerSize, mScanLineTop + mScanLineSize, mPaint);
            mScanLineTop += mScanLineStep;
            // Only the box area is invalidated for the next frame, and the loop ends when
            // mScanning turns false.
            postInvalidateDelayed(ANIM_DELAY_MS, box.left, box.top, box.right, box.bottom);
        }
    }

    private void drawCorners(Canvas canvas, Rect box) {
        int l = box.left;
        int t = box.top;
        int r = box.right;
        int b = box.bottom;
        int len = mCornerLength;
        int s = mCornerSize;
        // Each corner is two bars, one horizontal and one vertical, both mCornerLength long and
        // mCornerSize thick.
        canvas.drawRect(l, t, l + len, t + s, mPaint);
        canvas.drawRect(l, t, l + s, t + len, mPaint);
        canvas.drawRect(r - len, t, r, t + s, mPaint);
        canvas.drawRect(r - s, t, r, t + len, mPaint);
        canvas.drawRect(l, b - s, l + len, b, mPaint);
        canvas.drawRect(l, b - len, l + s, b, mPaint);
        canvas.drawRect(r - len, b - s, r, b, mPaint);
        canvas.drawRect(r - s, b - len, r, b, mPaint);
    }

    /**
     * A tap on the flashlight control asks for the opposite of the current flashlight state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checked on every event, so the finger must still be inside the label when it is lifted.
        boolean inTip = !mFlashTipRect.isEmpty() && mFlashTipRect.contains(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlashTipPressed = inTip;
                // Returning true for a press on the label keeps the rest of the gesture, including
                // ACTION_UP, coming to this view.
                return inTip || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mFlashTipPressed && inTip) {
                    mFlashTipPressed = false;
                    if (mFlashLightListener != null) {
                        // Asks for the opposite of the current flag; the listener is expected to
                        // update LightState.isFlashOn itself.
                        mFlashLightListener.onFlashLightStateChange(!LightState.isFlashOn);
                    }
                    postInvalidate();
                    return true;
                }
                mFlashTipPressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mFlashTipPressed = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
