/*
 * Registers the order module's routes. Each brace block builds one ExtraTypes and passes it to
 * every Routers.map call in that block, so routes in the same block share their int and boolean
 * names, and routes in different blocks share none. Only the order-list block and the order-detail
 * block type any names; every other block leaves all parameters as Strings. Several activities are
 * reachable both by a bare name and by one or more URLs.
 */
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
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The all-orders list URL has nothing typed, so its parameters stay Strings.
            Routers.map("https://m.shop.example/member/order/more", MyOrderAllListActivity.class, null, extraTypes);
        }
        {
            // One ExtraTypes is shared by all seven routes below. A change to its int or boolean names
            // applies to every one of them.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // orderLinkFlag is typed as an int for all seven routes in this block, including the
            // routes whose URL never mentions it.
            extraTypes.setIntExtra("orderLinkFlag".split(","));
            // This splits into {"leavePay", "isHome"}, two names.
            extraTypes.setBoolExtra("leavePay,isHome".split(","));
            Routers.map("https://m.shop.example/user/orderlist.aspx", MyOrderActivity.class, null, extraTypes);
            // This route string contains a "#" fragment. It is registered as written, separate
            // from the plain orderlist.aspx route above.
            Routers.map("https://m.shop.example/user/index.aspx#orderall", MyOrderActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/zu/orders", MyOrderActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/user/wxlist.aspx", MyOrderActivity.class, null, extraTypes);
            // This route is the only one in the block on a different host; each host is written
            // out as its own route string.
            Routers.map("https://recycle.shop.example/MHsOrderList/Index", MyOrderActivity.class, null, extraTypes);
            // ":business" is a path segment. It is not among the int or boolean names set on this
            // ExtraTypes.
            Routers.map("https://m.shop.example/member/order/list/:business", MyOrderActivity.class, null, extraTypes);
            // The bare name reaches the same activity with the same typed names as the URLs above.
            Routers.map("orderlist", MyOrderActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The evaluate-center route gets a fresh, empty ExtraTypes, so nothing is typed and
            // nothing is renamed.
            Routers.map("https://m.shop.example/member/order/evaluate-center", EvaluateCenterActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // A bare-name route to MyOrderSearchActivity that keeps every parameter as a String.
            Routers.map("OrderSearch", MyOrderSearchActivity.class, null, extraTypes);
        }
        {
            // The routes below share one ExtraTypes whose int names hold only "orderType".
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Only orderType is an int here; orderId from the logistics URL below is not among the
            // int names, so it stays a String.
            extraTypes.setIntExtra("orderType".split(","));
            Routers.map("https://m.shop.example/user/orderDetail.aspx", OrderActivity.class, null, extraTypes);
            Routers.map("https://m.shop.example/member/order/detail", OrderActivity.class, null, extraTypes);
            // ":orderId" is a path segment on just one of the four OrderActivity routes. The
            // others carry no segment.
            Routers.map("https://m.shop.example/member/order/delivery/logs/:orderId", OrderActivity.class, null, extraTypes);
            // The bare name for OrderActivity shares this block's orderType typing.
            Routers.map("orderDes", OrderActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Each invoice page below gets its own empty ExtraTypes, so a name added in one block
            // leaves the other invoice routes unchanged.
            Routers.map("invoiceEdit", InvoiceEditActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("myInvoice", MyInvoicesActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceRise", InvoiceRiseActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The invoice submit page is reached only by URL, while the neighbouring invoice pages
            // use bare names.
            Routers.map("https://m.shop.example/invoice/submitInvoice.aspx", InvoiceActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceManage", InvoiceManageActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // InvoiceDetailActivity is reachable by a bare name and by a URL. Both use the same
            // ExtraTypes.
            Routers.map("invoiceDetail", InvoiceDetailActivity.class, null, extraTypes);
            // The history-detail URL and the invoiceDetail bare name are two separate strings that
            // reach one activity.
            Routers.map("https://m.shop.example/invoice/historyDetail.aspx", InvoiceDetailActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Uses the app/native path form instead of a bare name or a web URL, and types
            // nothing.
            Routers.map("app/native/changeAddress", AddressChangeActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The comment URL opens OrderEvaluateActivity, while evaluate-center above opens
            // EvaluateCenterActivity; they are separate routes with separate ExtraTypes.
            Routers.map("https://m.shop.example/member/comment", OrderEvaluateActivity.class, null, extraTypes);
        }
    }
}
