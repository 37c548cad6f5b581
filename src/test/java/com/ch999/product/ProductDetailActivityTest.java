package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;
import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.gardevex.mylib.Routers.Router;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The product page opens through its product URL with the product's id, and its bottom bar asks the
 * backend stand-in: adding to the cart and collecting show what the stand-in answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.reset();
    }

    @Test
    public void theProductUrlShowsThatProductsNameAndPrice() throws Exception {
        ProductDetailActivity page = open("10002");

        // the name and the price come with two requests
        await(() -> "¥4599".equals(text(page, R.id.tv_current_price))
                && "星河 X1 Pro 智能手机 12GB+512GB".equals(text(page, R.id.product_name)), "the price and name");
    }

    @Test
    public void addToCartFromTheProductUrlPutsThatProductInTheCart() throws Exception {
        ProductDetailActivity page = open("10001");
        TextView addToCart = page.findViewById(R.id.add_to_cart);
        assertEquals("加入购物车", addToCart.getText().toString());
        assertTrue(page.findViewById(R.id.footer).isShown());

        addToCart.performClick();

        await(() -> "加入购物车成功".equals(toast()), "the cart's answer");
        assertTrue(StandInServer.requests().toString(),
                StandInServer.requests().contains("POST m.shop.example/web/api/tmpBasket/buy/v5"));
    }

    @Test
    public void buyingNowOpensTheOrderConfirmationOnThatProduct() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProductDetailActivity page = open("10002");

        page.findViewById(R.id.buy_now).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the order confirmation");
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(CartConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("10002", confirm.getStringExtra("id"));
        Robolectric.buildActivity(CartConfirmOrderActivity.class, confirm).setup();
        await(() -> Screen.texts().contains("实付款：¥4599.00"), "the confirmed order");
    }

    @Test
    public void collectingMarksTheHeartWithTheServersMessage() throws Exception {
        ProductDetailActivity page = open("10002");
        View heart = page.findViewById(R.id.iv_collection);
        assertFalse(heart.isSelected());

        page.findViewById(R.id.customer_fav).performClick();

        await(() -> "收藏成功".equals(toast()), "the collect answer");
        assertTrue(heart.isSelected());
    }

    @Test
    public void choosingAnotherSpecShowsAndBuysThatProduct() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProductDetailActivity page = open("10001");
        await(() -> "¥2999".equals(text(page, R.id.tv_current_price)), "the price");

        page.findViewById(R.id.llChosen).performClick();
        await(() -> specValue("12GB+512GB") != null, "the spec sheet");
        specValue("12GB+512GB").performClick();

        await(() -> "¥4599".equals(text(page, R.id.tv_current_price))
                && "星河 X1 Pro 智能手机 12GB+512GB".equals(text(page, R.id.product_name)), "the other spec's price and name");
        page.findViewById(R.id.buy_now).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the order confirmation");
        assertEquals("10002", shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }

    /** The value's button in the spec sheet shown, or null. */
    private static View specValue(String value) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet == null || !sheet.isShowing() ? null : withText(sheet.getWindow().getDecorView(), value);
    }

    private static View withText(View view, String text) {
        if (view instanceof RadioButton && text.equals(((RadioButton) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the product URL the way a link in the app does, and the page it starts. */
    private static ProductDetailActivity open(String ppid) {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new Router.RouterBuilder().setUrl("https://m.shop.example/product/" + ppid).setContext(app).go());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ppid, opened.getStringExtra(ProductDetailActivity.PPID_KEY));
        return Robolectric.buildActivity(ProductDetailActivity.class, opened).setup().get();
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; toast: " + toast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The text of a view of the page once the product list has laid it out, or null. */
    private static String text(ProductDetailActivity page, int id) {
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View view = page.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The text of the latest toast; the app's toasts show it in a view of their own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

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
}
