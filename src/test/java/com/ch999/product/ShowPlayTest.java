/*
 * Checks the show-play setup. scanStore grants permissions, opens the category tab's scanner and
 * feeds it an album picture of a code instead of a camera frame, which yields
 * ShowPlaySettingActivity with the store filled in. The first test checks the refusal without a
 * ppid, then the demo screen's name and price and the click StandInServer records. The second test
 * checks that store 12 opens ShowPlayNewActivity instead. clicks reads the stored clicks as one
 * string for contains checks.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.ScanTest;
import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ShowPlayActivity;
import com.ch999.product.view.activity.ShowPlayNewActivity;
import com.ch999.product.view.activity.ShowPlaySettingActivity;
import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Show play: a store's screen-saver code scanned from the category tab opens the demo phone's
 * settings with the store; without a product they are refused, with one the phone is checked in and
 * the demo screen shows the product, its click stored. A store on the new version opens the new
 * demo screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPlayTest {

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
    public void aScannedStoreCodeSetsUpTheDemoPhone() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        // The code's dpId becomes the shop id, as the stored click shows below, and storesName
        // fills the shop name field.
        ShowPlaySettingActivity setting = scanStore(main, "ScreenSaver://dpId=11&storesName=星河路门店");
        assertEquals("星河路门店", ((EditText) setting.findViewById(R.id.shopname)).getText().toString());

        Screen.tap(setting.findViewById(R.id.btn_ok));
        // With no ppid entered, OK only shows this toast.
        assertEquals("请输入商品ppid", ShadowToast.getTextOfLatestToast());

        ((EditText) setting.findViewById(R.id.ppid)).setText("10001");
        Screen.tap(setting.findViewById(R.id.btn_ok));
        // With a ppid, OK starts the demo screen for store 11.
        ShowPlayActivity play = ProductScreens.opened(ShowPlayActivity.class).get();
        TextView name = play.findViewById(R.id.product_name);
        Screen.await(() -> "星河 X1 智能手机 8GB+256GB".equals(name.getText().toString()), "the product shown");
        assertEquals("¥2999", ((TextView) play.findViewById(R.id.product_price)).getText().toString());
        // The click is stored asynchronously, so it is polled; its JSON holds the shop id and the
        // ppid as strings.
        Screen.await(() -> clicks().contains("\"shopId\":\"11\""), "the click stored");
        assertTrue(clicks(), clicks().contains("\"ppid\":\"10001\""));
    }

    @Test
    public void aStoreOnTheNewVersionOpensTheNewDemoScreen() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        // For store 12 the same OK tap opens ShowPlayNewActivity rather than ShowPlayActivity.
        ShowPlaySettingActivity setting = scanStore(main, "ScreenSaver://dpId=12&storesName=盘龙江门店");
        ((EditText) setting.findViewById(R.id.ppid)).setText("10002");
        Screen.tap(setting.findViewById(R.id.btn_ok));
        ShowPlayNewActivity play = ProductScreens.opened(ShowPlayNewActivity.class).get();
        TextView sku = play.findViewById(R.id.spn_sku_name);
        Screen.await(() -> "12GB+512GB".equals(sku.getText().toString()), "the spec shown");
        assertEquals("星河 X1 Pro 智能手机", ((TextView) play.findViewById(R.id.spn_title)).getText().toString());
    }

    /** The category tab's scan button, a picture of the code picked from the album: the settings it opens. */
    private static ShowPlaySettingActivity scanStore(ActivityController<MainActivity> main, String code)
            throws Exception {
        // Camera and storage permissions are granted before the scanner opens, so its permission
        // checks pass.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductScreens.categoryTab(main);
        View[] scanButton = new View[1];
        // Polls for the head and its scan button, keeping the button in the array for the tap;
        // zero height means it is not laid out yet.
        Screen.await(() -> main.get().findViewById(R.id.product_category_head) != null
                && (scanButton[0] = main.get().findViewById(R.id.product_category_head).findViewById(R.id.imb_scan)) != null
                && scanButton[0].getHeight() > 0, "the category tab's scan button");
        Screen.tap(scanButton[0]);
        // The main screen is paused before the scanner is set up, as the system does.
        main.pause();
        Activity scan = ProductScreens.opened(ZxingScanActivity.class).get();
        // The camera notice marks the scanner as started.
        Screen.await(() -> Screen.texts().contains("相机不可用"), "the camera stand-in's notice");
        // Cleared so that the wait below sees the listener set by this tap, not one left from
        // before.
        PictureSelectionConfig.listener = null;
        Screen.tap(scan.findViewById(com.ch999.topic.R.id.ivPhoto));
        // The album sets its result listener only after the permission answer, so a non-null
        // listener marks it ready.
        Screen.await(() -> PictureSelectionConfig.listener != null, "the album (after the permission's answer)");
        // Takes the album page's start off the started-intent queue.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        // The picked picture's path is the file URI of ScanTest.poster for this code.
        picked.setPath(Uri.fromFile(ScanTest.poster(code)).toString());
        // Calling the listener delivers the pick as the album would; the scanner then reads the
        // code and starts the settings page.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        return ProductScreens.opened(ShowPlaySettingActivity.class).get();
    }

    /** The product clicks the stand-in stored, as JSON. */
    private static String clicks() {
        try {
            // String.valueOf turns a null answer into the text null, so contains checks fail
            // instead of throwing.
            return String.valueOf(StandInServer.get("productClicks"));
        } catch (Exception e) {
            // The checked exception from StandInServer.get is wrapped so this method can be called
            // inside a lambda.
            throw new IllegalStateException(e);
        }
    }
}
