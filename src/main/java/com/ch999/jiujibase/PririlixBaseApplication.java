/*
 * Application subclass that exposes itself and its context through static fields, and tracks
 * activities through lifecycle callbacks registered in onCreate. Created and destroyed activities
 * move activityCount, while started and stopped ones move activityStartCount, which
 * isAppForeground reads. When the started count rises from zero, a bus event may be posted at
 * once, and onForegroundEnter is scheduled a second later to notify the IM service, post another
 * event and request a location. When the count falls back to zero, the IM service is told to enter
 * the background.
 */
package com.ch999.jiujibase;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.torvinor.im.IMService;
import com.ch999.baseres.BaseAppliction;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.LocationInfo;

import java.util.List;

public class PririlixBaseApplication extends BaseAppliction {

    public static boolean locationEnabled = true;
    /**
     * Set in onCreate. isMainProcess and the location callback read it, so they depend on onCreate
     * having run.
     */
    public static Context appContext;
    public static int launchCounter;
    /**
     * Number of activities between onStart and onStop. Above zero means at least one activity is
     * started.
     */
    public static int activityStartCount;
    public static Activity currentActivity;
    public static PririlixBaseApplication instance;
    /** Activities created and not yet destroyed. */
    public static int activityCount;
    /** True until the first home screen of this process has opened. */
    public static boolean firstLaunch = true;
    /** The anchor of the live room being watched, and its screen. */
    public static int liveStaffId;
    public static Activity liveActivity;

    public static boolean isAppForeground() {
        return activityStartCount > 0;
    }

    private void enterBackgroundIm() {
        IMService.getInstance().enterBackground();
    }

    /**
     * Returns quietly unless the policy agreement is accepted, the activity is still alive and
     * locating is possible. A result with code -1 or an empty string form is ignored, and errors
     * are dropped, so the "lat" and "lng" values stored earlier in BaseInfo stay unchanged.
     */
    private void checkLocation(Activity currentActivity) {
        if (!PolicyAgreementManager.isAgreed()) {
            return;
        }
        if (currentActivity == null || currentActivity.isDestroyed()) {
            return;
        }
        if (!LocationHelper.canLocate(currentActivity)) {
            return;
        }
        LocationHelper.getInstance().requestLocation(currentActivity, false).subscribe(new LocationSubscriber() {
            @Override
            public void onLocation(final LocationInfo location) {
                if (location.getCode() == -1 || StringUtils.isEmpty(location.toString())) {
                    return;
                }
                BaseInfo.getInstance(appContext).update("lat", location.getLatitude() + "");

                BaseInfo.getInstance(appContext).update("lng", location.getLongitude() + "");

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Every stop sets this to false. A start that finds it false with no started activities sets
     * it to true, and every other start sets it to false.
     */
    public boolean wasInBackground = true;

    private void onForegroundEnter(Activity activity) {
        // The IM service is told first, then action 10074 is posted, then a location is requested
        // for the activity that opened the foreground.
        IMService.getInstance().enterForeground();
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(10074);
        BusProvider.getInstance().post(busEvent);
        checkLocation(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                Logger.log("registactivity->onActivityStopped");

                // Reaching zero means the last started activity has stopped, which is the point
                // where the IM service switches to background.
                activityStartCount--;
                wasInBackground = false;
                if (activityStartCount == 0) {
                    //switched to background
                    enterBackgroundIm();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Action 10058 is posted only on a return after a stop, not on the process's first
                // start. On that first start wasInBackground is still true, so the else branch
                // runs. For example: stop (count 1→0, flag false), then start (count 0, flag
                // false) posts the event and sets the flag to true.
                if (!wasInBackground && activityStartCount == 0) {
                    //表示切回到前台
                    wasInBackground = true;
                    //切回前台
                    BusEvent busEvent = new BusEvent();
                    busEvent.setAction(10058);
                    BusProvider.getInstance().post(busEvent);
                } else {
                    wasInBackground = false;
                }

                // Runs on every rise from zero, including the first launch, and must come before
                // the increment that ends the zero state.
                if (activityStartCount == 0) {
                    scheduleForegroundEnter(activity);
                }
                activityStartCount++;
                Logger.log("registactivity->onActivityStarted " + activityStartCount + "," + wasInBackground);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Logger.log("registactivity->onActivitySaveInstanceState");

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.log("registactivity->onActivityResumed");

            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.log("registactivity->onActivityPaused");

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.log("registactivity->onActivityDestroyed");
                // Paired with the increment in onActivityCreated, so the count equals activities
                // created minus activities destroyed.
                activityCount--;

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.log("registactivity->onActivityCreated");
                activityCount++;

            }
        });

    }

    private void scheduleForegroundEnter(final Activity activity) {
        // A Handler built without a looper uses the current thread's looper, which is the main one
        // for lifecycle callbacks. The delayed call is not cancelled if the app leaves within the
        // second, and checkLocation's destroyed check covers that activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onForegroundEnter(activity);
            }
        }, 1000);
    }

    /**
     * 判断应用进程是否处于前台
     */
    public static boolean isMainProcess() {
        // Returns true only when a running process whose name equals the package name has
        // foreground importance. A null process list gives false, and appContext must already be
        // set.
        ActivityManager am = ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE));
        String mainProcessName = appContext.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.processName.equals(mainProcessName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
