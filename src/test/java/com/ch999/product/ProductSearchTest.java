/*
 * Covers product search and listing against StandInServer's seeded catalogue, starting each time
 * from the main screen through ProductScreens. names() filters the on-screen texts down to the
 * four product names below, keeping screen order. Each list assertion therefore compares the order
 * and membership of those rows only. The tests type or follow keywords and links, tap the price
 * sort, the filter drawer and the picture strip, and await each change because results load
 * asynchronously. The filter drawer only settles once frames() has drawn it for a while. The
 * search form test reopens the form from a paused main screen to see the last search above the hot
 * words.
 */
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
import android.widget.EditText;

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
 * From the category tab's search bar, a keyword typed into the search form lists the seed products whose
 * name holds it, and no other; the sort bar's price sorts them from low to high, then high to low; a
 * brand picked in the filter drawer keeps that brand's products only, an entry of the picture strip its
 * brand's products of its version only. The form offers the hot words,
 * the names that hold what is typed, and the last search.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    /**
     * Full product names, compared whole; they double as the filter in names().
     */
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
        ProductScreens.search(ProductScreens.mainScreen(), "星河");
        // "星河" appears in X1, PRO and CHARGER but not PAD, so exactly three names show.
        Screen.await(() -> names().size() == 3, "the products");
        assertTrue(Screen.texts().toString(), Screen.texts().contains("¥2999"));
        // A catalogue product without "星河" in its name must not be listed.
        assertFalse(Screen.texts().contains("云听 降噪蓝牙耳机"));

        ProductScreens.tap("价格");
        Screen.await(() -> names().get(0).equals(CHARGER), "the cheapest first");
        assertEquals(List.of(CHARGER, X1, PRO), names());

        ProductScreens.tap("价格");
        Screen.await(() -> names().get(0).equals(PRO), "the dearest first");
        assertEquals(List.of(PRO, X1, CHARGER), names());
    }

    @Test
    public void aBrandPickedInTheFilterDrawerKeepsItsProductsOnly() throws Exception {
        // "1" appears in X1, PRO ("X1") and PAD ("11") but not in CHARGER, so both brands are
        // listed before filtering.
        ProductSearchNewListActivity list = ProductScreens.search(ProductScreens.mainScreen(), "1").get();
        Screen.await(() -> names().containsAll(List.of(X1, PRO, PAD)), "the products of both brands");

        ProductScreens.tap("筛选");
        frames(list);
        ProductScreens.tap("晨光");
        ProductScreens.tap("确定");
        frames(list);
        Screen.await(() -> names().equals(List.of(PAD)), "the brand's products only");
    }

    @Test
    public void anImageScreenEntryKeepsItsBrandsProductsOfItsVersionOnly() throws Exception {
        ProductScreens.search(ProductScreens.mainScreen(), "手机");
        // "手机" matches only the two phones.
        Screen.await(() -> names().equals(List.of(X1, PRO)), "the phones");

        // The picture strip entry narrows the list to its brand and version, which leaves PRO
        // alone.
        ProductScreens.tap("星河 大内存");
        Screen.await(() -> names().equals(List.of(PRO)), "the phones of the entry's brand and version only");
    }

    @Test
    public void aCategorysLinkListsThatCategorysProducts() throws Exception {
        // The category is chosen by the link's path alone, with no keyword typed.
        ProductScreens.follow(ProductScreens.mainScreen().get(), "https://m.shop.example/list/3",
                ProductSearchNewListActivity.class);
        // The earphones are outside names()'s filter, so raw texts are used to wait for the list;
        // among the four names, only CHARGER is in this category.
        Screen.await(() -> Screen.texts().contains("云听 降噪蓝牙耳机"), "the category's products");
        assertEquals(List.of(CHARGER), names());
    }

    @Test
    public void theSearchFormOffersHotWordsSuggestionsAndTheLastSearch() throws Exception {
        // The main controller is kept so it can be resumed after the list closes, to open the form
        // a second time.
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        ActivityController<ProductSearchActivity> form = searchForm(main);
        // Before anything is typed, PAD shows up among the hot words.
        Screen.await(() -> Screen.texts().contains(PAD), "the hot words");

        ((EditText) form.get().findViewById(R.id.center_search_edit)).setText("星河");
        // The hot words heading "搜索发现" vanishing shows that suggestions have replaced it.
        Screen.await(() -> Screen.texts().contains(PRO) && !Screen.texts().contains("搜索发现"), "the suggestions");
        List<String> offered = Screen.texts();
        assertTrue(offered.toString(), offered.containsAll(List.of(X1, PRO, CHARGER)));
        // PAD's name lacks "星河", so it is not suggested.
        assertFalse(offered.toString(), offered.contains(PAD));
        ProductScreens.tap(PRO);
        ActivityController<ProductSearchNewListActivity> list = ProductScreens.opened(ProductSearchNewListActivity.class);
        // Choosing a suggestion opens the list and closes the form.
        ProductScreens.gone(form);
        Screen.await(() -> names().contains(PRO), "the suggested product");

        // The list is torn down and main resumed, as on going back, before the form opens again.
        list.pause().stop().destroy();
        main.resume();
        searchForm(main);
        Screen.await(() -> {
            List<String> shown = Screen.texts();
            // indexOf gives -1 for a missing text, so until "搜索发现" appears the check fails and the
            // wait goes on.
            return shown.contains(PRO) && shown.indexOf(PRO) < shown.indexOf("搜索发现");
        }, "the last search above the hot words");
    }

    /** From the category tab's search bar: the search form. */
    private static ActivityController<ProductSearchActivity> searchForm(ActivityController<MainActivity> main)
            throws InterruptedException {
        // The search bar sits in the category tab's header, so that tab is selected first.
        ProductScreens.categoryTab(main);
        View head = main.get().findViewById(R.id.product_category_head);
        Screen.tap(head.findViewById(R.id.llSearch));
        // Main is paused as it would be once the form covers it, before the newly started form is
        // taken up.
        main.pause();
        return ProductScreens.opened(ProductSearchActivity.class);
    }

    /** Frames drawn for half a second, as the screen draws them, so that the drawer slides. */
    private static void frames(Activity page) {
        // A 1080×1920 bitmap serves only as a drawing target for the decor view.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // 30 frames of 16 ms each give 480 ms, roughly half a second of main-looper time, with a
        // draw after each step so animations advance as on screen.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            page.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /** The product names shown, top first. */
    private static List<String> names() {
        List<String> rows = Screen.texts();
        // retainAll keeps only the four product names, in their on-screen order, including any
        // repeats.
        rows.retainAll(List.of(X1, PRO, CHARGER, PAD));
        return rows;
    }
}
