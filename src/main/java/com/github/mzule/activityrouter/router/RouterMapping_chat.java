/*
 * Registers one route to ImChatActivity. Its ExtraTypes has no renaming and no int or boolean
 * names, so every parameter arrives as a String.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.imjiuji.activity.ImChatActivity;

public final class RouterMapping_chat {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The route "imChat" is a bare name with no scheme and no path segments.
            Routers.map("imChat", ImChatActivity.class, null, extraTypes);
        }
    }
}
