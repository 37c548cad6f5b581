/*
 * Robolectric tests of the category tab. StandInServer starts once for the class, and before each
 * test it is reset and the app gets a new process. Each test opens the main activity, passes the
 * policy and the guide, and taps the 分类 tab. It then waits for the expected texts, checks that
 * others are absent and sometimes checks which requests reached the server.
 */
package ch999.app.UI;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import ch999.app.UI.View.MainActivity;

import com.ch999.product.ProductScreens;
import com.ch999.product.view.activity.ProductSearchNewListActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The category tab lists the stand-in's categories; tapping one on the left shows its groups. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once and shared by every test in the class.
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    private static void openCategoryTab() throws Exception {
        // setup takes the activity through create, start and resume before anything is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        Guide.pass(main);
        Screen.tap(Screen.find("分类"::equals));
    }

    @Test
    public void theCategoryTabShowsTheCategoriesAndATapShowsTheTappedOnesGroups() throws Exception {
        openCategoryTab();
        // The first category's groups show without a tap.
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("手机", "平板", "配件", "热门品牌", "星河")),
                "the categories and the first one's groups");
        // A group of 配件 must not show before that category is tapped.
        assertFalse(Screen.texts().contains("耳机充电"));

        Screen.tap(Screen.find("配件"::equals));
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("耳机充电", "蓝牙耳机", "品牌精选")),
                "the groups of the tapped category");
        // The groups must have come from the category request made to the server.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/products/category/v3")));
    }

    /** A category of product type 1 shows the special sale instead of groups: products by category. */
    @Test
    public void theSpecialSaleCategoryShowsTheSaleProductsByCategory() throws Exception {
        openCategoryTab();
        Screen.await(() -> Screen.texts().contains("特价"), "the categories");
        Screen.tap(Screen.find("特价"::equals));
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("实时特价", "手机", "星河 X1 智能手机 8GB+256GB", "¥2699")),
                "the special sale");
        // A product outside the sale list must stay hidden.
        assertFalse(Screen.texts().contains("晨光 Pad 11 平板电脑"));
    }

    /** A category's "see all" in the special sale opens that category's product list. */
    @Test
    public void theSpecialSalesSeeAllOpensTheCategorysProductList() throws Exception {
        openCategoryTab();
        Screen.tapText("特价");
        // the first category's title row: 手机
        Screen.tapText("查看全部");
        // The tap must have started the product list activity.
        ProductScreens.opened(ProductSearchNewListActivity.class);
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("星河 X1 智能手机 8GB+256GB", "星河 X1 Pro 智能手机 12GB+512GB")),
                "the category's products");
        // Only the tapped category's products show, not an earphone from another category.
        assertFalse(Screen.texts().contains("云听 降噪蓝牙耳机"));
    }
}
