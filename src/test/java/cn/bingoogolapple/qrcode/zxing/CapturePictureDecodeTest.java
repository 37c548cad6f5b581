/*
 * Runs BaseCaptureBarCodeActivity's gallery path from start to finish. A bitmap is written to a
 * temp PNG, and a ContentProvider registered under the picked uri's authority answers the screen's
 * lookup with that file's path. onActivityResult then starts the decode. pick() polls, idling the
 * main looper, until handleResult has stored text or a toast has appeared, and each test checks
 * which of the two happened.
 */
package cn.bingoogolapple.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The barcode capture screen reading a picture picked from the gallery: the picker hands back a
 * media uri, the screen looks its file up and decodes it on a worker thread, then reports the text
 * (or a "识别失败" toast) on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CapturePictureDecodeTest {
    /**
     * Its authority, media.test, is the one Media is registered under, so the screen's query for
     * this uri reaches Media.
     */
    private static final Uri PICKED = Uri.parse("content://media.test/images/1");

    /** The screen as an app screen uses it: handleResult() receives every decoded text. */
    public static class Screen extends BaseCaptureBarCodeActivity {
        /**
         * Stays null until a decode succeeds; pick()'s polling loop stops as soon as it is set.
         */
        String decoded;

        @Override
        public void handleResult(String result, Uri uri) {
            decoded = result;
        }
    }

    /** The media store: the picked picture's row gives its file path in DATA. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. pick() sets it before
         * registering, so the row returned always names the current test's file.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores every argument and always returns one row with the current path, whatever uri,
         * columns or selection are asked for.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedQrCodePictureIsDecoded() throws Exception {
        String url = "https://m.mall.example/product/1234.html";
        // a share poster: the code on a white page, as saved from the share screen
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(url, 200);
        // 200 is the side of the square code bitmap; the array size and the getPixels and
        // setPixels sizes must all match it.
        int[] code = new int[200 * 200];
        qr.getPixels(code, 0, 200, 0, 0, 200, 200);
        Screen screen = pick(poster(code));

        assertEquals(url, screen.decoded);
    }

    @Test
    public void pictureWithoutCodeFails() throws Exception {
        Screen screen = pick(poster(null));

        assertNull(screen.decoded);
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a 300x300 white page and, when code is given, copies the 200x200 code onto it at (50,
     * 50), which leaves a 50 pixel margin on every side (50 + 200 + 50 = 300). With null the page
     * stays blank, which is the picture without a code.
     */
    private static Bitmap poster(int[] code) {
        int[] page = new int[300 * 300];
        Arrays.fill(page, Color.WHITE);
        Bitmap poster = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts out transparent, so the white page is written in before
        // the code is.
        poster.setPixels(page, 0, 300, 0, 0, 300, 300);
        if (code != null) {
            poster.setPixels(code, 0, 200, 50, 50, 200, 200);
        }
        return poster;
    }

    private Screen pick(Bitmap picture) throws Exception {
        // The screen gets only a file path from the DATA column, so the picture has to exist on
        // disk.
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the code's pixels reach the decoder unchanged; the quality value
            // of 100 does not matter for PNG.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is registered and the screen is built, so the lookup answers
        // with this test's file.
        Media.path = file.getAbsolutePath();
        Robolectric.setupContentProvider(Media.class, PICKED.getAuthority());
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // Hands the picker's answer straight to the screen: RESULT_OK with the picked uri as data,
        // under request code 100.
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(PICKED));
        // The decode runs on a worker thread, so this polls up to 500 times at 20 ms intervals,
        // about 10 seconds. Idling the main looper each round runs whatever the worker posted
        // back, either the result or the toast, and the loop stops as soon as either shows.
        for (int i = 0; i < 500 && screen.decoded == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }
}
