package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The review page of a product, opened by its link from the main screen: the tabs count the
 * product's reviews by kind, and the first tab lists that product's reviews, not another's.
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
        ProductScreens.follow(main.get(), "https://m.shop.example/product/comment/10001", AllCommentActivity.class);
        main.pause();

        Screen.await(() -> Screen.texts().contains("屏幕很清晰，拍照也好看"), "the reviews");
        List<String> texts = Screen.texts();
        assertTrue(texts.toString(), texts.contains("续航一天没问题"));
        assertTrue(texts.toString(), texts.contains("发货有点慢"));
        assertFalse(texts.toString(), texts.contains("Pro 版性能很强"));
        assertTrue(texts.toString(), texts.contains("全部\n(3)"));
        assertTrue(texts.toString(), texts.contains("差评\n(1)"));
    }
}
