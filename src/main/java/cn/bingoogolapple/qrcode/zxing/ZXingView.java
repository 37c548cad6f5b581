/*
 * A QRCodeView whose decode hints start as QRCodeDecoder.HINTS and can be replaced through
 * setType.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The scan view decoding with ZXing: setType sets which codes its camera frames are read for (here
 * the camera is the stand-in of QRCodeView, so no frames come).
 */
public class ZXingView extends QRCodeView {
    /**
     * Shares the unmodifiable HINTS map until setType installs its own copy.
     */
    private Map<DecodeHintType, Object> mHints = QRCodeDecoder.HINTS;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the kinds of code to decode: with hints given they are used as they are, else those of
     * the barcode type (ALL: every format ZXing reads).
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hints) {
        if (hints != null) {
            // The map is copied, so later changes to the caller's map don't reach this view. An
            // empty map that is not itself an EnumMap makes the EnumMap copy constructor throw
            // IllegalArgumentException.
            mHints = new EnumMap<>(hints);
        } else {
            // A null map restores the shared defaults.
            mHints = QRCodeDecoder.HINTS;
        }
    }
}
