/*
 * Buffers statistics events in a Room table and uploads them in batches. submit passes each event
 * to a single-thread executor, which inserts it and then checks the row count. An upload starts
 * when the count reaches uploadThreshold or when forceReport is set. A second single-thread
 * executor then sends up to uploadThreshold of the oldest rows as one JSON array. Those rows are
 * deleted only after a successful send, and the volatile reporting flag keeps two uploads from
 * overlapping.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.lib.statistics.model.data.StatisticsCacheData
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.reporter.ReportSender
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StatisticsRepositoryImpl(
    private val reporter: ReportSender,
    private val context: Context,
    private val uploadThreshold: Int
) :
    StatisticsRepository {

    /**
     * This executor has one worker and an unbounded queue, so inserts and checks run one at a time
     * in the order they were submitted.
     */
    private val executor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingDeque()
        )
    }

    /**
     * Kept apart from executor so that a slow network send does not hold up later inserts.
     */
    private val reportExecutor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingDeque()
        )
    }

    private val statisticsCacheDao by lazy {
        StatisticsCacheDatabase.getDatabase(context).statisticsDao()
    }

    /**
     * Set to true on the insert thread in startReport and set back to false on the report thread
     * when doReport ends.
     */
    @Volatile
    private var reporting = false


    /**
     * 插入缓存数据
     */
    private fun insertCache(data: StatisticsCacheData) {
        StatisticsFacade.instance.logDebug("插入数据 $data in ${Thread.currentThread()}")
        statisticsCacheDao.insert(data)
    }

    /**
     * 上报
     */
    private fun reportIfNeeded(forceReport: Boolean) {
        val statisticsFacade = StatisticsFacade.instance
        if (statisticsFacade.reportUrl1.isNullOrEmpty()) {
            statisticsFacade.logDebug("reportUrl 为空，无法上报")
            return
        }
        if (reporting) {
            statisticsFacade.logDebug("当前正在上报中，不再进行上报")
            return
        }
        val count = getCacheCount()
        statisticsFacade.logDebug("当前数据库有 $count 条记录")
        // For example, with uploadThreshold 20, the 20th cached row starts an upload, while
        // forceReport uploads even a single row.
        if (count >= uploadThreshold || forceReport) {
            statisticsFacade.logDebug("条数 $count $forceReport，开始上报")
            startReport()
        }
    }

    private fun getCacheCount(): Int = statisticsCacheDao.count()

    private fun deleteCache(datas: Array<StatisticsCacheData>) {
        statisticsCacheDao.delete(datas)
    }

    private fun startReport() {
        // Set before the task is queued, so the next check on the insert thread sees it and skips
        // a second upload.
        reporting = true
        reportExecutor.execute {
            doReport()
        }
    }

    private fun doReport() {
        try {
            // A batch holds at most uploadThreshold rows; any rows left over wait until a later
            // submit triggers another upload.
            val datas = statisticsCacheDao.queryBatch(uploadThreshold)
            val array = JSONArray()
            for (data in datas) {
                array.put(JSONObject(data.value))
            }
            val statisticsFacade = StatisticsFacade.instance
            statisticsFacade.logDebug("开始上报 ${array.length()} 条数据 in ${Thread.currentThread()}")
            val result = reporter.send(array.toString())
            // If the send returns false, the rows stay cached and are sent again in a later batch.
            if (result) {
                statisticsFacade.logDebug("上报完成")
                deleteCache(datas)
                if (statisticsFacade.isDebug) {
                    statisticsFacade.logDebug("删除完成，数据库当前剩余 ${getCacheCount()} 条")
                }
            }
        } catch (err: Throwable) {
            StatisticsFacade.instance.handleError(err)
        }
        // Reset outside the try block, so a caught exception does not leave uploads blocked.
        reporting = false
    }

    private fun saveAndCheck(data: StatisticsData, forceReport: Boolean) {
        try {
            val cacheData = data.toCacheData()
            // 插入缓存
            insertCache(cacheData)
            // 满足条件，上报
            reportIfNeeded(forceReport)
        } catch (err: Throwable) {
            StatisticsFacade.instance.handleError(err)
        }
    }

    override fun submit(data: StatisticsData, forceReport: Boolean): StatisticsData {
        executor.execute {
            saveAndCheck(data, forceReport)
        }
        return data
    }

}
