package com.github.mzule.activityrouter.router;

import com.ch999.order.OrderActivity;
import com.ch999.order.page.EvaluateCenterActivity;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderAllListActivity;
import com.ch999.order.page.MyOrderSearchActivity;
import com.ch999.order.page.OrderEvaluateActivity;
import com.ch999.order.view.AddressChangeActivity;
import com.ch999.order.view.InvoiceActivity;
import com.ch999.order.view.InvoiceDetailActivity;
import com.ch999.order.view.InvoiceEditActivity;
import com.ch999.order.view.InvoiceManageActivity;
import com.ch999.order.view.InvoiceRiseActivity;
import com.ch999.order.view.MyInvoicesActivity;

public final class RouterMapping_order {
    public static final void map() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/member/order/more", MyOrderAllListActivity.class, null, __ro);
        }
        {
            // One b_2 is shared by all seven routes below. A change to its q or l names applies to
            // every one of them.
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("orderLinkFlag".split(","));
            // This splits into {"leavePay", "isHome"}, two names.
            __ro.l("leavePay,isHome".split(","));
            z_2.d("https://m.shop.example/user/orderlist.aspx", MyOrderActivity.class, null, __ro);
            // This route string contains a "#" fragment. It is registered as written, separate
            // from the plain orderlist.aspx route above.
            z_2.d("https://m.shop.example/user/index.aspx#orderall", MyOrderActivity.class, null, __ro);
            z_2.d("https://m.shop.example/zu/orders", MyOrderActivity.class, null, __ro);
            z_2.d("https://m.shop.example/user/wxlist.aspx", MyOrderActivity.class, null, __ro);
            z_2.d("https://recycle.shop.example/MHsOrderList/Index", MyOrderActivity.class, null, __ro);
            // ":business" is a path segment. It is not among the q or l names set on this b_2.
            z_2.d("https://m.shop.example/member/order/list/:business", MyOrderActivity.class, null, __ro);
            z_2.d("orderlist", MyOrderActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/member/order/evaluate-center", EvaluateCenterActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("OrderSearch", MyOrderSearchActivity.class, null, __ro);
        }
        {
            // The routes below share one b_2 whose q names hold only "orderType".
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.q("orderType".split(","));
            z_2.d("https://m.shop.example/user/orderDetail.aspx", OrderActivity.class, null, __ro);
            z_2.d("https://m.shop.example/member/order/detail", OrderActivity.class, null, __ro);
            // ":orderId" is a path segment on just one of the four OrderActivity routes. The
            // others carry no segment.
            z_2.d("https://m.shop.example/member/order/delivery/logs/:orderId", OrderActivity.class, null, __ro);
            z_2.d("orderDes", OrderActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("invoiceEdit", InvoiceEditActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("myInvoice", MyInvoicesActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("invoiceRise", InvoiceRiseActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/invoice/submitInvoice.aspx", InvoiceActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("invoiceManage", InvoiceManageActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            // InvoiceDetailActivity is reachable by a bare name and by a URL. Both use the same
            // b_2.
            z_2.d("invoiceDetail", InvoiceDetailActivity.class, null, __ro);
            z_2.d("https://m.shop.example/invoice/historyDetail.aspx", InvoiceDetailActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("app/native/changeAddress", AddressChangeActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("https://m.shop.example/member/comment", OrderEvaluateActivity.class, null, __ro);
        }
    }
}
