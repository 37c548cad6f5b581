/*
 * Puts an MDToolbar as the whole content of a plain FragmentActivity and taps its right and back
 * areas, checking which MenuClickListener callbacks fire and in what order. The second test passes
 * the listener as a lambda, so onBackClick must be its only abstract method; a right tap must then
 * report nothing.
 */
package com.ch999.View;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ch999.app.UI.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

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
        MDToolbar toolbar = shown();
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

        // The tap goes to the right title's parent. The list records the order of the calls, right
        // first and then back.
        Screen.tap((View) toolbar.getRightTitleView().getParent());
        Screen.tap(backArea(toolbar));
        assertEquals(List.of("right", "back"), taps);
    }

    @Test
    public void rightTapIsOptional() {
        MDToolbar toolbar = shown();
        List<String> taps = new ArrayList<>();
        // The lambda becomes onBackClick, since the right tap below must add nothing and the back
        // tap must add "back".
        toolbar.setOnMenuClickListener(() -> taps.add("back"));
        Screen.tap((View) toolbar.getRightTitleView().getParent());
        Screen.tap(backArea(toolbar));
        assertEquals(List.of("back"), taps);
    }

    /** The bar at the top of a screen. */
    private static MDToolbar shown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MDToolbar toolbar = new MDToolbar(activity);
        // A WRAP_CONTENT height keeps the bar at its own height, as it is at the top of a screen.
        activity.setContentView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling runs the posted layout work, so the taps land on a bar that has been laid out.
        ShadowLooper.idleMainLooper();
        return toolbar;
    }

    /** The back area is the bar's first child. */
    private static View backArea(MDToolbar toolbar) {
        // Relies on the layout order: the bar's first child is a ViewGroup whose first child is
        // the back area, and reordering that layout breaks this lookup.
        return ((ViewGroup) toolbar.getChildAt(0)).getChildAt(0);
    }
}
