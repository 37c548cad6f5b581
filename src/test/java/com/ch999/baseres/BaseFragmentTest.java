/*
 * Adds a BaseFragment without a view to a set-up FragmentActivity and follows it to the activity's
 * end. isAlive() and context are there once it is added, and a loading dialog shown meanwhile must
 * be gone once the activity is destroyed.
 */
package com.ch999.baseres;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A page waiting for a request shows its loading dialog; when the page goes away the dialog goes
 * with it, and late results see the page is no longer alive.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void loadingDialogAndAliveFollowThePage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        BaseFragment page = new BaseFragment();
        // commitNow attaches the fragment at once, so context and isAlive already hold on the next
        // lines.
        controller.get().getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        assertTrue(page.isAlive());
        assertNotNull(page.context);

        page.loadingDialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(page.loadingDialog.isShowing());

        // isAlive must already be false after finish(), before any lifecycle callback, so a result
        // arriving between finish and destroy is seen as late.
        controller.get().finish();
        assertFalse(page.isAlive());
        // The dialog is checked only after the whole pause, stop, destroy chain has run.
        controller.pause().stop().destroy();
        assertFalse(page.loadingDialog.isShowing());
    }
}
