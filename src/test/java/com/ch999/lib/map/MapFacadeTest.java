/*
 * Declares a map implementation in the application's meta-data, initialises MapFacade from it and
 * asks for one location fix. locateOnce collects the callback's LocationBean and runs the main
 * looper until idle, so a result posted there can be read back. One test grants fine location and
 * sets a last known GPS fix whose coordinates must come back. The other grants nothing and expects
 * a failed bean with error code -1.
 */
package com.ch999.lib.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapPlatform;
import com.ch999.lib.map.tencent.MapManagerImpl;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map facade picks the map named in the app's meta-data and locates once through it. */
@RunWith(RobolectricTestRunner.class)
public class MapFacadeTest {

    private Application app;

    @Before
    public void declareMap() {
        app = ApplicationProvider.getApplicationContext();
        Bundle metaData = new Bundle();
        // The key names the map and its value is the implementation class; it goes into the
        // package info before initMapManager reads it.
        metaData.putString("PririlixMap_Tencent", MapManagerImpl.class.getName());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        MapFacade.initMapManager(app);
    }

    private LocationBean locateOnce() {
        AtomicReference<LocationBean> result = new AtomicReference<>();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        MapFacade.locateOnce(app, bean -> {
            result.set(bean);
            return Unit.INSTANCE;
        });
        // Without idling, a result posted to the main thread would not have arrived and get would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    @Test
    public void locatesOnceWithTheDeclaredMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.0389);
        fix.setLongitude(102.7183);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LocationBean bean = locateOnce();

        // The platform follows from the class declared under the meta-data key.
        assertEquals(MapPlatform.TYPE_TENCENT_MAP, MapFacade.INSTANCE.getPlatform());
        assertNotNull(bean);
        assertTrue(bean.isSuc());
        assertEquals(25.0389, bean.getLatLng().getLat(), 1e-9);
        assertEquals(102.7183, bean.getLatLng().getLng(), 1e-9);
    }

    @Test
    public void withoutLocationPermissionTheFixFails() {
        LocationBean bean = locateOnce();

        assertNotNull(bean);
        assertFalse(bean.isSuc());
        assertEquals(-1, bean.getErrorCode());
    }
}
