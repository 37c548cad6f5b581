/*
 * Shrinks a bitmap whose longer side exceeds the screen's longer side, keeping its aspect ratio,
 * then decodes it with QRCodeDecoder.decode; smaller bitmaps pass through unchanged.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.google.zxing.Result;

/**
 * Reads a code out of a bitmap. A bitmap larger than the screen is scaled down to it first, which
 * keeps a camera photo's decode fast and its pixel buffer small.
 */
public class BitmapDecoder {
    private final int mMaxSide;

    public BitmapDecoder(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mMaxSide = Math.max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The code found in the bitmap, or null when there is none (or no bitmap).
     */
    public Result decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (mMaxSide > 0 && longSide > mMaxSide) {
            // E.g. a 1080×2340 screen gives a cap of 2340, so a 4000×3000 photo scales by 0.585 to
            // 2340×1755. Math.max(1, …) keeps a very thin bitmap from rounding to a zero side,
            // which createScaledBitmap would reject.
            float scale = 1.0f * mMaxSide / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return QRCodeDecoder.decode(bitmap);
    }
}
