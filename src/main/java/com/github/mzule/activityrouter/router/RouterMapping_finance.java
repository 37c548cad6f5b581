/*
 * Registers the pay-password and instalment-authorization routes. Each block builds a fresh
 * ExtraTypes, so names typed for one route never reach the other.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.finance.activity.PayPasswordActivity;
import com.ch999.finance.view.CapitalManageActivity;

public final class RouterMapping_finance {
    public static final void map() {
        {
            // Pay password: set (flag 0), change (flag 1) or recover (flag 2).
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // isBaitiao becomes a boolean extra and flag becomes an int extra; each split gives a
            // one-element array.
            extraTypes.setBoolExtra("isBaitiao".split(","));
            extraTypes.setIntExtra("flag".split(","));
            Routers.map("payPassword", PayPasswordActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This route is a URL with nothing typed, so every parameter reaches
            // CapitalManageActivity as a String.
            Routers.map("https://credit.example/m/instalmentauthorization", CapitalManageActivity.class, null, extraTypes);
        }
    }
}
