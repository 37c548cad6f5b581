package com.github.mzule.activityrouter.router;

import com.ch999.detect.View.activity.NewDetectActivity;

/**
 * Route table of the detection module.
 */
public final class d_2 {
    public static final void a() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            z_2.d("newDetect", NewDetectActivity.class, null, __ro);
        }
    }
}
