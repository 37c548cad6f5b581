/*
 * Checks that GoodsNavigator opens the product detail route through the activity router. It should
 * pass along what the product card showed, plus the caller's source label. The route is first
 * mapped to a stub activity, then the extras of the started intent are read from the shadow
 * application.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.jiujibase.config.RouterPaths;
import com.github.mzule.activityrouter.router.ExtraTypes;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsNavigatorTest {

    /**
     * A stub destination for the route; it only has to be a class the router can start.
     */
    public static class DetailActivity extends Activity {
    }

    @Test
    public void recommendedProductOpensDetailRouteWithWhatTheCardShows() {
        Routers.map(RouterPaths.PRODUCT_DETAIL, DetailActivity.class, null, new ExtraTypes());
        Application app = ApplicationProvider.getApplicationContext();

        // As the cart's recommendation list opens a product.
        GoodsNavigator.openProductDetailWithSource(app, "1024", "https://img.shop.example/p.png", "Phone",
                "99.0", "", "cart_recommend");

        Intent intent = shadowOf(app).getNextStartedActivity();
        // The router records the URL it resolved under KEY_RAW_URL, which proves the detail route
        // was the one taken.
        assertEquals(RouterPaths.PRODUCT_DETAIL, intent.getStringExtra(Routers.KEY_RAW_URL));
        assertEquals("1024", intent.getStringExtra("ppid"));
        assertEquals("Phone", intent.getStringExtra("product_name"));
        assertEquals("99.0", intent.getStringExtra("product_price"));
        // The last argument, the caller's source, is expected under the statsReferer key.
        assertEquals("cart_recommend", intent.getStringExtra("statsReferer"));
        // The spec argument was an empty string, so no product_spec extra should be added at all.
        assertFalse(intent.hasExtra("product_spec"));
    }
}
