/*
 * Implementations receive the activity lifecycle callbacks, build path strings for activities and
 * fragments, and store the last resumed path. The default methods are aliases routed to the five
 * abstract ones, so an implementation supplies only those five plus the callbacks.
 */
package com.ch999.lib.statistics.activity

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment

/**
 * Follows the pages the user goes through: builds the path of an activity or fragment and keeps
 * the path of the page last shown.
 */
interface PagePathTracker : Application.ActivityLifecycleCallbacks {

    fun buildActivityUrl(activity: Activity?, params: Map<String, String>?): String

    fun buildFragmentUrl(fragment: Fragment?, params: Map<String, String>?): String

    fun getLastPagePath(): String

    fun getLastResumedPath(): String

    fun setLastResumedPath(path: String)

    fun getActivityPath(activity: Activity?, params: Map<String, String>?): String =
        buildActivityUrl(activity, params)

    fun getFragmentPath(fragment: Fragment?, params: Map<String, String>?): String =
        buildFragmentUrl(fragment, params)

    /**
     * The page shown before the one being reported.
     */
    fun getCurrentName(): String = getLastPagePath()

    fun getCurrentPath(): String = getLastResumedPath()

    /**
     * Whatever is passed here is what getCurrentPath returns next.
     */
    fun recordPath(path: String) = setLastResumedPath(path)
}
