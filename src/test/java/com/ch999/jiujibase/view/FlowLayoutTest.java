/*
 * Checks FlowLayout wrapping. Children are placed left to right, and a child that would pass the
 * layout's width starts a new row. Three 40 by 20 px children in a 100 px wide layout give two
 * rows, and the measured height adds up the rows.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    @Test
    public void childrenThatDoNotFitMoveToTheNextRow() {
        FlowLayout layout = new FlowLayout(ApplicationProvider.getApplicationContext());
        for (int i = 0; i < 3; i++) {
            View tag = new View(layout.getContext());
            // Margin layout params with no margins, so the positions follow only from the 40 by 20
            // sizes.
            layout.addView(tag, new ViewGroup.MarginLayoutParams(40, 20));
        }
        // An unspecified height lets the layout report the height its rows need.
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        // two 40px tags fit a 100px row, the third starts the second row
        assertEquals(40, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(20, layout.getChildAt(2).getTop());
        // Two rows of 20 px each make 40.
        assertEquals(40, layout.getMeasuredHeight());
    }
}
