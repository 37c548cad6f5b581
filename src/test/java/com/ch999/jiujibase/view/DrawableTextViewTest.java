/*
 * Checks that DrawableTextView calls its drawable-click listener only for a tap over the right
 * compound drawable. The view is measured and laid out at 300 by 60 px with a 40 by 40 px icon at
 * its right end. Taps are then sent at chosen x positions, and the listener's count is read from a
 * field.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableTextViewTest {

    /**
     * Counts listener calls; it is an instance field so that the lambda can increment it.
     */
    private int closes;

    @Test
    public void onlyATapOnTheRightIconIsReported() {
        DrawableTextView title = new DrawableTextView(ApplicationProvider.getApplicationContext());
        title.setText("优惠说明");
        ColorDrawable close = new ColorDrawable(0xFF333333);
        // setCompoundDrawables uses the bounds as they are, so without these the icon would have
        // zero size and nothing could be tapped.
        close.setBounds(0, 0, 40, 40);
        title.setCompoundDrawables(null, null, close, null);
        // the offer dialog closes itself from the title's right icon
        title.setOnDrawableClickListener(() -> closes++);
        title.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
        title.layout(0, 0, 300, 60);

        // x 20 lies over the text at the left edge, far from the icon at the right, so no call is
        // expected.
        tap(title, 20);
        assertEquals(0, closes);
        // x 290 lies within the icon's 40 px at the right end of the 300 px view.
        tap(title, 290);
        assertEquals(1, closes);
    }

    /**
     * Sends a down and an up at the same point 10 ms apart, the pair that forms a tap, straight to
     * the view.
     */
    private static void tap(DrawableTextView view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 30, 0));
    }
}
