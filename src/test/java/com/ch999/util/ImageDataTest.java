/*
 * Checks ImageData.compress on a 1200 x 1600 JPEG saved with ImageUtil, using native graphics so
 * that real pixels are encoded and decoded. The test checks the key compress returns, then reads
 * only the size of the file it wrote to the cache path named upload.jpg.
 */
package com.ch999.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gardevex.mylib.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * A picked photo is shrunk before upload: the copy fits 480 x 800 with its proportions kept and
 * lands in the cache folder under the name the upload reads it from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDataTest {

    @Test
    public void photoIsShrunkIntoTheCacheFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        // A blank 1200 x 1600 bitmap is saved as JPEG to serve as the picked photo.
        assertTrue(ImageUtil.saveBitmapToJPGFile(Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888), photo));

        ImageData imageData = new ImageData();
        imageData.filepath = photo.getAbsolutePath();
        // compress writes the shrunk copy under the given name and returns the source's own path
        // as its key.
        String key = imageData.compress(context, 480, 800, "upload.jpg");

        assertEquals(photo.getAbsolutePath(), key);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size and decodes no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FileUtils.getCachePath(context, "upload.jpg"), bounds);
        // The width bound is the tighter one: 480 / 1200 = 0.4, and 1600 × 0.4 = 640, which is
        // within 800.
        assertEquals(480, bounds.outWidth);
        assertEquals(640, bounds.outHeight);
    }
}
