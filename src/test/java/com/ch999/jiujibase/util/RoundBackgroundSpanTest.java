/*
 * Renders RoundBackgroundSpan into a real bitmap and checks where the chip colour lands. getSize
 * gives the span's full width, margin included, and draw paints the rounded background and the
 * text. The test then samples one pixel inside the chip's left padding and one in the right
 * margin, both at the text's vertical middle.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundBackgroundSpanTest {

    @Test
    public void filledLabelIsPaintedBehindTheTagAndLeavesTheMarginFree() {
        Application app = ApplicationProvider.getApplicationContext();
        // As the goods list draws a tag before a product name: a filled chip, 4dp right margin.
        RoundBackgroundSpan span = new RoundBackgroundSpan(app, 12f, 4f, 5f, 3f, Color.WHITE, 0f, 3f);
        span.setGradientColors(Color.RED, Color.RED);
        Paint paint = new Paint();
        paint.setTextSize(40f);
        String tag = "NEW";

        int width = span.getSize(paint, tag, 0, tag.length(), null);
        // Ten spare pixels of width keep the sampled points inside the bitmap even near the span's
        // right edge.
        Bitmap bitmap = Bitmap.createBitmap(width + 10, 100, Bitmap.Config.ARGB_8888);
        // Top 0, baseline 60, bottom 100: the chip is drawn around text whose baseline is at y 60.
        span.draw(new Canvas(bitmap), tag, 0, tag.length(), 0f, 0, 60, 100, paint);

        float density = app.getResources().getDisplayMetrics().density;
        // The margin was given in dp, so in pixels it is 4 times the density; for example 4 px at
        // density 1 and 8 px at density 2.
        int margin = Math.round(4 * density);
        // Left padding, inside the chip, at the text's middle height.
        int y = 60 + Math.round((paint.ascent() + paint.descent()) / 2);
        assertEquals(Color.RED, bitmap.getPixel(2, y));
        // The right margin stays empty.
        assertEquals(0, Color.alpha(bitmap.getPixel(width - margin / 2, y)));
        // Keeps the margin sample meaningful: if the width were no larger than the margin, that
        // point would fall outside the span.
        assertTrue(width > margin);
    }
}
