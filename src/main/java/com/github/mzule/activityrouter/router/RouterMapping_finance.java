package com.github.mzule.activityrouter.router;

import com.ch999.finance.activity.PayPasswordActivity;
import com.ch999.finance.view.CapitalManageActivity;

public final class RouterMapping_finance {
    public static final void map() {
        {
            // Pay password: set (flag 0), change (flag 1) or recover (flag 2).
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            __ro.setBoolExtra("isBaitiao".split(","));
            __ro.setIntExtra("flag".split(","));
            Routers.map("payPassword", PayPasswordActivity.class, null, __ro);
        }
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            Routers.map("https://credit.example/m/instalmentauthorization", CapitalManageActivity.class, null, __ro);
        }
    }
}
