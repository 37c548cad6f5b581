package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/**
 * Stand-in for the Tencent map SDK: a source of the user's location for the map.
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
