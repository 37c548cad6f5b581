package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;

import com.ch999.product.view.activity.AllCommentActivity;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The review page of a product, opened by its route: the tabs count the product's reviews by kind,
 * and the first tab lists that product's reviews, not another's.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductReviewsTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
    }

    @Test
    public void theReviewPageListsTheProductsReviewsByTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/product/comment/10001").setContext(app).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(AllCommentActivity.class, opened).setup().get();

        Screen.await(() -> Screen.texts().contains("屏幕很清晰，拍照也好看"), "the reviews");
        List<String> texts = Screen.texts();
        assertTrue(texts.toString(), texts.contains("续航一天没问题"));
        assertTrue(texts.toString(), texts.contains("发货有点慢"));
        assertFalse(texts.toString(), texts.contains("Pro 版性能很强"));
        assertTrue(texts.toString(), texts.contains("全部\n(3)"));
        assertTrue(texts.toString(), texts.contains("差评\n(1)"));
    }
}
