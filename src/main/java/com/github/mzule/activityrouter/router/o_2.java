package com.github.mzule.activityrouter.router;

import com.ch999.imjiuji.activity.ImChatActivity;

public final class o_2 {
    public static final void a() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            // The route "imChat" is a bare name with no scheme and no path segments.
            z_2.d("imChat", ImChatActivity.class, null, __ro);
        }
    }
}
