/*
 * Checks the price-drop notice page reached from a product's detail page.
 * noticeOfTheDetailPagesPrice is the shared path: main screen, product link, a wait for price and
 * name, a tap on the price, and a wait until the notice shows the default address. text reads a
 * TextView's text, or null when the page has no such view. One test fills a wanted price and a
 * phone and checks what the server kept; the other leaves the price empty and expects the page to
 * stay open.
 */
package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.ProductScreens;
import com.ch999.product.view.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The price-drop notice: a tap on the detail page's price opens it for that product with the default
 * address; the price wanted and a phone are kept with the address, and the page closes with the
 * server's word. Without a price wanted it is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class StockinNotifyTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Reset before the new process so each test sees the same seeded product and default
        // address.
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aPriceDropNoticeIsKeptWithThePhoneAndTheAddress() throws Exception {
        ProductDetailStockinNotifyActivity notice = noticeOfTheDetailPagesPrice();
        assertEquals("降价通知", text(notice, R.id.tv_title));
        assertEquals("星河 X1 智能手机 8GB+256GB", text(notice, R.id.tv_product_name));
        // The notice repeats the price that was tapped on the detail page.
        assertEquals("¥2999", text(notice, R.id.tv_current_price));

        ((EditText) notice.findViewById(R.id.et_admire_price)).setText("2599");
        ((EditText) notice.findViewById(R.id.et_phone)).setText("13900001111");
        Screen.tap(notice.findViewById(R.id.tv_confirm));
        // The page closing is the sign that the server accepted the notice.
        Screen.await(notice::isFinishing, "the notice kept");
        assertEquals("订阅成功，降价后将通知您", ShadowToast.getTextOfLatestToast());
        String kept = StandInServer.get("priceNotices");
        // The entered 2599 is kept as 2599.00, and ppid 10001 matches the product link. The fields
        // must appear in this order anywhere in the stored text.
        assertTrue(kept, kept.matches("(?s).*\"ppid\": ?\"10001\".*\"price\": ?\"2599.00\".*\"phone\": ?\"13900001111\""
                + ".*\"deliveryType\": ?\"1\".*\"dataId\": ?\"301\".*"));
    }

    @Test
    public void aNoticeWithoutAPriceWantedIsRefused() throws Exception {
        ProductDetailStockinNotifyActivity notice = noticeOfTheDetailPagesPrice();
        ((EditText) notice.findViewById(R.id.et_phone)).setText("13900001111");
        Screen.tap(notice.findViewById(R.id.tv_confirm));
        // The refusal arrives as a toast after the submit, so the test waits for it rather than
        // reading it at once.
        Screen.await(() -> "请输入期望价格".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // A refused notice leaves the page open for another try.
        assertFalse(notice.isFinishing());
    }

    /**
     * The main screen, the product's page opened by its link, a tap on its price (once shown with the
     * name): the notice shown.
     */
    private static ProductDetailStockinNotifyActivity noticeOfTheDetailPagesPrice() throws Exception {
        MainActivity main = ProductScreens.mainScreen().get();
        ProductDetailActivity page = ProductScreens.follow(main, "https://m.shop.example/product/10001",
                ProductDetailActivity.class).get();
        Screen.await(() -> {
            String name = text(page, R.id.product_name);
            // Comparing the found view with the page's own price view makes sure the ¥2999 matched
            // is that view, not another text with the same price.
            return Screen.find("¥2999"::equals) == page.findViewById(R.id.tv_current_price)
                    && name != null && !name.isEmpty();
        }, "the price and name");
        Screen.tap(page.findViewById(R.id.tv_current_price));
        ProductDetailStockinNotifyActivity notice = ProductScreens.opened(ProductDetailStockinNotifyActivity.class).get();
        // The name and phone are joined by two spaces; the address line is then scrolled into
        // view.
        Screen.await(() -> "张三  13800000001".equals(text(notice, R.id.tv_user_info)), "the default address");
        Screen.scrollTo("云城市 星河路 8 号 2 栋 301"::equals);
        return notice;
    }

    private static String text(android.app.Activity page, int id) {
        TextView view = page.findViewById(id);
        // Null when the id is not in this page's layout.
        return view == null ? null : view.getText().toString();
    }
}
