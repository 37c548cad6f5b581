/*
 * Turns text into a QR bitmap and saves it as a JPEG in a cache subfolder. getImageDir gives the
 * folder, and createQrImage writes one file that QrCodeDialog can then load by path. Encoding,
 * drawing and writing all happen in one call, and any failure returns false instead of throwing.
 */
package com.ch999.detect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * QR code images of the detection result, written as JPEG files.
 */
public class QrCodeUtils {

    public static String getImageDir(Context context) {
        File dir = new File(context.getCacheDir(), "qrcode");
        // The result of mkdirs is ignored: it is false when the folder already exists, and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the QR code of content, width x height, with logo (may be null) in its middle, to
     * filePath. False when it could not be made or written.
     */
    public static boolean createQrImage(String content, int width, int height, Bitmap logo, String filePath) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text such as Chinese encode correctly; a margin of 1 keeps a
            // one-module quiet zone.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // One int per output pixel; a 300 x 300 code needs 90,000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: pixel (x, y) is stored at y * width + x, matching the
                    // stride of width passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo is square, a fifth of the width, and centered; on a 300 px code it is
                // 60 px, drawn at (300 - 60) / 2 = 120 px from the top-left corner.
                int size = width / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size, true);
                new Canvas(bitmap).drawBitmap(scaled, (width - size) / 2f, (height - size) / 2f, null);
            }
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // Quality 100. compress's own answer becomes the result, and try-with-resources
                // closes the stream even when compress fails.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // Encoding errors (such as empty content, which zxing rejects) and file errors both
            // end here as false.
            e.printStackTrace();
            return false;
        }
    }
}
