package com.ch999.product;

import static org.junit.Assert.assertFalse;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductRepairListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * A brand's repair points, opened by the brand service link: that brand's points; the brand named in
 * the bar opens the brand sheet, and another brand tapped there shows its points instead.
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
        ProductScreens.follow(main.get(), "https://m.shop.example/after-service/brandsService?brandId=3",
                ProductRepairListActivity.class);
        main.pause();
        Screen.await(() -> Screen.texts().contains("云听售后服务点（东塘）") && Screen.texts().contains("云听售后服务点（星沙）"),
                "the brand's repair points");
        assertFalse(Screen.texts().contains("星河授权服务中心（河西）"));

        ProductScreens.tap("云听");
        ProductScreens.tap("星河");
        Screen.await(() -> Screen.texts().contains("星河授权服务中心（五一路）") && Screen.texts().contains("星河授权服务中心（河西）")
                && !Screen.texts().contains("云听售后服务点（东塘）"), "the other brand's points");
    }
}
