/*
 * Opens the brand repair points from the logged-in user centre and switches brands against
 * StandInServer. ProductScreens builds the main screen, logs in and opens the me tab, and the
 * 品牌维修点 entry opens ProductRepairListActivity. The first brand's points show and the other brand's
 * do not. Tapping the brand in the bar, then 云听 in the sheet, replaces the list with that brand's
 * points.
 */
package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductRepairListActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The brand repair points, opened from the user centre's 品牌维修点 entry (logged in): the first brand's points; the
 * brand named in the bar opens the brand sheet, and another brand tapped there shows its points instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandRepairPointsTest {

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
    public void theBrandsPointsAndAnotherBrandChosen() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductScreens.logIn(main, "zhangsan", "Shop2026");
        ProductScreens.meTab(main);
        // scrollTo returns the view it scrolled into sight, so the entry is tapped directly.
        Screen.tap(Screen.scrollTo("品牌维修点"::equals));
        // The main screen is paused as it would be under the new page.
        main.pause();
        ProductScreens.opened(ProductRepairListActivity.class).get();
        Screen.await(() -> Screen.texts().contains("星河授权服务中心（五一路）"), "the first brand's repair points");
        List<String> rows = Screen.texts();
        assertTrue(rows.toString(), rows.contains("星河授权服务中心（河西）"));
        // Before any switch, the list holds only the first brand's points.
        assertFalse(rows.contains("云听售后服务点（东塘）"));

        // The first tap opens the brand sheet; the second picks the other brand in it.
        ProductScreens.tap("星河");
        ProductScreens.tap("云听");
        Screen.await(() -> Screen.texts().contains("云听售后服务点（东塘）"), "the other brand's points");
        rows = Screen.texts();
        // The new brand's points replace the old ones rather than being added to them.
        assertTrue(rows.toString(), rows.contains("云听售后服务点（星沙）") && !rows.contains("星河授权服务中心（河西）"));
    }
}
