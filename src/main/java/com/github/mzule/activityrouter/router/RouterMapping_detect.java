/*
 * Calling map adds one route to NewDetectActivity, and its ExtraTypes leaves every parameter as a
 * String.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.detect.View.activity.NewDetectActivity;

/**
 * Route table of the detection module.
 */
public final class RouterMapping_detect {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("newDetect", NewDetectActivity.class, null, extraTypes);
        }
    }
}
