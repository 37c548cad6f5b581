/*
 * Registers the payment routes: white-bill payment by bare name; the payment counter by both a
 * bare name and a URL, which share one ExtraTypes that types type as an int; and the order-success
 * page.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.cart.CommitOrderSuccessActivity;
import com.ch999.payment.PayMentActivity;
import com.ch999.payment.WhiteBillPaymentActivity;

public final class RouterMapping_payment {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Nothing is typed, so every parameter reaches WhiteBillPaymentActivity as a String.
            Routers.map("whiteBillPay", WhiteBillPaymentActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // "type" is set through setIntExtra and also appears as the ":type" segment of the counter
            // URL below. ":orderNo" is not among the int names.
            extraTypes.setIntExtra("type".split(","));
            // The bare name and the counter URL below share this ExtraTypes, so type is an int on
            // both routes.
            Routers.map("payment", PayMentActivity.class, null, extraTypes);
            // This URL has two path segments, so it matches only paths with exactly those two
            // positions filled.
            Routers.map("https://m.shop.example/trade/counter/:type/:orderNo", PayMentActivity.class, null, extraTypes);
        }
        {
            // the cart's order success page (its @PageRoute); the cart has no table of its own
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Reached only by its bare name, with nothing typed.
            Routers.map("ordersuccess", CommitOrderSuccessActivity.class, null, extraTypes);
        }
    }
}
