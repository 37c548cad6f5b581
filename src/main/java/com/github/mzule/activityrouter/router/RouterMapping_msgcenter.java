package com.github.mzule.activityrouter.router;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;

public final class RouterMapping_msgcenter {
    public static final void map() {
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            // q and l each get a one-element array here: {"itemType"} and {"noDisturb"}.
            __ro.q("itemType".split(","));
            __ro.l("noDisturb".split(","));
            Routers.map("MsgCenterList", MsgCenterListActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            // This block repeats the same q and l names as the previous block, but on its own b_2
            // instance.
            __ro.q("itemType".split(","));
            __ro.l("noDisturb".split(","));
            Routers.map("MsgNoDisturbSetting", NoDisturbSettingActivity.class, null, __ro);
        }
        {
            b_2 __ro = new b_2();
            __ro.t(null);
            Routers.map("MsgSearch", MsgSearchActivity.class, null, __ro);
        }
    }
}
