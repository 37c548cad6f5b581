/*
 * Registers the live-player route, the only route in this table, with two int-typed names and no
 * renaming.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.live.view.LivePlayerActivity;

public final class RouterMapping_live {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The string splits on commas into a two-element array, {"staffId", "isProduct"}.
            // Names must not contain commas or spaces.
            extraTypes.setIntExtra("staffId,isProduct".split(","));
            Routers.map("livePlayer", LivePlayerActivity.class, null, extraTypes);
        }
    }
}
