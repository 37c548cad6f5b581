/*
 * Checks that ClipboardHelper returns the clipboard's plain text while the clipboard switch is on.
 * It should return an empty string once that switch, read from the shared settings store, is
 * false. The test puts text on the Robolectric clipboard first and flips the stored switch
 * afterwards, so the order of steps matters.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardHelperTest {

    @Test
    public void clipboardIsReadOnlyWhileTheUserAllowsIt() {
        Application app = ApplicationProvider.getApplicationContext();
        // Binds SPUtils to this application; while no switch is stored, the helper is expected to
        // read the clipboard.
        Utils.init(app);
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "Zhang 13800000000 Road 1"));

        assertEquals("Zhang 13800000000 Road 1", ClipboardHelper.getClipboardText(app));

        // As the clipboard settings page stores the switch.
        SPUtils.getInstance().put("clipBoardSet", false);
        // The clip is still present, so only the stored false switch makes the helper return ""
        // instead of the text.
        assertEquals("", ClipboardHelper.getClipboardText(app));
    }
}
