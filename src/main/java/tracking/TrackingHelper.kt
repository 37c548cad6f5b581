/*
 * Only activities and fragments give parameters or count as enabled. getPageParams, buildParams
 * and getTrackData all return the same newly built map, and isTrackEnabled repeats isEnabled.
 */
package tracking

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tracking.TrackablePage

/**
 * Default answers of a TrackablePage, worked out from the page itself: its parameters are the
 * extras of the Intent that opened the activity, or the fragment's arguments.
 */
object TrackingHelper {

    /** The page's opening arguments as texts, or null when it has none. */
    @JvmStatic
    fun getPageParams(page: TrackablePage): Map<String, String>? {
        // Any other TrackablePage has no bundle and so gets null.
        val args: Bundle? = when (page) {
            is Activity -> page.intent?.extras
            is Fragment -> page.arguments
            else -> null
        }
        // An empty bundle also gives null, not an empty map.
        if (args == null || args.isEmpty) return null
        // LinkedHashMap keeps the order of the bundle's key set.
        val map = LinkedHashMap<String, String>()
        for (key in args.keySet()) {
            // Bundle.get is deprecated but reads a value of any type; toString then turns, for
            // example, the Int 5 into "5".
            @Suppress("DEPRECATION")
            val value = args.get(key)
            // Null values are skipped, so their keys are missing from the map.
            if (value != null) map[key] = value.toString()
        }
        return map
    }

    @JvmStatic
    fun buildParams(page: TrackablePage): Any? = getPageParams(page)

    @JvmStatic
    fun getTrackData(page: TrackablePage): Any? = getPageParams(page)

    /** Activities and fragments are tracked. */
    @JvmStatic
    fun isEnabled(page: TrackablePage): Boolean = page is Activity || page is Fragment

    @JvmStatic
    fun isTrackEnabled(page: TrackablePage): Boolean = isEnabled(page)

    /**
     * Always true, for every page.
     */
    @JvmStatic
    fun shouldShowToolbar(page: TrackablePage): Boolean = true
}
