package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveView (gelitenight, with the battery shape of the app's fork): a shape filled
 * with water up to a level, whose surface is a sine wave that shifts sideways. The water is a
 * vertical gradient between two colours; the shape (circle, square or battery) gets a border, and
 * the battery may show a bitmap in its middle.
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE,
        BATTERY
    }

    private float waveShiftRatio;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int startColor = Color.parseColor("#4ed966");
    private int endColor = Color.parseColor("#9fff00");
    private int borderWidth;
    private int borderColor = Color.WHITE;
    private Bitmap batteryBitmap;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shapePath = new Path();
    private final Path wavePath = new Path();
    private final RectF rect = new RectF();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /**
     * The two colours shade a single wave as a vertical gradient from the surface down in this
     * stub. The library's WaveView instead draws two solid waves, one behind the other and shifted
     * sideways, using the first colour for the back wave and the second for the front.
     */
    public void setWaveColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    public void setBatteryBitmap(Bitmap bitmap) {
        batteryBitmap = bitmap;
        invalidate();
    }

    private void buildShape(float w, float h) {
        shapePath.reset();
        float inset = borderWidth / 2f;
        if (shapeType == ShapeType.CIRCLE) {
            shapePath.addCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, Path.Direction.CW);
        } else if (shapeType == ShapeType.SQUARE) {
            rect.set(inset, inset, w - inset, h - inset);
            shapePath.addRect(rect, Path.Direction.CW);
        } else {
            // A battery standing up: a small cap on top of a rounded body.
            float cap = h * 0.06f;
            float corner = w * 0.12f;
            rect.set(w * 0.35f, inset, w * 0.65f, cap + corner);
            shapePath.addRoundRect(rect, corner / 3, corner / 3, Path.Direction.CW);
            rect.set(inset, cap, w - inset, h - inset);
            shapePath.addRoundRect(rect, corner, corner, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        buildShape(w, h);
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        wavePath.reset();
        wavePath.moveTo(0, h);
        for (int x = 0; x <= w; x += 2) {
            double angle = 2 * Math.PI * (x / w + waveShiftRatio);
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(w, h);
        wavePath.close();
        wavePaint.setShader(new LinearGradient(0, level, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
        int save = canvas.save();
        canvas.clipPath(shapePath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(shapePath, borderPaint);
        }
        if (shapeType == ShapeType.BATTERY && batteryBitmap != null && !batteryBitmap.isRecycled()) {
            canvas.drawBitmap(batteryBitmap, (w - batteryBitmap.getWidth()) / 2, (h - batteryBitmap.getHeight()) / 2, null);
        }
    }
}
