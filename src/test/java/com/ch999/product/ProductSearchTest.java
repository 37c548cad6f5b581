package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.product.view.baseview.BaseSearchListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * A keyword searched on the search page opens the product list, which shows the seed products whose
 * name holds the keyword, as the stand-in found them, and no other.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
    }

    @Test
    public void aSearchedKeywordListsItsSeedProducts() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class,
                new Intent(app, ProductSearchActivity.class)).setup().get();
        EditText edit = search.findViewById(R.id.center_search_edit);
        edit.setText("星河");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductSearchNewListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("星河", intent.getStringExtra(BaseSearchListActivity.KEYWORD_KEY));

        ProductSearchNewListActivity list = Robolectric.buildActivity(ProductSearchNewListActivity.class, intent)
                .setup().get();
        RecyclerView products = list.findViewById(R.id.swipe_target);
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 3, "the products");
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 6000);

        List<String> texts = new ArrayList<>();
        collect(products, texts);
        assertTrue(texts.toString(), texts.contains("星河 X1 智能手机 8GB+256GB"));
        assertTrue(texts.toString(), texts.contains("星河 X1 Pro 智能手机 12GB+512GB"));
        assertTrue(texts.toString(), texts.contains("星河 65W 快充充电器"));
        assertTrue(texts.toString(), texts.contains("¥2999"));
        assertFalse(texts.toString(), texts.contains("云听 降噪蓝牙耳机"));
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
