/*
 * Abstract contract for a capture screen on top of the scanner delegate: stop the timer, expose a
 * handler, size the status bar, and receive decoded results.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public abstract class BaseActivity extends Activity implements QRCodeView.Delegate {
    public abstract void stopTimer();

    public abstract Handler getHandler();

    public abstract void setStatusBarHeight(int height);

    public abstract void handleResult(String result, Uri imagePath);
}
