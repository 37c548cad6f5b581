/*
 * Opens the shared confirm and alert dialogs on a bare FragmentActivity and presses their buttons
 * through the view tree. findText walks the dialog's decor view to find a button or message by its
 * exact text. The tests cover a positive press reporting BUTTON_POSITIVE and closing, a negative
 * press with no listener only closing, and null returned for an empty message or a finishing
 * activity.
 */
package com.ch999.commonUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm dialogs the screens open (delete a cart item, leave a page...): they show the
 * message, and a button closes the dialog and reports which button it was.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void confirmReportsTheButtonAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // The last argument, the negative listener, is null; only the positive press reaches
        // clicks.
        Dialog dialog = DensityUtils.showConfirmDialog(activity, "温馨提示", "您确定要删除该商品吗？", "是", "否", false,
                (d, which) -> clicks.add(which), null);
        // Idling the main looper lets the dialog actually show before it is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "您确定要删除该商品吗？"));

        ch999.app.UI.Screen.tap(findText(dialog.getWindow().getDecorView(), "是"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicks.size());
        // The listener gets the platform's BUTTON_POSITIVE constant as which.
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelWithoutListenerOnlyCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        Dialog dialog = DensityUtils.showConfirmDialog(activity, "温馨提示", "确定要删除吗？", "确认", "取消", false,
                (d, which) -> clicks.add(which), null);
        ShadowLooper.idleMainLooper();
        ch999.app.UI.Screen.tap(findText(dialog.getWindow().getDecorView(), "取消"));
        assertFalse(dialog.isShowing());
        // The positive listener is not called for the negative button, so nothing is recorded.
        assertTrue(clicks.isEmpty());
    }

    @Test
    public void emptyMessageShowsNoDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty message shows nothing and returns null; a real one returns the dialog.
        assertNull(ToastUtil.showMessageDialog(activity, ""));
        assertNotNull(ToastUtil.showMessageDialog(activity, "开票成功"));
    }

    @Test
    public void finishingScreenShowsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.finish();
        // A finishing activity gets no dialog, so null comes back instead of a window on a closing
        // screen.
        assertNull(DensityUtils.showAlertDialog(activity, "温馨提示", "您还未安装微信客户端", "确定", false, null));
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; null when none
     * matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
