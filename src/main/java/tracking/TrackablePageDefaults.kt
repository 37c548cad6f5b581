/*
 * Static defaults that a TrackablePage can delegate to; the page data and the enabled flag come
 * from TrackingHelper, so changes there change these answers too.
 */
package tracking

import androidx.fragment.app.Fragment
import app.tracking.TrackablePage

/**
 * Default answers of a TrackablePage fragment or activity.
 */
object TrackablePageDefaults {

    /** The page's route url, or its class name when it has none. */
    @JvmStatic
    fun getPageTag(page: TrackablePage): Any? = page.screenUrl ?: page.javaClass.name

    /** A fragment is visible while it is resumed and not hidden; an activity always. */
    @JvmStatic
    fun isPageVisible(page: TrackablePage): Boolean =
        if (page is Fragment) page.isResumed && !page.isHidden else true

    /**
     * The page's opening arguments as a text map, or null when there are none.
     */
    @JvmStatic
    fun getPageData(page: TrackablePage): Any? = TrackingHelper.getPageParams(page)

    @JvmStatic
    fun isTrackEnabled(page: TrackablePage): Boolean = TrackingHelper.isEnabled(page)
}
