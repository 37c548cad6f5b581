/*
 * Turns a picture path or a bitmap into decoded text with ZXing's MultiFormatReader.
 * syncDecodeQRCode loads the file through PictureUtil and unwraps the Result's text. decode copies
 * the ARGB pixels into a luminance source and tries two binarizers in turn. HINTS is the shared,
 * read-only hint map that ZXingView also starts from.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.utils.PictureUtil;

/**
 * Reads a QR code or bar code out of a picture.
 */
public class QRCodeDecoder {
    /**
     * Every format ZXing reads, trying harder, UTF-8 text.
     */
    static final Map<DecodeHintType, Object> HINTS;

    static {
        // Keyed by hint type. It is made unmodifiable at the end because other classes hold the
        // very same instance.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.values()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        HINTS = Collections.unmodifiableMap(hints);
    }

    private QRCodeDecoder() {
    }

    /**
     * The text of the code in the picture at that path, or null when the picture can't be read or
     * holds no code.
     */
    public static String syncDecodeQRCode(String picturePath) {
        // If getDecodeAbleBitmap yields null, decode returns null and so does this method.
        Result result = decode(PictureUtil.getDecodeAbleBitmap(picturePath));
        return result == null ? null : result.getText();
    }

    /**
     * Decodes with the local-threshold binarizer first and the histogram one second (it copes
     * better with some evenly lit pictures); null when neither finds a code.
     */
    static Result decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1000×1000 bitmap needs a 4,000,000-byte array.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        // The hints are set once on the reader, and decodeWithState reuses them for both attempts
        // below.
        reader.setHints(HINTS);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                // The same luminance source is reused; only the thresholding differs.
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            // Runs after whichever branch returns, clearing the reader's per-decode state.
            reader.reset();
        }
    }
}
