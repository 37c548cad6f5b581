/*
 * Registers two routes with Routers.map. Each has its own ExtraTypes with an empty renaming and no
 * int or boolean names, so every parameter stays a String under its own name.
 */
package com.github.mzule.activityrouter.router;

import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

public final class RouterMapping_app {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/fragmentContainer", LoadFragment.class, null, extraTypes);
        }
        {
            // the cart stands on the main screen's cart tab
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/cart", MainActivity.class, null, extraTypes);
        }
    }
}
