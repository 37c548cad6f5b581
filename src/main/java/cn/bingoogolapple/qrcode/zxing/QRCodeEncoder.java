/*
 * Builds a QR code bitmap by asking ZXing's MultiFormatWriter for a size×size BitMatrix and
 * copying it pixel by pixel into an ARGB_8888 bitmap. If a logo is given, it is then drawn scaled
 * into the centre square. The two shorter overloads default to black and no logo.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes: a square bitmap of the given size, dark modules in the foreground colour on
 * white, optionally with a logo covering the middle fifth (high error correction keeps it
 * readable). Gives null when the content cannot be encoded.
 */
public class QRCodeEncoder {

    private QRCodeEncoder() {
    }

    public static Bitmap syncEncodeQRCode(String content, int size) {
        return syncEncodeQRCode(content, size, Color.BLACK, null);
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor) {
        return syncEncodeQRCode(content, size, foregroundColor, null);
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, Bitmap logo) {
        // Empty content or a non-positive size returns null before ZXing is called.
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Margin 0 asks ZXing for no quiet zone around the modules.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix.get takes (x, y), so the row-major index is y * size + x. E.g. with
                // size 200, pixel (3, 1) lands at index 203.
                pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // Uses integer division: size 500 gives a 100 px logo spanning (200, 200) to (300,
            // 300). The whole logo is stretched to that square, whatever its own aspect ratio.
            int logoSize = size / 5;
            int start = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(start, start, start + logoSize, start + logoSize), null);
        }
        return bitmap;
    }
}
