/*
 * Reuses ConfirmOrderTest's logged-in cart tab and taps the top share button, then waits for the
 * sheet's count text. It then taps the copy button and reads both the toast and the system
 * clipboard.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The cart tab's share button shares the chosen lines: the share sheet shows what the stand-in made
 * of them, and its copy button puts the share's link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class CartShareTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void closeMainScreen() {
        // The main screen lives in ConfirmOrderTest's static field, so this class has to close it
        // through closeMain after each test.
        ConfirmOrderTest.closeMain();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theShareSheetShowsTheSharedLinesAndCopiesTheLink() throws Exception {
        MainActivity main = ConfirmOrderTest.loggedInCartTab();
        Screen.tap(main.findViewById(R.id.iv_top_share));
        // The 2 matches the seed's two lines, the earphones and the charger, not their three
        // pieces.
        Screen.await(() -> Screen.texts().contains("共分享2件商品"), "the share sheet");

        Screen.tap(Screen.find("复制链接"::equals));
        assertEquals("已复制，快去粘贴吧~", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // endsWith is used because the copied text may have words before the link.
        assertTrue(cm.getText().toString().endsWith("https://m.shop.example/cartShare/7001"));
    }
}
