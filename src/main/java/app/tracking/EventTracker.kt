/*
 * Turns page resumes, clicks and timed page spans into StatisticsEventData records typed "1", "2"
 * and "3", and sends each one through report. report passes the record to the filler and then to
 * the repository. Page paths come from the page itself when it implements TrackablePage, otherwise
 * from the optional PagePathTracker. That tracker also supplies the current path for click and
 * duration events. Durations need startPageRecord and then stopPageRecord with the same id,
 * sharing the start-time map.
 */
package app.tracking

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.lib.statistics.activity.PagePathTracker
import com.ch999.lib.statistics.filler.StatisticsFiller
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData
import com.ch999.lib.statistics.reposiory.StatisticsRepository
import com.google.gson.Gson

class EventTracker(
    private val filler: StatisticsFiller,
    private val repository: StatisticsRepository,
    private val activityInfo: PagePathTracker?,
    private val enablePageAutoTrack: Boolean = false
) : StatisticsClient {

    /**
     * Keyed by the id passed to startPageRecord; a repeated start overwrites the earlier time, and
     * stopPageRecord removes the entry.
     */
    private val pageStartTimes = mutableMapOf<String, Long>()

    // Null, empty maps and serialisation failures all yield an empty string
    private fun Any?.toJson2(): String {
        this ?: return ""
        if (this is Map<*, *> && this.isEmpty()) {
            return ""
        }
        return try {
            val gson = Gson()
            gson.toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

    override fun startPageRecord(id: String) {
        pageStartTimes[id] = System.currentTimeMillis()
    }

    override fun onFragmentResumed(
        fragment: Fragment,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        StatisticsFacade.instance.logDebug("onResumed $fragment")
        // A TrackablePage decides forceReport itself and supplies its own extra, so the caller's
        // forceReport and extra are ignored for such pages.
        var forceReport = forceReport
        val (path, pageExtra) = if (fragment is TrackablePage) {
            forceReport = fragment.forceReport()
            Pair(fragment.pagePath(), fragment.pageExtra())
        } else {
            val path = activityInfo?.getFragmentPath(fragment, params)
            Pair(path, extra)
        }

        // The class-name fallback applies only when auto tracking is on and no path was found.
        // With path "" and enablePageAutoTrack true, the fragment's fully qualified class name is
        // used; with it false, "" stays and the event is dropped below.
        val finalPath = if (!path.isNullOrEmpty() || !enablePageAutoTrack) path else fragment.javaClass.name

        if (finalPath.isNullOrEmpty()) {
            StatisticsFacade.instance.logDebug("未获取到 $fragment 的路径，未保存")
        } else {
            // Read before recordPath is called for this page.
            val name = activityInfo?.getCurrentName() ?: ""
            val data = StatisticsEventData(
                "1",
                StatisticsData.currentTime(),
                finalPath,
                name,
                eventType ?: "",
                eventId ?: "",
                eventName ?: "",
                pageExtra.toJson2()
            )
            report(data, forceReport)
            // Reached only after a non-empty path has been reported.
            activityInfo?.recordPath(finalPath)
        }
    }

    override fun trackClick(
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        StatisticsFacade.instance.logDebug("onClick eventType = $eventType, eventId = $eventId, eventName = $eventName, forceReport = $forceReport")
        // Click records take the tracker's current path, or "" without a tracker, and always carry
        // an empty page name.
        val data = StatisticsEventData(
            "2",
            StatisticsData.currentTime(),
            activityInfo?.getCurrentPath() ?: "",
            "",
            eventType ?: "",
            eventId ?: "",
            eventName ?: "",
            extra.toJson2()
        )
        report(data, forceReport)
    }

    override fun report(data: StatisticsEventData, forceReport: Boolean) {
        // Every event passes through the filler before submission; forceReport goes to the
        // repository unchanged.
        val filledData = filler.fill(data)
        StatisticsFacade.instance.logDebug("填充数据结果 $filledData")
        repository.submit(filledData, forceReport)
    }

    override fun stopPageRecord(
        id: String,
        eventType: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        StatisticsFacade.instance.logDebug("stopPageRecord id = $id, eventType = $eventType, eventName = $eventName, forceReport = $forceReport")
        // A stop with no matching start, or a second stop for the same id, returns without
        // reporting anything.
        val startTime = pageStartTimes.remove(id) ?: return

        // For example, a start at 1000 ms and a stop at 3500 ms give "2500".
        val duration = (System.currentTimeMillis() - startTime).toString()

        // The elapsed time in milliseconds is carried in the event id slot
        val data = StatisticsEventData(
            "3",
            StatisticsData.currentTime(),
            activityInfo?.getCurrentPath() ?: "",
            eventType = eventType ?: "",
            eventId = duration,
            eventName = eventName ?: "",
            metaData = extra.toJson2()
        )
        report(data, forceReport)
    }

    override fun onActivityResumed(
        activity: Activity,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        StatisticsFacade.instance.logDebug("onResumed $activity")
        var forceReport = forceReport
        // Same path, extra and forceReport resolution as onFragmentResumed, using getActivityPath
        // for pages that are not TrackablePage.
        val (path, pageExtra) = if (activity is TrackablePage) {
            forceReport = activity.forceReport()
            Pair(activity.pagePath(), activity.pageExtra())
        } else {
            val path = activityInfo?.getActivityPath(activity, params)
            Pair(path, extra)
        }
        // Falls back to the activity's class name under the same conditions as for fragments.
        val finalPath = if (!path.isNullOrEmpty() || !enablePageAutoTrack) path else activity.javaClass.name

        if (finalPath.isNullOrEmpty()) {
            StatisticsFacade.instance.logDebug("未获取到 $activity 的路径，未保存")
        } else {
            val activityName = activityInfo?.getCurrentName() ?: ""
            val data = StatisticsEventData(
                "1",
                StatisticsData.currentTime(),
                finalPath,
                activityName,
                eventType ?: "",
                eventId ?: "",
                eventName ?: "",
                pageExtra.toJson2()
            )
            report(data, forceReport)
            activityInfo?.recordPath(finalPath)
        }
    }
}
