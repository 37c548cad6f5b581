package com.github.mzule.activityrouter.router;

import com.ch999.finance.activity.PayPasswordActivity;
import com.ch999.finance.view.CapitalManageActivity;

public final class RouterMapping_finance {
    public static final void map() {
        {
            // Pay password: set (flag 0), change (flag 1) or recover (flag 2).
            b_2 __ro = new b_2();
            __ro.t(null);
            __ro.l("isBaitiao".split(","));
            __ro.q("flag".split(","));
            Routers.map("payPassword", PayPasswordActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            Routers.map("https://credit.example/m/instalmentauthorization", CapitalManageActivity.class, null, __ro);
        }
    }
}
