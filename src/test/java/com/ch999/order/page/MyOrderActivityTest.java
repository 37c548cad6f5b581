/*
 * Covers the order list and the pages around it: status tabs, order types, confirm, rebuy, cancel,
 * coupons, search, all orders and the evaluation centre. Each test logs in from the main screen,
 * taps a user-centre entry, and builds the page from the intent that tap started, because
 * Robolectric records started activities instead of showing them. The public helpers
 * startAndLogIn, fromUserCentre, next, listShows and inRow are shared with other order tests.
 * Results are checked on screen and against StandInServer, through its request log and the JSON
 * stored under paths such as "orders" and "cart".
 */
package com.ch999.order.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.adapter.NewCouponsListAdapter;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.page.CouponsActivity;
import com.ch999.order.OrderActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The order list as the user centre's entries open it, after a login: the user's orders of the
 * stand-in's store by status tab, and an order's buttons acting on the store; all orders and the
 * evaluation centre from the user centre's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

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
    public void eachEntryOpensTheListOnItsTab() throws Exception {
        MyOrderActivity list = fromUserCentre(startAndLogIn(), "待付款", MyOrderActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders waiting for payment");
        // Index 1 is the "待付款" tab, because "全部" comes first among the tab labels checked next.
        assertEquals(1, ((ViewPager) list.findViewById(com.ch999.order.R.id.vp_FindFragment_pager)).getCurrentItem());
        assertTrue(Screen.texts().containsAll(List.of("全部", "待付款", "待收货", "待评价", "等待付款")));
        // Order 2026002 is a shipped order, so it must not appear in the waiting-for-payment tab.
        assertFalse(Screen.texts().contains("订单号：2026002"));
        Screen.scrollTo("去支付"::equals);

        Screen.tap(Screen.find("全部"::equals));
        // The pause gives the "全部" tab time to load, because scrollTo does not wait for rows.
        Screen.later(1500);
        Screen.scrollTo("订单号：2026002"::equals);
    }

    @Test
    public void theTypePickedAboveTheListShowsItsOrders() throws Exception {
        MyOrderActivity list = fromUserCentre(startAndLogIn(), "待收货", MyOrderActivity.class);
        Screen.await(() -> listShows("订单号：2026002"), "the orders");
        // ll_center opens the order-type picker above the list.
        Screen.tap(list.findViewById(com.ch999.order.R.id.ll_center));
        Screen.await(() -> Screen.find("良品订单"::equals) != null, "the order types");
        Screen.tap(Screen.find("良品订单"::equals));
        // Picking "良品订单" replaces the list's orders rather than adding to them, so the shipped
        // order drops out.
        Screen.await(() -> listShows("订单号：2026006"), "the second-hand orders");
        assertFalse(Screen.texts().contains("订单号：2026002"));
    }

    @Test
    public void confirmingReceiptFinishesTheOrder() throws Exception {
        // Only the "待收货" tab shows the confirm-receipt button.
        fromUserCentre(startAndLogIn(), "待收货", MyOrderActivity.class);
        Screen.await(() -> Screen.find("确认收货"::equals) != null, "the shipped order");
        Screen.tap(Screen.find("确认收货"::equals));
        Screen.await(() -> Screen.find("确定"::equals) != null, "the confirm dialog");
        Screen.tap(Screen.find("确定"::equals));
        // the shipped orders' tab, where the button was, reloads without the order
        Screen.await(() -> Screen.texts().contains("暂无相关订单"), "the order finished");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/confirmOrder/v1")));
    }

    @Test
    public void rebuyingOpensTheCartTabWithAFinishedOrdersProducts() throws Exception {
        ActivityController<MainActivity> main = startAndLogIn();
        MyOrderActivity list = fromUserCentre(main, "待收货", MyOrderActivity.class);
        Screen.await(() -> listShows("订单号：2026002"), "the orders");
        // In "全部", the finished order is found by its main button "查看评价".
        Screen.tap(Screen.find("全部"::equals));
        Screen.later(1500);
        rebuy("查看评价");
        // Rebuying does not open the cart page by itself: it starts MainActivity with an intent,
        // which is then fed to the existing controller below.
        Intent cart = next();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // the main screen stands once in its task: the pages over it close and it takes the intent
        list.finish();
        main.newIntent(cart).resume();
        // the order's earphones (the cart held two) with the cart's charger
        Screen.await(() -> Screen.texts().contains("合计：¥1626.00"), "the cart tab with the order's product");
    }

    @Test
    public void rebuyingAnOrderOutOfStockIsRefused() throws Exception {
        fromUserCentre(startAndLogIn(), "待评价", MyOrderActivity.class);
        Screen.await(() -> listShows("订单号：2026003"), "a finished order");
        // The raw cart JSON is saved so the refusal can be checked as a stored cart left
        // unchanged.
        String cart = StandInServer.get("cart");
        rebuy("评价");
        Screen.await(() -> "商品暂时缺货".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertEquals(cart, StandInServer.get("cart"));
    }

    /** Taps 再次购买 of the order whose main button this is: it stands with the others under "more". */
    private static void rebuy(String mainButton) throws Exception {
        // scrollTo returns the main button, and inRow finds layout_look_more in the same row, so
        // the "more" of that exact order opens.
        Screen.tap(inRow(Screen.scrollTo(mainButton::equals), com.ch999.order.R.id.layout_look_more));
        Screen.await(() -> Screen.find("再次购买"::equals) != null, "the more buttons");
        Screen.tap(Screen.find("再次购买"::equals));
    }

    @Test
    public void anOrderOpenedFromTheListIsCancelledWithAReason() throws Exception {
        MyOrderActivity list = fromUserCentre(startAndLogIn(), "待付款", MyOrderActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        Screen.tap(Screen.find("订单号：2026001"::equals));
        // The detail is built from the intent the tap started; the list stays under it.
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        // (the list under it has a 取消订单 of its own)
        Screen.await(() -> Screen.find("取消订单"::equals) != null
                && Screen.find("取消订单"::equals).getRootView() == detail.getWindow().getDecorView(), "the order's page");

        Screen.tap(Screen.find("取消订单"::equals));
        Screen.await(() -> Screen.find("不想买了"::equals) != null, "the reasons");
        Screen.tap(Screen.find("确定"::equals));
        // Confirming without a reason only shows a toast, and the reasons stay open for the pick
        // that follows.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        Screen.tap(Screen.find("不想买了"::equals));
        Screen.tap(Screen.find("确定"::equals));
        // the order's page closes; the list reads the order cancelled
        Screen.await(detail::isFinishing, "the order's page to close");
        // The cancel goes through its own endpoint, and the stored orders then carry a
        // cancelReason key.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/cancer/v1")));
        assertTrue(stored("orders").contains("\"cancelReason\""));
    }

    @Test
    public void aCouponIsUsedOnAnOrderWaitingForPayment() throws Exception {
        fromUserCentre(startAndLogIn(), "待付款", MyOrderActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        Screen.tap(Screen.find("订单号：2026001"::equals));
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        Screen.await(() -> Screen.find("使用优惠码"::equals) != null, "the order's buttons");
        Screen.tap(Screen.find("使用优惠码"::equals));
        // The coupon page is started for a result, so it is taken from the result queue of the
        // detail activity.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(CouponsActivity.class.getName(), asked.intent.getComponent().getClassName());

        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, asked.intent).setup().get();
        RecyclerView owned = coupons.findViewById(com.ch999.jiujibase.R.id.rlv_can_use);
        // The coupons load asynchronously; the first row is tapped only once rows exist.
        Screen.await(() -> owned.getChildCount() > 0, "the user's coupons");
        Screen.tap(owned.getChildAt(0));
        // the page asks the stand-in again with the pick, its loading dialog over it until the answer
        Screen.await(() -> "YH100".equals(((NewCouponsListAdapter) owned.getAdapter()).getSelectedCodes())
                && !ShadowDialog.getLatestDialog().isShowing(), "the coupon picked");
        Screen.tap(coupons.findViewById(com.ch999.jiujibase.R.id.tv_sure));
        // This hands the coupon page's result code and intent back to the detail, as the system
        // would when the page finishes.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The comma after 2026001 keeps a longer id that starts with the same digits from
        // matching.
        Screen.await(() -> stored("orders").contains("\"orderId\":2026001,") && stored("orders").contains("\"coupon\":\"YH100\""),
                "the coupon used on the order");
    }

    @Test
    public void searchFindsTheListsOrdersByProductNameFromTheHistory() throws Exception {
        MyOrderActivity list = fromUserCentre(startAndLogIn(), "待收货", MyOrderActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026002"), "the orders");
        Screen.tap(list.findViewById(com.ch999.order.R.id.search));
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class, next()).setup().get();
        // The history entries come from the server and show before any search is typed.
        Screen.await(() -> Screen.find("充电器"::equals) != null, "the search history");

        Screen.tap(Screen.find("充电器"::equals));
        // The root-view check keeps the list underneath, which shows the same order number, from
        // satisfying the wait.
        Screen.await(() -> Screen.find("订单号：2026002"::equals) != null
                && Screen.find("订单号：2026002"::equals).getRootView() == search.getWindow().getDecorView(), "the orders found");
        // the charger's other order is a second-hand one, not of this list
        assertFalse(Screen.texts().toString(), Screen.texts().contains("订单号：2026006"));
    }

    @Test
    public void searchRefusesAnEmptyKeyword() throws Exception {
        MyOrderActivity list = fromUserCentre(startAndLogIn(), "待付款", MyOrderActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        // the search's requests (POST); the list's tabs still loading send theirs by GET
        java.util.function.Predicate<String> searchRequest = r -> r.startsWith("POST ") && r.contains("/web/api/order/list/v3");
        // Search POSTs counted before opening the search page; an unchanged count afterwards means
        // the blank keyword sent nothing.
        long searched = StandInServer.requests().stream().filter(searchRequest).count();
        Screen.tap(list.findViewById(com.ch999.order.R.id.search));
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class, next()).setup().get();
        EditText keyword = search.findViewById(com.ch999.order.R.id.center_search_edit);
        Screen.tap(keyword);
        // A keyword of spaces only is refused just like an empty one.
        keyword.setText("  ");
        // This stands in for the keyboard's search key, the action the search page listens for.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入订单号或商品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(searched, StandInServer.requests().stream().filter(searchRequest).count());
    }

    @Test
    public void allOrdersShowEachBusinessWithItsOrders() throws Exception {
        fromUserCentre(startAndLogIn(), "全部订单", MyOrderAllListActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders of each business");
        assertTrue(Screen.texts().contains("我的订单"));
        // the second business below the first
        Screen.scrollTo("订单号：2026006"::equals);
        assertTrue(Screen.texts().contains("良品订单"));
    }

    @Test
    public void theEvaluationCentreShowsFinishedOrdersToEvaluate() throws Exception {
        fromUserCentre(startAndLogIn(), "评价中心", EvaluateCenterActivity.class);
        // listShows is used because the list can show the order while its pull-down header is
        // still drawn.
        Screen.await(() -> listShows("订单号：2026003"), "the orders to evaluate");
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(List.of("评价中心", "待评价", "已评价", "评价")));
        // An evaluated order (2026004) and an unpaid one (2026001) must both be absent from "待评价".
        assertFalse(Screen.texts().toString(), Screen.texts().contains("订单号：2026004") || Screen.texts().contains("订单号：2026001"));
        Screen.tap(Screen.find("已评价"::equals));
        Screen.later(1500);
        Screen.await(() -> Screen.texts().contains("订单号：2026004"), "the evaluated orders");
    }

    @Test
    public void withoutALoginTheListOpensTheLogin() throws Exception {
        // The main screen is built without the login that startAndLogIn would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.ORDER_LIST).setContext(main).go());
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, next()).setup().get();
        // The list closes itself during setup and starts the login page instead.
        assertTrue(list.isFinishing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * The start (policy agreed, guide passed) and a password login from the 我的 tab's card; the main
     * screen, back on that tab.
     */
    public static ActivityController<MainActivity> startAndLogIn() throws Exception {
        // Every caller begins here, so each test logs in as the same seeded user.
        ActivityController<MainActivity> main = UserScreens.mainScreen();
        UserScreens.logInFromMeTab(main, "zhangsan", "Shop2026");
        return main;
    }

    /** The user centre's entry (scrolled to, as a user does) tapped: the page it opens. */
    public static <T extends Activity> T fromUserCentre(ActivityController<MainActivity> main, String entry, Class<T> page)
            throws Exception {
        // scrollTo returns the entry's view, which is then tapped as a user would.
        Screen.tap(Screen.scrollTo(entry::equals));
        Intent opened = next();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        // The main screen is paused before the new page resumes, as when one page covers another.
        main.pause();
        return Robolectric.buildActivity(page, opened).setup().get();
    }

    /** The page opened next (after the stand-in's answer, where it waits for one). */
    public static Intent next() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The wait comes first, because some pages are started only after the server answers.
        Screen.awaitPage("the next page");
        return shadowOf(app).getNextStartedActivity();
    }

    /** Whether the list shows the text, its pull-down header drawn back up (the rows' lower parts on the screen again). */
    public static boolean listShows(String text) {
        // While any text containing "刷新" is on screen, the pull-down header is still showing; once
        // it is gone, the rows sit in place again.
        return Screen.texts().contains(text) && Screen.texts().stream().noneMatch(t -> t.contains("刷新"));
    }

    /** The view of this id in the list row that holds the view. */
    public static View inRow(View inside, int id) {
        View row = inside;
        // This climbs until the parent is the RecyclerView, so row is the list item itself; inside
        // must lie within a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    private static String stored(String path) {
        // Checked exceptions are turned into an AssertionError so stored can be called inside
        // await conditions.
        try {
            return StandInServer.get(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
