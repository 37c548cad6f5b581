/*
 * Tracks activity and fragment page paths. It builds page URLs by taking a path from the injected
 * ActivityPathProvider and appending URL-encoded query parameters. On each activity resume it
 * reports the activity to StatisticsFacade, unless the activity's full class name is in the ignore
 * list. The last resumed path is only written through setLastResumedPath, and getLastPagePath and
 * getLastResumedPath both return that same field.
 */
package com.ch999.lib.statistics.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.StatisticsFacade
import java.net.URLEncoder

class ActivityPageTracker(
    private val activityPathProvider: ActivityPathProvider,
    private val ignoredActivities: List<String> = mutableListOf()
) : PagePathTracker {

    /**
     * Empty until setLastResumedPath is first called.
     */
    private var lastResumedPath: String = ""

    /**
     * Only values are URL-encoded, not keys; for example, path "/home" with {a=1, b="x y"} gives
     * "/home?a=1&b=x+y".
     */
    private fun appendParams(path: String, params: Map<String, String>?): String {
        val sb = StringBuilder()

        params?.forEach { (k, v) ->
            sb.append(k).append('=')
            sb.append(URLEncoder.encode(v, "utf-8"))
            sb.append('&')
        }

        if (sb.isNotEmpty()) {
            // Removes the trailing '&' left after the last pair.
            sb.deleteCharAt(sb.length - 1)
        }

        var result = path
        // A null or empty map returns the path unchanged, with no '?'.
        if (sb.isNotEmpty()) {
            result = "$result?$sb"
        }
        return result
    }

    override fun buildActivityUrl(activity: Activity?, params: Map<String, String>?): String {
        return appendParams(activityPathProvider.getActivityPath(activity), params)
    }

    override fun buildFragmentUrl(fragment: Fragment?, params: Map<String, String>?,): String {
        return appendParams(activityPathProvider.getFragmentPath(fragment),params)
    }

    override fun getLastPagePath(): String {
        return lastResumedPath
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Matches the fully qualified class name, so simple names in the ignore list never match.
        if (ignoredActivities.contains(activity.javaClass.name)) {
            return
        }
        StatisticsFacade.instance.trackActivityEvent(activity)
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun getLastResumedPath(): String {
        return lastResumedPath
    }

    override fun setLastResumedPath(path: String) {
        lastResumedPath = path
    }
}
