package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * From the home tab's search bar, a keyword typed into the search form lists the seed products whose
 * name holds it, and no other; the sort bar's price sorts them from low to high, then high to low; a
 * brand picked in the filter drawer keeps that brand's products only. The form offers the hot words,
 * the names that hold what is typed, and the last search.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    private static final String X1 = "星河 X1 智能手机 8GB+256GB";
    private static final String PRO = "星河 X1 Pro 智能手机 12GB+512GB";
    private static final String CHARGER = "星河 65W 快充充电器";
    private static final String PAD = "晨光 Pad 11 平板电脑";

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
    public void aSearchedKeywordListsItsProductsAndThePriceSortOrdersThem() throws Exception {
        ProductSearchNewListActivity list = search("星河");
        RecyclerView products = list.findViewById(R.id.swipe_target);
        Screen.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 3, "the products");
        List<String> rows = ProductScreens.rows(products);
        assertTrue(rows.toString(), rows.contains("¥2999"));
        assertFalse(rows.toString(), rows.contains("云听 降噪蓝牙耳机"));

        ProductScreens.tap("价格");
        Screen.await(() -> names(products).get(0).equals(CHARGER), "the cheapest first");
        assertEquals(List.of(CHARGER, X1, PRO), names(products));

        ProductScreens.tap("价格");
        Screen.await(() -> names(products).get(0).equals(PRO), "the dearest first");
        assertEquals(List.of(PRO, X1, CHARGER), names(products));
    }

    @Test
    public void aBrandPickedInTheFilterDrawerKeepsItsProductsOnly() throws Exception {
        ProductSearchNewListActivity list = search("1");
        RecyclerView products = list.findViewById(R.id.swipe_target);
        Screen.await(() -> names(products).containsAll(List.of(X1, PRO, PAD)), "the products of both brands");

        ProductScreens.tap("筛选");
        frames(list);
        Screen.await(() -> Screen.find("晨光"::equals) != null, "the brands in the drawer");
        ProductScreens.tap("晨光");
        Screen.tap(list.findViewById(R.id.confirm));
        frames(list);
        Screen.await(() -> names(products).equals(List.of(PAD)), "the brand's products only");
    }

    @Test
    public void theSearchFormOffersHotWordsSuggestionsAndTheLastSearch() throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ProductSearchActivity form = searchForm(main).get();
        View hot = form.findViewById(R.id.discovery_list);
        Screen.await(() -> ProductScreens.rows(hot).contains(PAD), "the hot words");

        ((EditText) form.findViewById(R.id.center_search_edit)).setText("星河");
        RecyclerView suggestions = form.findViewById(R.id.immediate_search);
        Screen.await(() -> ProductScreens.rows(suggestions).contains(PRO), "the suggestions");
        assertTrue(form.findViewById(R.id.search_list_layout).isShown());
        List<String> offered = ProductScreens.rows(suggestions);
        assertTrue(offered.toString(), offered.containsAll(List.of(X1, PRO, CHARGER)));
        assertFalse(offered.toString(), offered.contains(PAD));
        ProductScreens.tapIn(suggestions, PRO);
        ProductSearchNewListActivity list = ProductScreens.opened(ProductSearchNewListActivity.class).get();
        RecyclerView products = list.findViewById(R.id.swipe_target);
        Screen.await(() -> names(products).contains(PRO), "the suggested product");

        main.resume();
        ProductSearchActivity again = searchForm(main).get();
        Screen.await(() -> ProductScreens.rows(again.findViewById(R.id.history_list)).contains(PRO), "the last search");
    }

    /** From the home tab's search bar: the search form. */
    private static ActivityController<ProductSearchActivity> searchForm(ActivityController<MainActivity> main)
            throws InterruptedException {
        Screen.await(() -> main.get().findViewById(com.ch999.home.R.id.vf_search) != null
                && main.get().findViewById(com.ch999.home.R.id.vf_search).isShown(), "the search bar");
        Screen.tap(main.get().findViewById(com.ch999.home.R.id.vf_search));
        main.pause();
        return ProductScreens.opened(ProductSearchActivity.class);
    }

    /** Frames drawn for half a second, as the screen draws them, so that the drawer slides. */
    private static void frames(Activity page) {
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            page.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /** From the home tab's search bar, the keyword typed into the search form: the list it opens. */
    private static ProductSearchNewListActivity search(String keyword) throws InterruptedException {
        ActivityController<ProductSearchActivity> search = searchForm(ProductScreens.mainScreen());
        EditText edit = search.get().findViewById(R.id.center_search_edit);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.pause();
        return ProductScreens.opened(ProductSearchNewListActivity.class).get();
    }

    /** The product names in the list, top first. */
    private static List<String> names(RecyclerView products) {
        List<String> rows = ProductScreens.rows(products);
        rows.retainAll(List.of(X1, PRO, CHARGER, PAD));
        return rows;
    }
}
