/*
 * Reports user activity through StatisticsFacade as a single shared instance. Page start and stop
 * are paired through a map of start times keyed per activity instance, so onStop can compute a
 * visit length. All events pass through withUser, which turns caller values into strings and adds
 * the user id. Activity contexts go through activity events, while other contexts go through plain
 * events.
 */
package com.ch999.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.ch999.lib.statistics.StatisticsFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * What the user does, for the statistics service ({@link StatisticsFacade}): the screens seen
 * and how long (onStart / onRestart ... onStop of an activity), taps on links and ads, named
 * views, and the steps of the order process. Every event carries the logged-in user's id once
 * it is known.
 */
public class Statistics {

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final Statistics INSTANCE = new Statistics();

    /** When each visible activity was started, by activity. */
    private final Map<String, Long> startTimes = new HashMap<>();
    /**
     * Empty means no user is known, and withUser then leaves the userId key out.
     */
    private String userId = "";

    private Statistics() {
    }

    public static Statistics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void onStart(Activity activity) {
        startTimes.put(keyOf(activity), SystemClock.elapsedRealtime());
        StatisticsFacade.INSTANCE.sendActivityEvent(activity, withUser(null), "page", "start");
    }

    public void onRestart(Activity activity) {
        // A restart counts as a new visit and overwrites any start time still stored.
        onStart(activity);
    }

    /**
     * Ends the screen's visit and reports how long it was seen, in ms.
     */
    public void onStop(Activity activity) {
        // Removing the entry pairs each start with one stop. With no start recorded, the event
        // goes out without a duration. E.g. started at 10000 ms, stopped at 13500 ms gives "3500".
        Long start = startTimes.remove(keyOf(activity));
        Map<String, String> params = withUser(null);
        if (start != null) {
            params.put("duration", String.valueOf(SystemClock.elapsedRealtime() - start));
        }
        StatisticsFacade.INSTANCE.sendActivityEvent(activity, params, "page", "stop");
    }

    /**
     * A tap on a link or an ad: {@code target} is the link or the ad's name.
     */
    public void recordClickView(Context context, String target, Map<String, ?> params) {
        Map<String, String> values = withUser(params);
        // Outside an activity, target serves as both event id and label.
        if (context instanceof Activity) {
            StatisticsFacade.INSTANCE.sendActivityEvent((Activity) context, values, "click", target);
        } else {
            StatisticsFacade.INSTANCE.sendEvent(target, "click", target, false, values);
        }
    }

    public void recordClickView(Context context, String target) {
        recordClickView(context, target, null);
    }

    /**
     * A page (a fragment or view of the activity) under its own name.
     */
    public void recordCustomView(Context context, String viewName) {
        Map<String, String> values = withUser(null);
        // Added after withUser, so this key is always present.
        values.put("view", viewName);
        if (context instanceof Activity) {
            StatisticsFacade.INSTANCE.sendActivityEvent((Activity) context, values, "view", viewName);
        } else {
            StatisticsFacade.INSTANCE.sendEvent(viewName, "view", viewName, false, values);
        }
    }

    /**
     * A step of the order process: the page class that was reached and what it was given.
     */
    public void recordOrderProcess(Class<?> page, Map<String, ?> params) {
        // The full class name is the event id, and the simple name is the label.
        StatisticsFacade.INSTANCE.sendEvent(page.getName(), "order", page.getSimpleName(), false, withUser(params));
    }

    private Map<String, String> withUser(Map<String, ?> params) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Every value is turned into a string, so a null value becomes "null".
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (!userId.isEmpty()) {
            // Added after the caller's values, so it replaces any userId they passed.
            values.put("userId", userId);
        }
        return values;
    }

    private static String keyOf(Activity activity) {
        // Adds the identity hash to the class name, so instances of the same activity class get
        // distinct keys.
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }
}
