package com.ch999.View;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar of the screens: it shows the title under R.id.title and reports taps on its
 * back and right areas to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MDToolbarTest {

    @Test
    public void reportsBackAndRightTaps() {
        MDToolbar toolbar = new MDToolbar(RuntimeEnvironment.getApplication());
        toolbar.setMainTitle("订单详情");
        toolbar.setRightTitle("分享");
        List<String> taps = new ArrayList<>();
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                taps.add("back");
            }

            @Override
            public void onRightClick() {
                taps.add("right");
            }
        });

        TextView title = toolbar.findViewById(com.ch999.baseres.R.id.title);
        assertEquals("订单详情", title.getText().toString());

        ((View) toolbar.getRightTitleView().getParent()).performClick();
        backArea(toolbar).performClick();
        assertEquals(List.of("right", "back"), taps);
    }

    @Test
    public void rightTapIsOptional() {
        MDToolbar toolbar = new MDToolbar(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        toolbar.setOnMenuClickListener(() -> taps.add("back"));
        ((View) toolbar.getRightTitleView().getParent()).performClick();
        backArea(toolbar).performClick();
        assertEquals(List.of("back"), taps);
    }

    /** The back area is the bar's first child. */
    private static View backArea(MDToolbar toolbar) {
        return ((ViewGroup) toolbar.getChildAt(0)).getChildAt(0);
    }
}
