/*
 * Opens a product page by its link, waits for its price, taps the price block and checks the trend
 * page that opens. openTrend drives that path. The chart's data is read back through MyTrendView's
 * getDates and getPrices. For 10001 the chart must hold five dated prices in order; for 99999 the
 * page must show the server's message and leave the chart empty.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.customize.MyTrendView;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductPriceTrendActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The price trend, opened from the detail page's price: the product's name and its prices by date
 * in the chart; a product the server does not know shows the server's message instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceTrendTest {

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
    public void thePriceOpensTheProductsTrend() throws Exception {
        // ¥2999 is the price the page must show before the tap, so the tap comes only once the
        // page has loaded.
        ProductPriceTrendActivity trend = openTrend("10001", "¥2999");
        MyTrendView chart = trend.findViewById(R.id.my_trend_view);
        // Waiting for prices means the trend data has arrived before the name and dates are
        // compared.
        Screen.await(() -> !chart.getPrices().isEmpty(), "the prices");
        assertEquals("星河 X1 智能手机 8GB+256GB", ((TextView) trend.findViewById(R.id.tv_product_name)).getText().toString());
        // Compared as lists, so both the order and the count of five matter.
        assertEquals(Arrays.asList("09-01", "10-01", "11-01", "11-11", "12-01"), chart.getDates());
        // Float literals, since a list of Floats never equals a list of Doubles.
        assertEquals(Arrays.asList(3299f, 3199f, 3099f, 2899f, 2999f), chart.getPrices());
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() throws Exception {
        // An empty expected price: the wait needs only an empty price field, and the name check is
        // skipped.
        ProductPriceTrendActivity trend = openTrend("99999", "");
        Screen.await(() -> Screen.find("商品不存在"::equals) != null, "the error message");
        // With the error shown, the chart must hold no prices at all.
        assertEquals(0, ((MyTrendView) trend.findViewById(R.id.my_trend_view)).getPrices().size());
    }

    /** From the main screen: the product's detail page, its price (once shown with the name) tapped. */
    private static ProductPriceTrendActivity openTrend(String ppid, String price) throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductDetailActivity page = ProductScreens.follow(main.get(), "https://m.shop.example/product/" + ppid,
                ProductDetailActivity.class).get();
        Screen.await(() -> {
            TextView shown = page.findViewById(R.id.tv_current_price);
            TextView name = page.findViewById(R.id.product_name);
            // An unknown product may never get a name, so the name is required only when a price
            // is expected; with an empty price the wait passes once the price view exists and is
            // empty.
            return shown != null && price.equals(shown.getText().toString())
                    && (price.isEmpty() || name.getText().length() > 0);
        }, "the price and name");
        // The tap goes on the whole price-and-tag block, which opens the trend.
        Screen.tap(page.findViewById(R.id.module_price_and_tag));
        return ProductScreens.opened(ProductPriceTrendActivity.class).get();
    }
}
