package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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
        ProductRepairListActivity page = ProductScreens.follow(main.get(),
                "https://m.shop.example/after-service/brandsService?brandId=3", ProductRepairListActivity.class).get();
        main.pause();
        RecyclerView points = page.findViewById(R.id.recycler_view);
        Screen.await(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 2, "the brand's repair points");
        List<String> rows = ProductScreens.rows(points);
        assertTrue(rows.toString(), rows.contains("云听售后服务点（东塘）") && rows.contains("云听售后服务点（星沙）"));
        assertFalse(rows.contains("星河授权服务中心（河西）"));

        ProductScreens.tap("云听");
        ProductScreens.tap("星河");
        Screen.await(() -> ProductScreens.rows(points).contains("星河授权服务中心（河西）"), "the other brand's points");
        rows = ProductScreens.rows(points);
        assertTrue(rows.toString(), rows.contains("星河授权服务中心（五一路）") && !rows.contains("云听售后服务点（东塘）"));
    }
}
