/*
 * Picks one fragment to host in R.id.content based on the launching intent. A "cls" extra names a
 * fragment class, an order id extra forces the order detail fragment, and a router raw URL for
 * delivery logs or naming OrderStateFragment forces the order-state path. The chosen name is
 * matched with contains() against known class names, and the first match wins. The order-state
 * path first asks OrderListRequest whether dynamics are open, then showOrderStateFragment builds
 * the new or old state fragment from intent extras. currentFragment is shared with onResume, which
 * reports it to statistics.
 */
package com.ch999.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.annotation2.PageRoute;
import route.RouteModule;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.order.fragment.NewOrderDetailFragment;
import com.ch999.order.model.request.OrderListRequest;
import com.ch999.order.view.OldOrderStateFragment;
import com.ch999.order.view.OrderStateFragment;
import com.ch999.order.view.SaffRewardFragment;
import com.ch999.order.view.StaffChartsFragment;
import com.ch999.order.view.StaffHomeFragment;
import com.ch999.statistics.Statistics;
import com.github.mzule.activityrouter.router.Routers;
import com.gardevex.mylib.Tools.Logger;

@RouteModule("order")
@PageRoute(
        value = {
                "https://m.store.example/user/orderDetail.aspx",
                "https://m.store.example/member/order/detail",
                "https://m.store.example/member/order/delivery/logs/:orderId",
                "orderDes"
        }, intParams = {"orderType"}, stringParams = {"orderid"}
)
public class OrderActivity extends PririlixBaseActivity {
    // Stays null on the reward-fragment path and until the order-state callback runs, so onResume
    // skips tracking in those cases.
    private Fragment currentFragment;

    private OrderListRequest orderRequest = new OrderListRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        Logger.log("gg==========order==1" + getIntent().getStringExtra("cls"));
        // The activity's own class name matches none of the checks below, so a missing "cls" falls
        // through to StaffHomeFragment.
        String fragmentClassName = OrderActivity.class.getName();
        if (getIntent().hasExtra("cls")) {
            fragmentClassName = getIntent().getExtras().getString("cls");
        }
        // Either casing of the order id key overrides whatever "cls" named.
        if (getIntent().hasExtra("orderid") ||
                getIntent().hasExtra("orderId")) {
            fragmentClassName = NewOrderDetailFragment.class.getName();
        }
        // URL the router opened this page with
        String targetUrl = "";
        if (getIntent().hasExtra(Routers.KEY_RAW_URL)) {
            targetUrl = getIntent().getExtras().getString(Routers.KEY_RAW_URL);
        }

        // This check runs last, so a delivery-logs URL overrides both "cls" and an order id.
        if (!TextUtils.isEmpty(targetUrl) && (targetUrl.contains("https://m.store.example/member/order/delivery/logs/")
                || targetUrl.contains(OrderStateFragment.class.getName()))) {
            fragmentClassName = OrderStateFragment.class.getName();
        }

        if (fragmentClassName.contains(StaffChartsFragment.class.getName())) {
            currentFragment = new StaffChartsFragment();
        } else if (fragmentClassName.contains(NewOrderDetailFragment.class.getName())) {
            currentFragment = new NewOrderDetailFragment();
        } else if (fragmentClassName.contains(SaffRewardFragment.class.getName())) {
            // The reward fragment is committed directly and currentFragment is left unset, so
            // onResume does not track it.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new SaffRewardFragment())
                    .commit();
            return;
        } else if (fragmentClassName.contains(OrderStateFragment.class.getName())) {
            // Returns before the shared commit below; the fragment is committed inside the
            // callback once the request answers.
            orderRequest.queryDynamicsOpen(this::showOrderStateFragment);
            return;
        } else {
            currentFragment = new StaffHomeFragment();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, currentFragment)
                .commit();
    }

    @Override
    public void findViewById() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void setUp() {

    }

    // The Void return lets this method serve as the request's Boolean callback. true builds
    // OrderStateFragment and false builds OldOrderStateFragment, and both get the same arguments.
    private Void showOrderStateFragment(Boolean isShow) {
        currentFragment = isShow ? new OrderStateFragment() : new OldOrderStateFragment();
        Bundle bundle = new Bundle();
        String orderId = getIntent().getStringExtra("orderId");
        // Keeps only the text before "&orderId="; for example, "123&orderId=456" becomes "123".
        if (orderId != null && orderId.contains("&orderId=") && orderId.split("&orderId=").length > 0) {
            orderId = orderId.split("&orderId=")[0];
        }
        bundle.putString("orderid", orderId);
        // Defaults to 1 when the intent carries no order type.
        int orderType = getIntent().getIntExtra("orderType", 1);
        bundle.putInt("orderType", orderType);
        // "data" is forwarded only when the intent has it, so the fragment may find no such
        // argument.
        if (getIntent().hasExtra("data"))
            bundle.putSerializable("data", getIntent().getSerializableExtra("data"));
        currentFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, currentFragment)
                .commit();
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // A back key-down finishes the activity directly, without reaching super. Other keys
            // and actions fall out of the switch to super.
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentFragment != null) {
            StatisticsFacade.instance.trackFragmentEvent(currentFragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }
}
