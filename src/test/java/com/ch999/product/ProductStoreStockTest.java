/*
 * Opens the detail page of ppid 10001 through its link and checks the stock-by-store section: the
 * chosen store and its stock status, the store list opened from it, the in-stock filter removing a
 * store, and a tapped store becoming the chosen one. text reads a page view's text and returns
 * null when the view is missing or is not a TextView, so the waits can poll it before the page
 * fills. row climbs from a text to its row in the RecyclerView, so the tap lands on the row
 * itself.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The detail page's stock by store: the nearest store with the product's stock there; its entry
 * lists the stores, "in stock only" folds away those without it, and the store tapped is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductStoreStockTest {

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
    public void theStoresStockIsListedFilteredAndATappedStoreIsChosen() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductDetailActivity page = ProductScreens.follow(main.get(), "https://m.shop.example/product/10001",
                ProductDetailActivity.class).get();
        // The chosen store is filled in once the stock answer arrives, so it is polled until then.
        Screen.await(() -> "五一广场店·A01".equals(text(page, R.id.tv_product_chosen_shop)), "the nearest store");
        assertEquals("有货", text(page, R.id.tv_product_chosen_shop_stock));

        // Tapping the chosen store opens the store list.
        Screen.tap(Screen.scrollTo("五一广场店·A01"::equals));
        Screen.await(() -> Screen.find("只看有货"::equals) != null, "the stores");
        // This store must be listed before the filter is applied, so its later absence shows the
        // filter worked.
        Screen.scrollTo("东塘店·A02"::equals);

        Screen.tap(Screen.find("只看有货"::equals));
        // The filtered list still holds another store, so the list was not simply emptied.
        Screen.await(() -> Screen.find("东塘店·A02"::equals) == null, "the stores holding it");
        assertTrue(Screen.texts().contains("河西店·A03"));

        // The tap goes to the whole row, not just its text view.
        Screen.tap(row("河西店·A03"));
        Screen.await(() -> "河西店·A03".equals(text(page, R.id.tv_product_chosen_shop)), "the tapped store");
    }

    /** The text of a view of the page, or null. */
    private static String text(ProductDetailActivity page, int id) {
        View view = page.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The row of the shown store list that holds this text. */
    private static View row(String text) {
        View view = Screen.find(text::equals);
        // The climb stops at the direct child of the RecyclerView, which is the item view the tap
        // must reach.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
