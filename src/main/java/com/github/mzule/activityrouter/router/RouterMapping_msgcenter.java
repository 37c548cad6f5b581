/*
 * Registers three message-center routes, each block with its own ExtraTypes. The list and
 * no-disturb setting routes type itemType as an int and noDisturb as a boolean, while the search
 * route keeps every parameter as a String.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;

public final class RouterMapping_msgcenter {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // setIntExtra and setBoolExtra each get a one-element array here: {"itemType"} and
            // {"noDisturb"}.
            extraTypes.setIntExtra("itemType".split(","));
            extraTypes.setBoolExtra("noDisturb".split(","));
            Routers.map("MsgCenterList", MsgCenterListActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // This block repeats the same int and boolean names as the previous block, but on its own
            // ExtraTypes instance.
            extraTypes.setIntExtra("itemType".split(","));
            extraTypes.setBoolExtra("noDisturb".split(","));
            Routers.map("MsgNoDisturbSetting", NoDisturbSettingActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // No names are typed here, so an itemType or noDisturb parameter that reaches the
            // search page stays a String.
            Routers.map("MsgSearch", MsgSearchActivity.class, null, extraTypes);
        }
    }
}
