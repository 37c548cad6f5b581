/*
 * Checks LocationPermission.locate with the Tencent map manager. Setup builds an activity and
 * writes that manager's class name into the package metadata under PririlixMap_Tencent before
 * MapFacade.initMapManager runs. locate subscribes a LocationSubscriber that stores whichever
 * callback fires, then pumps the main looper once. With coarse permission granted, the fix is the
 * last known network location set on the shadow LocationManager; without it, only the failure is
 * set.
 */
package com.ch999.jiujibase.RxTools.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.ch999.lib.map.MapFacade;
import com.ch999.lib.map.tencent.MapManagerImpl;
import com.gardevex.mylib.utils.LocationResult;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen asks for one location; the map's location client answers with a fix or an error. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private Activity activity;
    /**
     * Exactly one of these two is expected to be set after locate. fix holds the success result
     * and failure holds the error.
     */
    private final AtomicReference<LocationResult> fix = new AtomicReference<>();
    private final AtomicReference<Throwable> failure = new AtomicReference<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle metaData = new Bundle();
        metaData.putString("PririlixMap_Tencent", MapManagerImpl.class.getName());
        // The metadata is written into Robolectric's package info for this package, and it must be
        // in place before initMapManager on the next line is called.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        MapFacade.initMapManager(activity);
    }

    private void locate() {
        LocationPermission.getInstance().locate(activity, false).subscribe(new LocationSubscriber() {
            @Override public void onLocateSucc(LocationResult result) { fix.set(result); }
            @Override public void onLocateFail(Throwable e) { failure.set(e); }
        });
        // Only this single idle runs after subscribing, so the tests expect the answer to be
        // delivered by then.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsTheFix() {
        // Only coarse location is granted, and the last known location is given for the network
        // provider.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location last = new Location(LocationManager.NETWORK_PROVIDER);
        last.setLatitude(22.5431);
        last.setLongitude(114.0579);
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, last);

        locate();

        assertNull(failure.get());
        assertEquals(22.5431, fix.get().getLatitude(), 1e-9);
        assertEquals(114.0579, fix.get().getLongitude(), 1e-9);
        // A successful fix reports error code 0.
        assertEquals(0, fix.get().getErrorCode());
    }

    @Test
    public void withoutPermissionReportsAnError() {
        // No permission is granted in this test, so the error callback is the only one expected.
        locate();

        assertNull(fix.get());
        assertNotNull(failure.get());
    }
}
