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
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/member/order/more", MyOrderAllListActivity.class, null, __ro);
        }
        {
            // One ExtraTypes is shared by all seven routes below. A change to its int or boolean names
            // applies to every one of them.
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setIntExtra("orderLinkFlag".split(","));
            // This splits into {"leavePay", "isHome"}, two names.
            __ro.setBoolExtra("leavePay,isHome".split(","));
            Routers.map("https://m.shop.example/user/orderlist.aspx", MyOrderActivity.class, null, __ro);
            // This route string contains a "#" fragment. It is registered as written, separate
            // from the plain orderlist.aspx route above.
            Routers.map("https://m.shop.example/user/index.aspx#orderall", MyOrderActivity.class, null, __ro);
            Routers.map("https://m.shop.example/zu/orders", MyOrderActivity.class, null, __ro);
            Routers.map("https://m.shop.example/user/wxlist.aspx", MyOrderActivity.class, null, __ro);
            Routers.map("https://recycle.shop.example/MHsOrderList/Index", MyOrderActivity.class, null, __ro);
            // ":business" is a path segment. It is not among the int or boolean names set on this
            // ExtraTypes.
            Routers.map("https://m.shop.example/member/order/list/:business", MyOrderActivity.class, null, __ro);
            Routers.map("orderlist", MyOrderActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/member/order/evaluate-center", EvaluateCenterActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("OrderSearch", MyOrderSearchActivity.class, null, __ro);
        }
        {
            // The routes below share one ExtraTypes whose int names hold only "orderType".
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setIntExtra("orderType".split(","));
            Routers.map("https://m.shop.example/user/orderDetail.aspx", OrderActivity.class, null, __ro);
            Routers.map("https://m.shop.example/member/order/detail", OrderActivity.class, null, __ro);
            // ":orderId" is a path segment on just one of the four OrderActivity routes. The
            // others carry no segment.
            Routers.map("https://m.shop.example/member/order/delivery/logs/:orderId", OrderActivity.class, null, __ro);
            Routers.map("orderDes", OrderActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("invoiceEdit", InvoiceEditActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("myInvoice", MyInvoicesActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("invoiceRise", InvoiceRiseActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/invoice/submitInvoice.aspx", InvoiceActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("invoiceManage", InvoiceManageActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // InvoiceDetailActivity is reachable by a bare name and by a URL. Both use the same
            // ExtraTypes.
            Routers.map("invoiceDetail", InvoiceDetailActivity.class, null, __ro);
            Routers.map("https://m.shop.example/invoice/historyDetail.aspx", InvoiceDetailActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("app/native/changeAddress", AddressChangeActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://m.shop.example/member/comment", OrderEvaluateActivity.class, null, __ro);
        }
    }
}
