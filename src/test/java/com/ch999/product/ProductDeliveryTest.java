/*
 * Opens a product page by its link, logged out, and checks its delivery row against the ways
 * offered in the spec sheet dialog. The page's row is read through text. The sheet's way buttons
 * are found by way, which searches the latest shown dialog's delivery items depth-first with
 * withText. Choosing store pick-up in the sheet must change the page's row and show the store
 * block; choosing express again hides it. Product 10003 must offer express only.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The detail page's way of delivery: express at first in its delivery row; the spec sheet lists the
 * ways, and store pick-up, chosen there, shows the nearest store holding the product; a product
 * no store holds is only delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDeliveryTest {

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
    public void storePickUpChosenInTheSpecSheetShowsOnThePageWithItsStore() throws Exception {
        ProductDetailActivity page = open("10001");
        // Waiting for express in the row confirms both the default and that the page has loaded
        // before the sheet opens.
        Screen.await(() -> "快递配送".equals(text(page, R.id.deliver_info_tv)), "the delivery row");

        Screen.tap(Screen.scrollTo("已选"::equals));
        Screen.await(() -> way("门店自提") != null, "the ways of delivery in the spec sheet");
        // The store view is taken once, before switching ways, so every later visibility check
        // reads the same view of the same dialog.
        View store = ShadowDialog.getLatestDialog().findViewById(R.id.cl_delivery_store);
        assertEquals(View.GONE, store.getVisibility());

        Screen.tap(Screen.scrollTo("门店自提"::equals));
        // Asserted without waiting, so the row must already show the new way when the tap returns.
        assertEquals("门店自提", text(page, R.id.deliver_info_tv));
        assertEquals(View.VISIBLE, store.getVisibility());
        // The store shown is the one the server gives as nearest holding product 10001.
        assertEquals("五一广场店·A01", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.delivery_store_name)).getText().toString());

        Screen.tap(Screen.scrollTo("快递配送"::equals));
        assertEquals("快递配送", text(page, R.id.deliver_info_tv));
        assertEquals(View.GONE, store.getVisibility());
    }

    @Test
    public void aProductNoStoreHoldsIsOnlyDelivered() throws Exception {
        ProductDetailActivity page = open("10003");
        Screen.await(() -> "快递配送".equals(text(page, R.id.deliver_info_tv)), "the delivery row");

        Screen.tap(Screen.scrollTo("已选"::equals));
        Screen.await(() -> way("快递配送") != null, "the ways of delivery in the spec sheet");
        // Asserted only after the express button has appeared, so the sheet's ways have loaded and
        // pick-up is truly absent, not pending.
        assertNull(way("门店自提"));
    }

    private static ProductDetailActivity open(String ppid) throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        return ProductScreens.follow(main.get(), "https://m.shop.example/product/" + ppid, ProductDetailActivity.class).get();
    }

    private static String text(ProductDetailActivity page, int id) {
        View view = page.findViewById(id);
        // Null for a missing or non-text view, so the await comparisons stay false instead of
        // throwing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The way's button in the spec sheet shown, or null. */
    private static RadioButton way(String name) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as no sheet, so a dismissed one is
        // never searched.
        return sheet == null || !sheet.isShowing() ? null : withText(sheet.findViewById(R.id.ll_delivery_items), name);
    }

    /**
     * Depth-first search in child order, returning the first RadioButton whose text equals text
     * exactly.
     */
    private static RadioButton withText(View view, String text) {
        if (view instanceof RadioButton && text.equals(((RadioButton) view).getText().toString())) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
