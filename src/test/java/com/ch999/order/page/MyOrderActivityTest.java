package com.ch999.order.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;

import com.ch999.jiujibase.adapter.NewCouponsListAdapter;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.page.CouponsActivity;
import com.ch999.order.OrderActivity;
import com.ch999.order.fragment.MyOrderFragment;
import com.ch999.user.R;
import com.ch999.user.LoginActivity;
import com.gardevex.mylib.Routers.Router;
import com.github.mzule.activityrouter.router.b_2;
import com.github.mzule.activityrouter.router.z_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The order list as the user centre opens it (its route), after a login: the user's orders of the
 * stand-in's store by status tab, and an order's buttons acting on the store.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private static final String ALL_ORDERS = "https://m.shop.example/member/order/more";
    private static final String EVALUATE_CENTER = "https://m.shop.example/member/order/evaluate-center";

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
        // The user route table (y_2) waits for its other screens; this is its login entry.
        z_2.d(RouterPaths.LOGIN, LoginActivity.class, null, new b_2());
    }

    @Test
    public void theOrderListShowsTheUsersOrdersByTab() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.texts().containsAll(List.of("全部", "待付款", "待收货", "待评价", "订单号：2026001",
                "订单号：2026002", "等待付款", "已发货", "取消订单", "去支付", "确认收货")), "the orders");

        click(Screen.find("待付款"::equals));
        assertEquals(1, ((ViewPager) list.findViewById(com.ch999.order.R.id.vp_FindFragment_pager)).getCurrentItem());
        Screen.await(() -> texts(page(list, 1)).contains("订单号：2026001"), "the orders waiting for payment");
        assertFalse(texts(page(list, 1)).contains("订单号：2026002"));
    }

    @Test
    public void confirmingReceiptFinishesTheOrder() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.texts().contains("确认收货"), "the shipped order");
        click(Screen.find("确认收货"::equals));
        Screen.await(() -> Screen.find("确定"::equals) != null, "the confirm dialog");
        click(Screen.find("确定"::equals));
        // the shipped orders' tab, where the button was, reloads without the order
        Screen.await(() -> texts(page(list, 2)).contains("暂无相关订单"), "the order finished");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/confirmOrder/v1")));
    }

    @Test
    public void rebuyingPutsAFinishedOrdersProductsBackIntoTheCart() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.find("待评价"::equals) != null, "the status tabs");
        click(Screen.find("待评价"::equals));
        Screen.await(() -> texts(page(list, 3)).contains("订单号：2026003"), "a finished order");
        // its buttons but the main one are under "more"
        click(page(list, 3).findViewById(com.ch999.order.R.id.layout_look_more));
        Screen.await(() -> Screen.find("再次购买"::equals) != null, "the more buttons");
        String cart = StandInServer.get("cart");
        click(Screen.find("再次购买"::equals));
        Screen.await(() -> !stored("cart").equals(cart), "the products in the cart");
    }

    @Test
    public void anOrderOpenedFromTheListIsCancelledWithAReason() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        click(Screen.find("订单号：2026001"::equals));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class, opened).setup().get();
        // (the list under it has a 取消订单 of its own)
        Screen.await(() -> Screen.find("取消订单"::equals) != null
                && Screen.find("取消订单"::equals).getRootView() == detail.getWindow().getDecorView(), "the order's page");

        click(Screen.find("取消订单"::equals));
        Screen.await(() -> Screen.find("不想买了"::equals) != null, "the reasons");
        click(Screen.find("确定"::equals));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        click(Screen.find("不想买了"::equals));
        click(Screen.find("确定"::equals));
        // the order's page closes; the list, shown again, reads the order cancelled
        Screen.await(detail::isFinishing, "the order's page to close");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/cancer/v1")));
        openOrderList(list);
        Screen.await(() -> Screen.texts().contains("已取消"), "the order cancelled");
    }

    @Test
    public void aCouponIsUsedOnAnOrderWaitingForPayment() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        click(Screen.find("订单号：2026001"::equals));
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screen.await(() -> Screen.find("使用优惠码"::equals) != null, "the order's buttons");
        click(Screen.find("使用优惠码"::equals));
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(CouponsActivity.class.getName(), asked.intent.getComponent().getClassName());

        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, asked.intent).setup().get();
        RecyclerView owned = coupons.findViewById(com.ch999.jiujibase.R.id.rlv_can_use);
        Screen.await(() -> owned.getChildCount() > 0, "the user's coupons");
        owned.getChildAt(0).performClick();
        Screen.await(() -> "YH100".equals(((NewCouponsListAdapter) owned.getAdapter()).getSelectedCodes()), "the coupon picked");
        coupons.findViewById(com.ch999.jiujibase.R.id.tv_sure).performClick();
        shadowOf(detail).receiveResult(asked.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        Screen.await(() -> stored("orders").contains("\"orderId\":2026001,") && stored("orders").contains("\"coupon\":\"YH100\""),
                "the coupon used on the order");
    }

    @Test
    public void searchFindsTheListsOrdersByProductNameFromTheHistory() throws Exception {
        MyOrderActivity list = openOrderList(startAndLogIn());
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders");
        list.findViewById(com.ch999.order.R.id.search).performClick();
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Screen.await(() -> Screen.find("充电器"::equals) != null, "the search history");

        click(Screen.find("充电器"::equals));
        Screen.await(() -> texts(search.getWindow().getDecorView()).contains("订单号：2026002"), "the orders found");
        List<String> texts = texts(search.getWindow().getDecorView());
        // the charger's other order is a second-hand one, not of this list
        assertFalse(texts.toString(), texts.contains("订单号：2026006") || texts.contains("订单号：2026001"));
    }

    @Test
    public void searchRefusesAnEmptyKeyword() throws Exception {
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class,
                new Intent(startAndLogIn(), MyOrderSearchActivity.class)).setup().get();
        search.searchFor("  ");
        assertEquals("请输入订单号或商品名称", ShadowToast.getTextOfLatestToast());
        assertFalse(StandInServer.requests().stream().anyMatch(r -> r.contains("/web/api/order/list/v3")));
    }

    @Test
    public void allOrdersShowEachBusinessWithItsOrders() throws Exception {
        MyOrderAllListActivity all = open(startAndLogIn(), ALL_ORDERS, MyOrderAllListActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026001"), "the orders of each business");
        assertTrue(Screen.texts().contains("我的订单"));
        // the second business below the first
        ((RecyclerView) all.findViewById(com.ch999.order.R.id.swipe_target)).scrollToPosition(1);
        Screen.await(() -> Screen.texts().contains("订单号：2026006"), "the second-hand orders");
        assertTrue(Screen.texts().contains("良品订单"));
    }

    @Test
    public void theEvaluationCentreShowsFinishedOrdersToEvaluate() throws Exception {
        EvaluateCenterActivity centre = open(startAndLogIn(), EVALUATE_CENTER, EvaluateCenterActivity.class);
        Screen.await(() -> Screen.texts().contains("订单号：2026003"), "the orders to evaluate");
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(List.of("评价中心", "待评价", "已评价", "评价")));
        List<String> toEvaluate = texts(page(centre, 0));
        assertFalse(toEvaluate.toString(), toEvaluate.contains("订单号：2026004") || toEvaluate.contains("订单号：2026001"));
        Screen.await(() -> texts(page(centre, 1)).contains("订单号：2026004"), "the evaluated orders");
    }

    @Test
    public void withoutALoginTheListOpensTheLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        MyOrderActivity list = openOrderList(main);
        assertTrue(list.isFinishing());
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The start (policy agreed) and a password login through the login route; the main screen. */
    public static MainActivity startAndLogIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.agreeToPolicy();
        assertTrue(new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(main).go());
        Intent opened = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        login.findViewById(R.id.tv_login_type_change).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_password)).setText("Shop2026");
        ((CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        login.findViewById(R.id.btn_user_login).performClick();
        Screen.await(login::isFinishing, "the login");
        return main;
    }

    public static MyOrderActivity openOrderList(Activity from) {
        return open(from, RouterPaths.ORDER_LIST, MyOrderActivity.class);
    }

    public static <T extends Activity> T open(Activity from, String route, Class<T> screen) {
        assertTrue(new Router.RouterBuilder().setUrl(route).setContext(from).go());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    private static String stored(String path) {
        try {
            return StandInServer.get(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the list's page (tab) at index. */
    public static View page(MyOrderActivity list, int index) {
        List<View> pages = new ArrayList<>();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment) {
                pages.add(f.getView());
            }
        }
        return pages.get(index);
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }
}
