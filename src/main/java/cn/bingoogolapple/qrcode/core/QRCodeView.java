/*
 * Builds the scan view from two full-size children: a text preview underneath and the ScanBoxView
 * drawn over it. Its public calls map the screen's scan controls onto the box. startSpot,
 * stopSpot, setDecodeEnabled and setScanLineShown each update one flag, and all of them go through
 * updateScanLine, which starts the box's scan line only while all three flags are set. The box's
 * size and style go to ScanBoxView, which recomputes its rectangle. Camera errors reach the screen
 * through the Delegate. onDestroy must come last, because it stops scanning and drops the
 * delegate.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The scan view: a camera preview with the scan box over it, the scan state (box shown, scanning,
 * decoding on or off, QR or barcode style) and the delegate that hears about results. Its camera
 * part is a stand-in (device camera): no camera opens here, startCamera shows and reports
 * "camera not available", and getCamera gives null.
 */
public abstract class QRCodeView extends RelativeLayout {
    private static final String TAG = "QRCodeView";

    /**
     * The capture screen as the view sees it. The view calls onCameraAmbientBrightnessChanged
     * (the scene turned dark or light), onScanQRCodeOpenCameraError (the camera could not be
     * opened) and onScanQRCodeSuccess (a code was read). getHandler, handleResult, stopTimer and
     * setStatusBarHeight are the screens' own hooks (their handler, result handling with the
     * picture's uri, stopping their timer, status bar height), empty unless a screen fills them in.
     */
    public interface Delegate {
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();

        void onScanQRCodeSuccess(String result);

        default Handler getHandler() {
            return null;
        }

        default void handleResult(String result, Uri imageUri) {
        }

        default void stopTimer() {
        }

        default void setStatusBarHeight(int statusBarHeight) {
        }
    }

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    /**
     * The open camera; stays null here, where no camera device is to be had.
     */
    protected Camera mCamera;
    /**
     * Text child that fills the view and carries the camera status message, so the black
     * background shows behind it.
     */
    private final TextView mCameraPreview;
    /**
     * True between startSpot and stopSpot.
     */
    private boolean mSpotting;
    /**
     * Starts true and is set true again by each startSpot, so a setDecodeEnabled(false) lasts only
     * until the next scan starts.
     */
    private boolean mDecodeEnabled = true;
    /**
     * Lets the screen hide the moving line without stopping the scan itself.
     */
    private boolean mScanLineShown = true;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mCameraPreview = new TextView(context);
        mCameraPreview.setTextColor(Color.WHITE);
        mCameraPreview.setGravity(Gravity.CENTER);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        // The box is added after the preview, so it is drawn above it and gets touches first.
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public Camera getCamera() {
        return mCamera;
    }

    /**
     * Starts the back camera. Stand-in: there is no camera here, so the preview says so and the
     * delegate hears that the camera could not be opened.
     */
    public void startCamera() {
        Log.w(TAG, "camera not available");
        // The message stays until stopCamera clears it.
        mCameraPreview.setText("相机不可用");
        if (mDelegate != null) {
            // A screen that registers its delegate after startCamera never hears of the error.
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    /**
     * Stops scanning and releases the camera.
     */
    public void stopCamera() {
        stopSpot();
        // mCamera is already null here, so this keeps getCamera() null after a stop.
        mCamera = null;
        mCameraPreview.setText(null);
    }

    /**
     * Shows the scan box.
     */
    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    /**
     * Shows the scan box and starts scanning.
     */
    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    /**
     * Starts scanning: camera frames are decoded until a code is read or stopSpot() stops it.
     */
    public void startSpot() {
        mSpotting = true;
        // Decoding is re-enabled here, which overrides an earlier setDecodeEnabled(false).
        mDecodeEnabled = true;
        updateScanLine();
    }

    /**
     * Stops scanning.
     */
    public void stopSpot() {
        mSpotting = false;
        updateScanLine();
    }

    /**
     * Stops the whole scan, not only decoding: the scan line halts and mSpotting becomes false.
     */
    public void stopDecode() {
        stopSpot();
    }

    /**
     * Turns the decoding of frames off or on while scanning; startSpot() turns it on again.
     */
    public void setDecodeEnabled(boolean enabled) {
        mDecodeEnabled = enabled;
        updateScanLine();
    }

    /**
     * Shows or hides the moving scan line while scanning.
     */
    public void setScanLineShown(boolean show) {
        mScanLineShown = show;
        updateScanLine();
    }

    private void updateScanLine() {
        // The line moves only when all three flags hold; for example, spotting with decoding on
        // but the line hidden gives false, and the box stops animating.
        mScanBoxView.setScanning(mSpotting && mDecodeEnabled && mScanLineShown);
    }

    /**
     * Barcode style: a wide, low scan box.
     */
    public void changeToScanBarcodeStyle() {
        mScanBoxView.setIsBarcode(true);
    }

    /**
     * QR style: a square scan box.
     */
    public void changeToScanQRCodeStyle() {
        mScanBoxView.setIsBarcode(false);
    }

    /**
     * Turns the flashlight on. There is no camera torch here; the scan box redraws its
     * flashlight control once the screen has recorded the new state in LightState.isFlashOn.
     */
    public void openFlashlight() {
        // Only a redraw happens here; the flashlight control reads LightState.isFlashOn when it
        // draws, so the screen must set that flag for the new label to appear.
        mScanBoxView.postInvalidate();
    }

    /**
     * Turns the flashlight off; see openFlashlight().
     */
    public void closeFlashlight() {
        mScanBoxView.postInvalidate();
    }

    public void setFrameLineSize(int size) {
        mScanBoxView.setBorderSize(size);
    }

    /**
     * Lays the scan box out again after its offset or sizes changed.
     */
    public void refreshScanBox() {
        mScanBoxView.refresh();
    }

    /**
     * Called from the screen's onDestroy: stops everything and forgets the delegate.
     */
    public void onDestroy() {
        stopCamera();
        // The delegate is cleared after stopCamera, so nothing reaches the screen once it is
        // destroyed.
        mDelegate = null;
    }
}
