package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;


import ch999.app.UI.View.MainActivity;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The scan screen from the category tab's scan button: no camera opens here, and a picture of a QR
 * code picked from the album is decoded and its URL opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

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
    public void aPickedQrCodePictureOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.tap(Screen.find("分类"::equals));
        View categories = main.getSupportFragmentManager()
                .findFragmentByTag("com.ch999.product.view.fragment.ProductCategoryFragment").getView();
        // the toolbar with the scan button is put up once the categories are shown
        Screen.await(() -> categories.findViewById(com.ch999.product.R.id.imb_scan) != null, "the scan button");
        Screen.tap(categories.findViewById(com.ch999.product.R.id.imb_scan));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ZxingScanActivity.class.getName(), opened.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(ZxingScanActivity.class, opened).setup().get();
        Screen.await(() -> Screen.texts().contains("相机不可用"), "the camera stand-in's notice");

        String url = "https://m.shop.example/store/shopdetail.aspx?id=11";
        File picture = poster(url);
        PictureSelectionConfig.listener = null;
        Screen.tap(scan.findViewById(com.ch999.topic.R.id.ivPhoto));
        Screen.await(() -> PictureSelectionConfig.listener != null, "the album (after the permission's answer)");
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(picture).toString());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        Screen.await(() -> {
            Intent next = shadowOf(scan).peekNextStartedActivity();
            return next != null && ShopPositionIntroduceActivity.class.getName().equals(next.getComponent().getClassName());
        }, "the page of the decoded URL");
        assertEquals("11", shadowOf(scan).getNextStartedActivity().getStringExtra("id"));
    }

    /** The code on a white page, as saved from a share screen. */
    public static File poster(String text) throws Exception {
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(text, 200);
        int[] code = new int[200 * 200];
        qr.getPixels(code, 0, 200, 0, 0, 200, 200);
        int[] page = new int[300 * 300];
        Arrays.fill(page, Color.WHITE);
        Bitmap poster = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        poster.setPixels(page, 0, 300, 0, 0, 300, 300);
        poster.setPixels(code, 0, 200, 50, 50, 200, 200);
        File file = File.createTempFile("scanned", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            poster.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
