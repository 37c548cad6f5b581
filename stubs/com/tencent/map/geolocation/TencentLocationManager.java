package com.tencent.map.geolocation;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent location SDK (device location plus the vendor's network location
 * service): a fix comes from the framework's last known location (GPS first, then network) when
 * the app holds a location permission and the user agreed to the privacy terms; there is no
 * address or city. Without one the listener gets ERROR_UNKNOWN with a reason saying location is
 * not available. Updates repeat at the request's interval until removed.
 */
public class TencentLocationManager {

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Context context;
    private final List<TencentLocationListener> listeners = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private Handler handler;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        handler(looper).post(() -> deliver(listener));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler h = handler(looper);
        listeners.add(listener);
        Runnable[] repeat = new Runnable[1];
        repeat[0] = () -> {
            if (listeners.contains(listener)) {
                deliver(listener);
                // Only the interval is read from the request here; its level, mode, cache,
                // GPS-first and indoor settings change nothing, unlike the SDK.
                h.postDelayed(repeat[0], Math.max(1000, request.interval));
            }
        };
        pending.add(repeat[0]);
        h.post(repeat[0]);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && handler != null) {
            for (Runnable runnable : pending) {
                handler.removeCallbacks(runnable);
            }
            pending.clear();
        }
    }

    /**
     * Does nothing here, unlike the SDK, which keeps location running in a foreground service that
     * shows the given notification.
     */
    public void enableForegroundLocation(int id, Notification notification) {
    }

    public void disableForegroundLocation(boolean removeNotification) {
    }

    private Handler handler(Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        return handler;
    }

    private void deliver(TencentLocationListener listener) {
        Location fix = lastKnownLocation();
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "location not available");
        } else {
            listener.onLocationChanged(new FrameworkLocation(fix), TencentLocation.ERROR_OK, "OK");
        }
    }

    private Location lastKnownLocation() {
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!userAgreePrivacy || !permitted || manager == null) {
            return null;
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    private static final class FrameworkLocation implements TencentLocation {
        private final Location location;

        FrameworkLocation(Location location) {
            this.location = location;
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public double getAltitude() {
            return location.getAltitude();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public String getProvince() {
            return null;
        }

        @Override
        public String getCity() {
            return null;
        }

        @Override
        public String getCityCode() {
            return null;
        }

        @Override
        public String getAddress() {
            return null;
        }
    }
}
