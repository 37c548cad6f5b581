/*
 * Declares the statistics calls the app makes: page views of activities and fragments, clicks,
 * timed page stays and ready records, each with a forceReport flag. An implementing client
 * supplies the seven abstract methods. The send… and track… methods are defaults that only forward
 * to them, reordering arguments where their names differ.
 */
package app.tracking

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.model.data.StatisticsEventData

/**
 * Turns what the user does into statistics records: pages shown, clicks and time spent on a page.
 */
interface StatisticsClient {

    fun onActivityResumed(
        activity: Activity,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    )

    fun onFragmentResumed(
        fragment: Fragment,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    )

    fun trackClick(eventType: String?, eventId: String?, eventName: String?, extra: Any?, forceReport: Boolean)

    /**
     * Starts timing the page [id]; [stopPageRecord] with the same id reports the time spent.
     */
    fun startPageRecord(id: String)

    fun stopPageRecord(id: String, eventType: String?, eventName: String?, extra: Any?, forceReport: Boolean)

    fun report(data: StatisticsEventData, forceReport: Boolean)

    /**
     * Same call as onActivityResumed, under the name some callers use.
     */
    fun sendActivityEvent(
        activity: Activity,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) = onActivityResumed(activity, params, eventType, eventId, eventName, extra, forceReport)

    fun sendFragmentEvent(
        fragment: Fragment,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) = onFragmentResumed(fragment, params, eventType, eventId, eventName, extra, forceReport)

    /**
     * Argument order changes here: page becomes eventName, pageType becomes eventType and func
     * becomes eventId of the click.
     */
    fun sendEvent(page: String?, pageType: String?, func: String?, forceReport: Boolean, extra: Any?) =
        trackClick(pageType, func, page, extra, forceReport)

    fun trackPage(page: String) = startPageRecord(page)

    /**
     * page is the same id given to trackPage, which started the timer; pageType becomes eventType
     * and func becomes eventName.
     */
    fun sendPageEvent(page: String, pageType: String?, func: String?, forceReport: Boolean, extra: Any?) =
        stopPageRecord(page, pageType, func, extra, forceReport)
}
