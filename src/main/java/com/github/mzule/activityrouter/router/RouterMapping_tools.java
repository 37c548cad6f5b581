/*
 * Registers three bare routes, one per tool activity. Routers.loadTables finds this table by its
 * name and calls map() by reflection, so map() has to stay public, static and without parameters.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.lib.tools.view.Ch999ToolsActivity;
import com.ch999.lib.tools.view.ProtractorActivity;
import com.ch999.lib.tools.view.RulerActivity;

public final class RouterMapping_tools {
    public static final void map() {
        {
            // All three tool routes share the "app/native/tools/" prefix, one per activity.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Matches the plain text or a URL of any scheme whose host is app followed by native,
            // tools and protractor; all four parts must be equal.
            Routers.map("app/native/tools/protractor", ProtractorActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/tools/overviews", Ch999ToolsActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/tools/ruler", RulerActivity.class, null, extraTypes);
        }
    }
}
