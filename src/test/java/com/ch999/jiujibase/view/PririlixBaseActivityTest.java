/*
 * Starts the fragment container screen with a counting fragment named by the "cls" extra. Touch
 * events are then sent through the activity's dispatchTouchEvent at the button's window position.
 * Two taps at the same instant should count once; after the main looper clock moves on 600 ms, a
 * third tap counts again. The test ends by checking that isAlive turns false once the activity is
 * destroyed.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.View.LoadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The shared behaviour of the app's screens, seen through the fragment container screen: a second
 * tap that follows the first too closely is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PririlixBaseActivityTest {

    /** A page with one button that counts the presses that reach it. */
    public static class TapPage extends Fragment {
        /**
         * Static so the test can read it without holding the fragment; the test resets it first
         * because a static value outlives one test in the same process.
         */
        static int taps;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            Button button = new Button(inflater.getContext());
            // Counting every ACTION_DOWN that reaches the button shows a dropped event directly in
            // the count, whether or not a click would follow.
            button.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    taps++;
                }
                // Returning false leaves the event to the button's own handling.
                return false;
            });
            return button;
        }
    }

    @Test
    public void aTapTooSoonAfterTheLastIsDropped() {
        TapPage.taps = 0;
        // The "cls" extra names the fragment class; the test expects the container to show it as
        // its first fragment.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoadFragment.class)
                .putExtra("cls", TapPage.class.getName());
        ActivityController<LoadFragment> controller = Robolectric.buildActivity(LoadFragment.class, intent).setup();
        LoadFragment screen = controller.get();
        // Runs pending main-looper work so that the fragment's view exists and is attached before
        // it is looked up.
        ShadowLooper.idleMainLooper();
        View button = ((TapPage) screen.getSupportFragmentManager().getFragments().get(0)).requireView();
        int[] at = new int[2];
        // Window coordinates are needed because the events are dispatched to the activity rather
        // than to the view; 5 px inside the button's corner is enough to hit it.
        button.getLocationInWindow(at);

        // Both taps use the current uptime, so the second falls well within any minimum gap
        // between taps.
        tap(screen, at[0] + 5, at[1] + 5);
        tap(screen, at[0] + 5, at[1] + 5);      // a double tap: the second one is dropped
        ShadowLooper.idleMainLooper();
        assertEquals(1, TapPage.taps);

        // Moves Robolectric's main clock on 600 ms, so the next tap's SystemClock.uptimeMillis is
        // that much later; 600 ms is expected to be past the screen's minimum gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(screen, at[0] + 5, at[1] + 5);
        assertEquals(2, TapPage.taps);

        assertTrue(screen.isAlive());
        controller.pause().stop().destroy();
        // isAlive is expected to follow the lifecycle and read false once destroy has run.
        assertFalse(screen.isAlive());
    }

    /**
     * Down at now and up 10 ms later, both sent to the activity, so its touch filtering applies
     * before the view sees them.
     */
    private static void tap(LoadFragment screen, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
