/*
 * Hands the photo search page a file path under its IMG_URL_KEY extra, as its route is opened, and
 * checks what it lists. search opens the route from the main screen through UrlNavigator, pauses
 * the main screen and returns the opened page. One test writes a JPEG made from a product image,
 * then checks the list order, that another product is absent, and that an upload request reached
 * StandInServer. The other writes a file of plain text and expects the empty view.
 */
package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;


import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.product.view.activity.ProductPicSearchResultActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A photo of a product, handed to the photo search's route as the scan screen's picture mode hands
 * it: the picture is uploaded and the products that look like it are listed, the photographed one
 * first; a photo of nothing shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPhotoSearchTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aPhotoOfAProductListsTheProductsThatLookLikeIt() throws Exception {
        // The file sits in the app's cache dir, and the app is given its absolute path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        BufferedImage seen = ImageIO.read(new URL("https://img.shop.example/product/10001.png"));
        // Redrawn into a plain RGB image because a JPEG holds no alpha channel, and ImageIO.write
        // returns false when it finds no writer for the image.
        BufferedImage rgb = new BufferedImage(seen.getWidth(), seen.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(seen, 0, 0, null);
        assertTrue(ImageIO.write(rgb, "jpg", photo));

        search(photo);
        Screen.await(() -> Screen.texts().contains("星河 X1 智能手机 8GB+256GB"), "the products found");
        List<String> rows = Screen.texts();
        int x1 = rows.indexOf("星河 X1 智能手机 8GB+256GB");
        int pro = rows.indexOf("星河 X1 Pro 智能手机 12GB+512GB");
        // x1 >= 0 with pro > x1 means both are listed and the photographed product comes first.
        assertTrue(rows.toString(), x1 >= 0 && pro > x1);
        assertFalse(rows.toString(), rows.contains("晨光 Pad 11 平板电脑"));
        // requests() holds what the app sent; a path containing /api/upload/v1 shows the picture
        // was uploaded.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/api/upload/v1")));
    }

    @Test
    public void aPhotoThatIsNoPictureShowsTheEmptyView() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        // Text bytes under a .jpg name, so the file exists but holds no picture.
        java.nio.file.Files.write(photo.toPath(), "not a picture".getBytes("UTF-8"));

        search(photo);
        Screen.await(() -> Screen.texts().contains("图片无法识别"), "the empty view");
    }

    /** The main screen, then the photo search's route with the photo, as the scan screen opens it. */
    private static ActivityController<ProductPicSearchResultActivity> search(File photo) throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        Bundle extras = new Bundle();
        // The page reads the photo's location from this key as an absolute file path.
        extras.putString(ProductPicSearchResultActivity.IMG_URL_KEY, photo.getAbsolutePath());
        UrlNavigator.INSTANCE.openUrlWithParams(main.get(), "app/native/product/picSearchResult", extras);
        main.pause();
        return ProductScreens.opened(ProductPicSearchResultActivity.class);
    }
}
