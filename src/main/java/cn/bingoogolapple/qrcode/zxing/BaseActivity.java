package cn.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.utils.c_2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Contract for capture screens: subclasses supply the result handling, the timer stop and the
 * status bar sizing.
 */
public abstract class BaseActivity extends Activity implements QRCodeView.f_2 {
    public void stopTimer() { f(); }

    public Handler getHandler() { return d(); }

    public void setStatusBarHeight(int height) { g(height); }

    public void handleResult(String result, Uri imagePath) { e(result, imagePath); }

    /** The album for one picture, as the capture screens open it; the caller adds the result listener. */
    PictureSelectionModel openAlbum(int minimumCompressSize) {
        return PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isOriginalImageControl(false)
                .imageEngine(c_2.a())
                .isCamera(false)
                .selectionMode(1)
                .maxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(minimumCompressSize);
    }
}
