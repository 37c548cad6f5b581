package cn.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Contract for capture screens: subclasses supply the result handling, the timer stop and the
 * status bar sizing.
 */
public abstract class BaseActivity extends Activity implements QRCodeView.f_2 {
    public void stopTimer() { f(); }

    public Handler getHandler() { return d(); }

    public void setStatusBarHeight(int height) { g(height); }

    public void handleResult(String result, Uri imagePath) { e(result, imagePath); }
}
