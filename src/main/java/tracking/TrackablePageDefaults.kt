package tracking

import app.tracking.TrackablePage

/**
 * What a [TrackablePage] reports when it does not say otherwise; Java pages call these from their
 * overrides.
 */
object TrackablePageDefaults {

    @JvmStatic
    fun getPageTag(page: TrackablePage): Any? = page.screenUrl

    @JvmStatic
    fun isPageVisible(page: TrackablePage): Boolean = true

    @JvmStatic
    fun getPageData(page: TrackablePage): Any? = null

    @JvmStatic
    fun isTrackEnabled(page: TrackablePage): Boolean = false
}
