/*
 * Registers seven bare routes, one per tool activity, each made of five segments.
 * Routers.loadTables calls map() by reflection as the fourth entry of TABLE_NAMES, so these routes
 * are tried before those of later tables, and the first route that matches wins.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.lib.tools.function.compass.CompassFunctionActivity;
import com.ch999.lib.tools.function.ip.view.IpQueryActivity;
import com.ch999.lib.tools.function.magnifier.view.MagnifierActivity;
import com.ch999.lib.tools.function.netspeed.view.NetSpeedActivity;
import com.ch999.lib.tools.function.network.view.NetworkDiagnosisActivity;
import com.ch999.lib.tools.function.noise.view.NoiseDetectActivity;
import com.ch999.lib.tools.function.recorder.view.RecorderDetectActivity;

/**
 * Each block below builds a fresh ExtraTypes and passes it to Routers.map with a route string and an
 * activity class, so settings never carry from one activity's routes to the next.
 */
public final class RouterMapping_toolsFunction {
    public static final void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Each tool here gets its own route under the shared "app/native/tools/function/"
            // prefix. Renaming a route string breaks callers that still use the old one.
            Routers.map("app/native/tools/function/compass", CompassFunctionActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Segments compare with their case, so a link ending in ipquery matches nothing here,
            // while ipQuery?ip=1 matches and passes ip on as an extra.
            Routers.map("app/native/tools/function/ipQuery", IpQueryActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/tools/function/magnify", MagnifierActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // A URL needs exactly five segments to match. The prefix app/native/tools/function
            // alone matches no route here, and neither does netSpeed with one more segment after
            // it.
            Routers.map("app/native/tools/function/netSpeed", NetSpeedActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/tools/function/networkDiagnosis", NetworkDiagnosisActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("app/native/tools/function/noise", NoiseDetectActivity.class, null, extraTypes);
        }
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The route reads "microphone" while the activity is RecorderDetectActivity. Callers
            // go by the string, so keep it as it stands.
            Routers.map("app/native/tools/function/microphone", RecorderDetectActivity.class, null, extraTypes);
        }
    }
}
