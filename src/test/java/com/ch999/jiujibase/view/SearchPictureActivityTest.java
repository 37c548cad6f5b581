/*
 * Drives the app from the main screen to a product's review page against a local test server. It
 * taps the first picture of one review and checks the picture page that opens. Each test starts
 * from a reset server and a new simulated process, so state from earlier tests does not leak in.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.ProductScreens;
import com.ch999.product.R;
import com.ch999.product.view.activity.AllCommentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** A review's picture tapped on the product's review page opens the picture page with its count and that review. */
@RunWith(RobolectricTestRunner.class)
public class SearchPictureActivityTest {

    /**
     * The server is started once for the whole class; each test only resets it.
     */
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
    public void aReviewsPictureOpensWithItsCountAndItsReview() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ActivityController<AllCommentActivity> reviews = ProductScreens.reviews(main);
        // Finds the review by its text and keeps its container, so that its picture strip can be
        // reached by id.
        ViewGroup review = (ViewGroup) Screen.scrollTo("续航一天没问题"::equals).getParent();
        Screen.scrollTo("购买方式：门店自提"::equals);

        // The first child of the review's horizontal picture strip, hsv, is its first picture.
        Screen.tap(((ViewGroup) review.findViewById(R.id.hsv)).getChildAt(0));

        // Paused as the system would pause a page that another page covers, before the picture
        // page is opened.
        reviews.pause();
        ProductScreens.opened(SearchPictureActivity.class);
        // "1/1" means the first of one picture; the review's own text is expected on that same
        // page.
        Screen.await(() -> Screen.texts().contains("1/1"), "the picture's count");
        assertTrue(Screen.texts().toString(), Screen.texts().contains("续航一天没问题"));
    }
}
