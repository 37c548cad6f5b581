/*
 * Opens product 10001's page by its link and works with the promotions sheet that its coupon
 * button opens, found as the latest shown dialog's list. One test, logged in, scrolls to each
 * promotion's text and waits until the app has asked for the promotion's coupons. It then receives
 * one coupon and checks the server's record. The gift tests share secondGiftIsRefused, which taps
 * two gift check boxes in either order and expects the second to be refused with a toast. Gift
 * boxes are gathered recursively from the sheet's list, keeping only shown boxes with the gift
 * checkbox id.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.product.view.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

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
 * The detail page's promotions: their tags in the promotions row, which opens the promotions sheet
 * (subsidy, gifts, package, and the coupon promotion's coupons, received there); gifts to choose
 * are limited to the number the promotion allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPromotionsTest {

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
    public void thePromotionsSheetListsThePromotionsAndACouponIsReceived() throws Exception {
        open(true);
        // The subsidy tag must be on the page before the sheet opens.
        Screen.scrollTo("100元补贴"::equals);

        Screen.tap(Screen.scrollTo("领50元券"::equals));
        // sheetTexts is empty until the sheet shows, so this waits for the sheet with its content
        // loaded.
        Screen.await(() -> sheetTexts().contains("换新补贴，下单立减 100 元"), "the promotions in the sheet");
        Screen.scrollTo("以下赠品任选 1 件"::equals);
        Screen.scrollTo("充电套餐 立省 30 元"::equals);
        // The request path is awaited before scrolling, so the coupons are sought only after the
        // app has asked for them.
        Screen.await(() -> asked("getProductPromotionCoupons"), "the coupons asked");
        Screen.scrollTo("满2000元可用"::equals);
        Screen.scrollTo("满500元可用"::equals);
        // Kept so the later wait can check that this same button stops being shown.
        View receive = Screen.scrollTo("立即领取"::equals);
        Screen.tap(receive);
        Screen.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), "the coupon received");
        // The record must be exactly 10001 mapped to the single coupon PC50, so one tap receives
        // one coupon.
        assertEquals("{\"10001\":[\"PC50\"]}", StandInServer.get("promotionCouponsReceived"));
        // isShown turns false once the button or any ancestor is hidden.
        Screen.await(() -> !receive.isShown(), "the coupon shown received");
    }

    @Test
    public void aSecondGiftBeyondWhatThePromotionAllowsIsRefused() throws Exception {
        // Index 0 first, then index 1.
        secondGiftIsRefused(0, 1);
    }

    @Test
    public void aGiftBeyondTheLimitIsRefusedWhicheverGiftWasChosenFirst() throws Exception {
        // The reverse order, so the refusal must not depend on which box was chosen first.
        secondGiftIsRefused(1, 0);
    }

    /** Opens the gifts, chooses the first one given, then the second: the second is refused. */
    private static void secondGiftIsRefused(int first, int second) throws Exception {
        openGifts();

        // gifts() is looked up again for each tap, so each reads the sheet as it is at that
        // moment.
        Screen.tap(gifts().get(first));
        Screen.tap(gifts().get(second));

        assertEquals("只能选择1件赠品哦", ShadowToast.getTextOfLatestToast());
        // The first box stays checked and the second stays unchecked, so the refused tap changed
        // nothing.
        assertTrue(gifts().get(first).isChecked());
        assertFalse(gifts().get(second).isChecked());
    }

    /** Opens the product's promotion sheet and waits for its two gifts. */
    private static void openGifts() throws Exception {
        // Logged out, since choosing gifts needs no receiving.
        open(false);
        Screen.tap(Screen.scrollTo("领50元券"::equals));
        Screen.await(() -> sheetList() != null, "the sheet");
        Screen.scrollTo("以下赠品任选 1 件"::equals);
        // Exactly two shown gift boxes must exist before the callers index 0 and 1.
        Screen.await(() -> gifts().size() == 2, "the gifts in the sheet");
    }

    /** Whether the app has asked the stand-in this path. */
    private static boolean asked(String path) {
        try {
            return StandInServer.requests().stream().anyMatch(r -> r.contains(path));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the start (signed in from the 我的 tab, or not), the page of 星河 X1 by its link. */
    private static ProductDetailActivity open(boolean signedIn) throws Exception {
        ActivityController<MainActivity> main = ProductScreens.mainScreen();
        if (signedIn) {
            ProductScreens.logIn(main, "zhangsan", "Shop2026");
        }
        ProductDetailActivity page = ProductScreens.follow(main.get(), "https://m.shop.example/product/10001",
                ProductDetailActivity.class).get();
        // Waiting for the coupon button's text means the promotions row has loaded.
        Screen.await(() -> "领50元券".equals(((TextView) page.findViewById(R.id.coupons_bt)).getText().toString()),
                "the promotions row");
        return page;
    }

    /** The list of the promotions sheet shown, or null. */
    private static View sheetList() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as no sheet.
        return sheet == null || !sheet.isShowing() ? null : sheet.findViewById(R.id.list);
    }

    private static List<String> sheetTexts() {
        // Screen.texts reads the whole screen, not only the sheet; the null check only holds the
        // wait until the sheet shows.
        return sheetList() == null ? new ArrayList<>() : Screen.texts();
    }

    /** The gifts' check boxes shown in the sheet, in their order. */
    private static List<CheckBox> gifts() {
        List<CheckBox> boxes = new ArrayList<>();
        View list = sheetList();
        if (list != null) {
            collect(list, boxes);
        }
        return boxes;
    }

    private static void collect(View view, List<CheckBox> boxes) {
        // Only shown boxes with the gift checkbox id count, so hidden boxes with the same id are
        // skipped.
        if (view instanceof CheckBox && view.getId() == R.id.stage_checkbox && view.isShown()) {
            boxes.add((CheckBox) view);
        }
        // Recursion goes into the children even after a match, so all boxes are gathered in
        // depth-first order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), boxes);
            }
        }
    }
}
