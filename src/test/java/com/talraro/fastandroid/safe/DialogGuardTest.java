/*
 * Each test builds a FragmentActivity with Robolectric and makes a plain Dialog on it. It then
 * moves the activity through its lifecycle around DialogGuard's show and attach calls and checks
 * isShowing.
 */
package com.talraro.fastandroid.safe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Loading dialogs shown through DialogGuard: never shown on a screen that is finishing, and an
 * attached dialog goes away with its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogGuardTest {

    @Test
    public void finishingScreenGetsNoDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // finish() only marks the activity as finishing; it is not destroyed yet. The test
        // therefore shows that show looks at the finishing state and not only at destruction.
        activity.finish();
        DialogGuard.INSTANCE.show(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void attachedDialogClosesWithItsScreen() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Dialog dialog = new Dialog(controller.get());
        DialogGuard.helper.show(dialog);
        DialogGuard.helper.attach(dialog);
        // The dialog has to be up before the lifecycle runs; otherwise the last assertion would
        // prove nothing.
        assertTrue(dialog.isShowing());

        // Destroying through pause and stop walks the same lifecycle steps that a closing screen
        // goes through.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
