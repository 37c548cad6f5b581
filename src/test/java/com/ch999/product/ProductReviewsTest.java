package com.ch999.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.ProductDetailActivity;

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
 * not another's.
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
        ActivityController<ProductDetailActivity> detail = ProductScreens.follow(main.get(),
                "https://m.shop.example/product/10001", ProductDetailActivity.class);
        main.pause();
        Screen.await(() -> "评价(3)".equals(reviewSection(detail.get()).getText().toString()), "the review count");
        Screen.tap(reviewSection(detail.get()));
        ProductScreens.opened(AllCommentActivity.class);
        detail.pause();

        Screen.await(() -> Screen.texts().contains("屏幕很清晰，拍照也好看"), "the reviews");
        List<String> texts = Screen.texts();
        assertTrue(texts.toString(), texts.contains("续航一天没问题"));
        assertTrue(texts.toString(), texts.contains("发货有点慢"));
        assertFalse(texts.toString(), texts.contains("Pro 版性能很强"));
        assertTrue(texts.toString(), texts.contains("全部\n(3)"));
        assertTrue(texts.toString(), texts.contains("差评\n(1)"));
    }

    /** The detail page's review section, laid out as the product list lays it out. */
    private static TextView reviewSection(ProductDetailActivity page) {
        ProductScreens.rows(page.getWindow().getDecorView());
        return page.findViewById(R.id.first_text_area);
    }
}
