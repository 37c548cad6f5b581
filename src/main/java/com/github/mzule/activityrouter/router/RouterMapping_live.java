package com.github.mzule.activityrouter.router;

import com.ch999.live.view.LivePlayerActivity;

public final class RouterMapping_live {
    public static final void map() {
        {
            ExtraTypes __ro = new ExtraTypes();
            __ro.setTransfer(null);
            // The string splits on commas into a two-element array, {"staffId", "isProduct"}.
            // Names must not contain commas or spaces.
            __ro.setIntExtra("staffId,isProduct".split(","));
            Routers.map("livePlayer", LivePlayerActivity.class, null, __ro);
        }
    }
}
