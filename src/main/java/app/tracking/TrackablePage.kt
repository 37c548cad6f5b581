/*
 * Lets a page describe itself to the tracking code through defaulted hooks, so a page overrides
 * only what it needs. The path hooks form one chain, from getTrackingPath to pagePath to
 * getPageUrl to screenUrl, and pageExtra reads pageParams. The remaining hooks either delegate to
 * the shared tracking helpers or do nothing.
 */
package app.tracking

import com.gardevex.mylib.utils.ImageInfo
import tracking.TrackablePageDefaults
import tracking.TrackingHelper

/**
 * A page (activity or fragment) that tells the statistics client itself which path and extra its
 * page views are reported with: the path is its screenUrl, the extra its pageParams (by default
 * the arguments it was opened with). Pages name some hooks differently; each has a default.
 */
interface TrackablePage {
    /** The route url of the page. */
    val screenUrl: String?
        get() = null

    val pageParams: Any?
        get() = TrackingHelper.getPageParams(this)

    /** The route url of the page, for pages that name it so. */
    fun getPageUrl(): String? = screenUrl

    /**
     * Overriding one link of the chain changes every hook above it: a page that overrides
     * getPageUrl also changes pagePath and getTrackingPath, but not screenUrl.
     */
    fun pagePath(): String? = getPageUrl()

    /** The route url of the page, for pages that name it so. */
    fun getTrackingPath(): String? = pagePath()

    fun pageExtra(): Any? = pageParams

    /** Whether a view of this page is reported even when reports are batched. */
    fun forceReport(): Boolean = false

    fun shouldShowToolbar(): Boolean = TrackingHelper.shouldShowToolbar(this)

    /**
     * The tracking and loading hooks are empty by default, so a page that ignores them needs no
     * code for them.
     */
    fun onTrackingStart() {}

    fun onTrackingEvent(name: String?, moment: Boolean) {}

    fun onTrackingStop() {}

    fun getTrackingParams(): Any? = TrackingHelper.buildParams(this)

    fun isTrackingEnabled(): Boolean = TrackingHelper.isEnabled(this)

    fun getTrackData(): Any? = TrackingHelper.getTrackData(this)

    fun isTrackEnabled(): Boolean = TrackablePageDefaults.isTrackEnabled(this)

    fun getPageTag(): Any? = TrackablePageDefaults.getPageTag(this)

    fun isPageVisible(): Boolean = TrackablePageDefaults.isPageVisible(this)

    fun getPageData(): Any? = TrackablePageDefaults.getPageData(this)

    // Hooks of the page's loading, for pages that report it.

    fun onPageStart() {}

    fun onPageData(data: Any?) {}

    fun onPageImage(image: ImageInfo?) {}

    fun onPageEnd() {}

    fun onPageRefresh() {}
}
