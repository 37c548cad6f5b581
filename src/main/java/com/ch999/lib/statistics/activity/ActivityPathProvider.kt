/*
 * Declares how an activity or fragment is turned into its page path string.
 */
package com.ch999.lib.statistics.activity

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * activity 名 -> path 的工具
 */
interface ActivityPathProvider {
    fun getActivityPath(activity: Activity?): String
    fun getFragmentPath(fragment: Fragment?) : String
}
