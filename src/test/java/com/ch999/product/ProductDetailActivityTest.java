/*
 * Checks the product page's header and bottom-bar actions. The page is usually reached through
 * open, which searches from the main screen and taps the named product. Results are read from the
 * screen through Screen and from the server's stored state through StandInServer.get. Toast text
 * is pulled from the toast's own view by the recursive text helper. The spec test also works in
 * the spec sheet dialog, checking that the chosen spec carries through to the page and to buying.
 * The server is started once and reset with a fresh process before each test.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.product.view.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The product page, opened from a search's list as a user opens it: it shows the product's name and
 * price, and its bottom bar asks the backend stand-in: adding to the cart puts the product in the cart
 * the stand-in keeps, buying now opens the order confirmation, collecting marks the heart; a spec chosen
 * in the spec sheet shows and buys that product.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Product names as the page shows them; the spec test moves from X1 to PRO.
     */
    private static final String X1 = "星河 X1 智能手机 8GB+256GB";
    private static final String PRO = "星河 X1 Pro 智能手机 12GB+512GB";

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
    public void theTappedProductShowsItsNameAndPrice() throws Exception {
        ProductDetailActivity page = open(PRO);

        View price = page.findViewById(R.id.tv_current_price);
        TextView name = page.findViewById(R.id.product_name);
        // find must return exactly the price view, so the same text elsewhere cannot satisfy the
        // wait. contentEquals compares the CharSequence without a toString.
        Screen.await(() -> Screen.find("¥4599"::equals) == price && PRO.contentEquals(name.getText()), "the price and name");
        // scrollTo must return the name view itself, so the first match for the name on screen is
        // the page's name field.
        assertEquals(name, Screen.scrollTo(PRO::equals));
    }

    @Test
    public void addToCartPutsThatProductInTheCart() throws Exception {
        ProductDetailActivity page = open(X1);
        // Found before the tap, so the view tapped is the first one showing that text.
        View addToCart = Screen.find("加入购物车"::equals);

        Screen.tap(addToCart);

        Screen.await(() -> "加入购物车成功".equals(toast()), "the cart's answer");
        // The cart JSON must map 10001 to 1, so one tap adds exactly one; the JSON is the failure
        // message.
        assertTrue(StandInServer.get("cart"), StandInServer.get("cart").contains("\"10001\":1"));
        // The footer is still shown, so adding to the cart leaves the product page open.
        assertTrue(page.findViewById(R.id.footer).isShown());
    }

    @Test
    public void buyingNowOpensTheOrderConfirmationOnThatProduct() throws Exception {
        // The controller is kept rather than the activity, because it must be paused once the next
        // page opens.
        ActivityController<ProductDetailActivity> page = ProductScreens.product(ProductScreens.mainScreen(), "星河", PRO);
        View price = page.get().findViewById(R.id.tv_current_price);
        Screen.await(() -> Screen.find("¥4599"::equals) == price, "the price");

        ProductScreens.tap("立即购买");

        // Paused before the opened page is looked up, so the confirmation page holds the
        // foreground.
        page.pause();
        CartConfirmOrderActivity confirm = ProductScreens.opened(CartConfirmOrderActivity.class).get();
        // The confirmation receives the product's id as the "id" extra; for PRO the test expects
        // 10002.
        assertEquals("10002", confirm.getIntent().getStringExtra("id"));
        // The paid total is shown with two decimals, so a price of 4599 reads ¥4599.00.
        Screen.await(() -> Screen.texts().contains("实付款：¥4599.00"), "the confirmed order");
    }

    @Test
    public void collectingMarksTheHeartWithTheServersMessage() throws Exception {
        ProductDetailActivity page = open(PRO);
        View heart = page.findViewById(R.id.iv_collection);
        // The heart starts unselected, so the later check proves the tap selected it.
        assertFalse(heart.isSelected());

        ProductScreens.tap("收藏");

        Screen.await(() -> "收藏成功".equals(toast()), "the collect answer");
        assertTrue(heart.isSelected());
    }

    @Test
    public void choosingAnotherSpecShowsAndBuysThatProduct() throws Exception {
        ActivityController<ProductDetailActivity> page = ProductScreens.product(ProductScreens.mainScreen(), "星河", X1);
        Screen.await(() -> Screen.find("¥2999"::equals) == page.get().findViewById(R.id.tv_current_price)
                && X1.contentEquals(((TextView) page.get().findViewById(R.id.product_name)).getText()), "the price and name");

        // The sheet opens from its summary row, and tapping the other memory size switches the
        // spec.
        Screen.tap(Screen.scrollTo("已选"::equals));
        Screen.tap(Screen.scrollTo("12GB+512GB"::equals));

        // The latest dialog is taken right after the spec tap and kept, so later checks and the
        // close button refer to this one dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's config line must show PRO, and the first match for PRO on screen must be
        // that view.
        Screen.await(() -> Screen.find(PRO::equals) == sheet.findViewById(R.id.config_info), "the sheet on the other spec");
        Screen.await(() -> "¥4599".equals(((TextView) page.get().findViewById(R.id.tv_current_price)).getText()
                .toString()) && PRO.contentEquals(((TextView) page.get().findViewById(R.id.product_name)).getText()),
                "the other spec's price and name");
        Screen.tap(sheet.findViewById(R.id.btn_close));
        // Both must hold: the dialog reports it is not showing, and no view with the spec option's
        // text remains.
        Screen.await(() -> !sheet.isShowing() && Screen.find("12GB+512GB"::equals) == null, "the sheet closed");
        // With the sheet gone, the first match for the price text must again be the page's own
        // price field.
        assertEquals(page.get().findViewById(R.id.tv_current_price), Screen.find("¥4599"::equals));
        assertEquals(page.get().findViewById(R.id.product_name), Screen.scrollTo(PRO::equals));
        ProductScreens.tap("立即购买");
        page.pause();
        // Buying after the spec change must send PRO's id, not X1's.
        assertEquals("10002", ProductScreens.opened(CartConfirmOrderActivity.class).get().getIntent().getStringExtra("id"));
    }

    /** The text of the latest toast; the app's toasts show it in a view of their own. */
    private static String toast() {
        // Null before any toast, so the awaits keep waiting.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first in child order; the first TextView found gives the result, even when its text is
     * empty.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** From the start: the home tab's search for 星河, and the product tapped in its list. */
    private static ProductDetailActivity open(String name) throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        // The search is always for 星河, so name must be a product that search lists.
        return ProductScreens.product(main, "星河", name).get();
    }
}
