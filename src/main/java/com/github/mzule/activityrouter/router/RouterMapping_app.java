package com.github.mzule.activityrouter.router;

import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

public final class RouterMapping_app {
    public static final void map() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            Routers.map("app/native/fragmentContainer", LoadFragment.class, null, __ro);
        }
        {
            // the cart stands on the main screen's cart tab
            b_2 __ro = new b_2();
            __ro.t(null);
            Routers.map("app/native/cart", MainActivity.class, null, __ro);
        }
    }
}
