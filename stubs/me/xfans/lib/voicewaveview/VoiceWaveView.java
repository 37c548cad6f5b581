package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for VoiceWaveView: a row of vertical bars centred on the view's middle line, one per
 * added body value (percent of the height). While started, every duration the bars change height
 * (all together, or each at random with UP_DOWN_RANDOM); stopped, they stand at their values.
 */
public class VoiceWaveView extends View {

    private final List<Integer> bodies = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private WaveMode waveMode = WaveMode.UP_DOWN;
    private int lineWidth = 4;
    private int lineSpace = 2;
    private long duration = 200;
    private boolean running;
    private float[] factors = new float[0];
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            float common = 0.2f + random.nextFloat() * 0.8f;
            for (int i = 0; i < factors.length; i++) {
                factors[i] = waveMode == WaveMode.UP_DOWN_RANDOM ? 0.2f + random.nextFloat() * 0.8f : common;
            }
            invalidate();
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWaveMode(WaveMode waveMode) {
        this.waveMode = waveMode;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void clear() {
        bodies.clear();
        factors = new float[0];
        invalidate();
    }

    public void addBody(int value) {
        bodies.add(value);
        factors = new float[bodies.size()];
        Arrays.fill(factors, 1f);
        invalidate();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        post(step);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
        Arrays.fill(factors, 1f);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = bodies.size();
        float total = count * lineWidth + Math.max(0, count - 1) * lineSpace;
        float x = (getWidth() - total) / 2f + lineWidth / 2f;
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(lineWidth);
        for (int i = 0; i < count; i++) {
            float half = getHeight() * bodies.get(i) / 100f * factors[i] / 2f;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
            x += lineWidth + lineSpace;
        }
    }
}
