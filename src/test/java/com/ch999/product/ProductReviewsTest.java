/*
 * Drives the app from a fresh main screen through a search, the product's detail page and its
 * review section to the review page. It then checks the tab counts, the purchase-method line, that
 * a review of another product is absent, and that scrolling reaches each expected review.
 * StandInServer is started once for the class and reset before each test together with
 * Screen.newProcess, so every test starts from the same seed data in a new process.
 */
package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The review page of a product, opened from its detail page's review section, which counts them:
 * the tabs count the product's reviews by kind, and the first tab lists that product's reviews,
 * not another's, each with how it was bought.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductReviewsTest {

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
    public void theReviewPageListsTheProductsReviewsByTab() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductScreens.reviews(main);

        // The list fills from an answer that arrives later, so the test waits for one review text
        // before reading the screen; texts read earlier would be incomplete.
        Screen.await(() -> Screen.texts().contains("发货有点慢"), "the reviews, newest first");
        List<String> texts = Screen.texts();
        // Tab labels carry their count on a second line, so the whole label text is matched.
        assertTrue(texts.toString(), texts.contains("全部\n(3)"));
        assertTrue(texts.toString(), texts.contains("差评\n(1)"));
        assertTrue(texts.toString(), texts.contains("购买方式：线上购买"));
        // A review of the Pro model must not appear in this product's list.
        assertFalse(texts.toString(), texts.contains("Pro 版性能很强"));
        // Scrolling binds rows further down, so each expected review is proven to be in the list,
        // not just the ones first shown.
        Screen.scrollTo("续航一天没问题"::equals);
        Screen.scrollTo("购买方式：门店自提"::equals);
        Screen.scrollTo("屏幕很清晰，拍照也好看"::equals);
        // This is checked after scrolling so that rows bound later are covered too; no row may
        // print an absent purchase method as the text null.
        assertFalse(Screen.texts().toString(), Screen.texts().contains("购买方式：null"));
    }
}
