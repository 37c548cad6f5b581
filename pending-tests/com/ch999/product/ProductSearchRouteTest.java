package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * A search URL opens the product list through its route; the list shows the seed products whose
 * name holds the keyword, as the stand-in found them, and no other.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchRouteTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
    }

    @Test
    public void aSearchUrlListsTheSeedProductsOfItsKeyword() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/search?keyword=星河").setContext(app).go());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductSearchNewListActivity.class.getName(), intent.getComponent().getClassName());

        ProductSearchNewListActivity activity = Robolectric.buildActivity(ProductSearchNewListActivity.class, intent)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        long deadline = System.currentTimeMillis() + 15_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 3)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        List<String> texts = new ArrayList<>();
        collect(list, texts);
        assertTrue(texts.toString(), texts.contains("星河 X1 智能手机 8GB+256GB"));
        assertTrue(texts.toString(), texts.contains("星河 65W 快充充电器"));
        assertTrue(texts.toString(), texts.contains("¥2999"));
        assertTrue(texts.toString(), !texts.contains("云听 降噪蓝牙耳机"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
