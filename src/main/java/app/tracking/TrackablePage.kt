package app.tracking

import tracking.TrackablePageDefaults

/**
 * A page that tells the statistics its own path and data instead of the path table.
 */
interface TrackablePage {

    /**
     * The page's address, reported as its path.
     */
    val screenUrl: String
        get() = ""

    fun getPageTag(): Any? = TrackablePageDefaults.getPageTag(this)

    fun isPageVisible(): Boolean = TrackablePageDefaults.isPageVisible(this)

    fun getPageData(): Any? = TrackablePageDefaults.getPageData(this)

    fun isTrackEnabled(): Boolean = TrackablePageDefaults.isTrackEnabled(this)

    fun pagePath(): String? = getPageTag()?.toString()

    fun pageExtra(): Any? = getPageData()

    /**
     * Whether the record of this page is uploaded at once.
     */
    fun forceReport(): Boolean = isTrackEnabled()
}
