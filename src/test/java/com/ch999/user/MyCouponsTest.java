package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.user.view.MyCouponListActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * My coupons, from the user centre's "优惠码" entry: the gift exchange codes, service codes and
 * union coupons of the user, and a prize code added by hand (an empty or unknown code refused).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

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
    public void theCodesShowByTypeAndAnAddedCodeJoinsThem() throws Exception {
        ActivityController<MyCouponListActivity> page = openMyCoupons();
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("GIFT-7A21", "GIFT-3C90")), "the exchange codes");
        // the page shown a moment (its tab strip drawn and settled), the other types by their tabs
        Screen.later(300);
        // Tabs are picked by their visible text. Each tab's list is awaited before the next tab is
        // tapped.
        Screen.tapText("服务码");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("SVC-1188", "SVC-2260")), "the service codes");
        Screen.tapText("联合礼券");
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("U20261201", "U20261105")), "the union coupons");

        addCode(page, "GIFT-9K55");
        Screen.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), "the code added");
        // the pager turns back to the exchange codes as the screen draws, and their list loads again
        Screen.later(600);
        Screen.await(() -> Screen.texts().containsAll(Arrays.asList("GIFT-9K55", "充电宝兑换券")), "the added code in the list");
    }

    @Test
    public void anEmptyOrUnknownCodeIsRefused() throws Exception {
        ActivityController<MyCouponListActivity> page = openMyCoupons();
        Screen.await(() -> Screen.texts().contains("GIFT-7A21"), "the exchange codes");

        addCode(page, "  ");
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInServer.requests().stream().noneMatch(r -> r.contains("addPrizeCode")));

        addCode(page, "GIFT-0000");
        Screen.await(() -> "兑换码不存在或已被使用".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // The list inside the pager is the one shown. It still holds only the two exchange codes,
        // so a refused code adds nothing.
        RecyclerView list = (RecyclerView) page.get().findViewById(R.id.view_pager)
                .findViewById(R.id.rv_coupon_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static ActivityController<MyCouponListActivity> openMyCoupons() throws InterruptedException {
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        // Scrolls to this entry so that the function list holding 优惠码 is laid out on screen.
        UserScreens.scrollToEntry(main.get(), "会员俱乐部");
        RecyclerView entries = main.get().findViewById(R.id.mly_function);
        View entry = null;
        // Takes the first child at adapter position 1 or later whose subtree holds a TextView
        // reading exactly 优惠码. Position 0 is never taken, even if it holds the same text.
        for (int i = 0; i < entries.getChildCount() && entry == null; i++) {
            View child = entries.getChildAt(i);
            if (entries.getChildAdapterPosition(child) > 0 && text(child, "优惠码")) {
                entry = child;
            }
        }
        Screen.tap(entry);
        main.pause();
        return UserScreens.opened(MyCouponListActivity.class);
    }

    /** The add button, the code typed into its dialog, the dialog's confirm button. */
    private static void addCode(ActivityController<MyCouponListActivity> page, String code) {
        Screen.tap(page.get().findViewById(R.id.btn_add_coupon));
        // The latest alert dialog is the one this tap just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The code goes into the first EditText found in the dialog's view tree.
        editText(dialog.getWindow().getDecorView()).setText(code);
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search of v's subtree for a TextView whose text equals the given string exactly,
     * so 优惠码 does not match a longer label that contains it.
     */
    private static boolean text(View v, String text) {
        if (v instanceof TextView) {
            return text.equals(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (text(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first, children in order. Returns the first EditText met, or null if the subtree has
     * none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
