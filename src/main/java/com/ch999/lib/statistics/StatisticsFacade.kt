/*
 * Routes analytics calls from the app to one lazily created StatisticsClient and keeps the config
 * that everything else reads. initialize must come first: until then clientConfig is null, so
 * every send and track call, error callback and debug log does nothing. Each send method wraps its
 * client call in try/catch and passes any Throwable to the config's errorCallback, so a tracking
 * failure never reaches the caller.
 */
package com.ch999.lib.statistics

import android.app.Activity
import androidx.fragment.app.Fragment
import app.tracking.StatisticsClient
import app.tracking.StatisticsConfig

object StatisticsFacade {


    const val LOG_TAG = "DemoStatistics"

    @JvmField
    val instance: StatisticsFacade = this

    /**
     * Stays null until initialize; it is the gate checked by getClient, handleError, logDebug,
     * isDebug and sessionId.
     */
    private var clientConfig: StatisticsConfig? = null

    /**
     * Only the first initialize call takes effect, so the first config stays in force.
     */
    private var initialized = false // 是否已初始化


    @JvmOverloads
    fun sendFragmentEvent(
        fragment: Fragment,
        params: Map<String, String>? = null,
        eventType: String? = "",
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            // The safe call drops the event without any error when there is no config yet or the
            // factory produced null.
            getClient()?.sendFragmentEvent(
                fragment,
                params,
                eventType,
                eventId,
                eventName,
                extra = extra,
                forceReport = forceReport,
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Copied from the config during initialize, but setReportUrl can replace it at any time, and
     * it is read back through reportUrl1.
     */
    private var reportUrl: String? = null

    fun setReportUrl(url: String?) {
        reportUrl = url
    }

    fun trackPage(page: Any) {
        try {
            // Any object is accepted and sent as its toString() value.
            getClient()?.trackPage(page.toString())
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    @JvmOverloads
    fun sendPageEvent(
        page: Any,
        eventType: String? = "",
        eventId: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getClient()?.sendPageEvent(
                page.toString(),
                pageType = eventType,
                func = eventId,
                forceReport = forceReport,
                extra = extra,
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    val isDebug: Boolean
        get() = clientConfig?.isDebug ?: false
    val reportUrl1: String?
        get() = reportUrl

    /**
     * 获取当前sessionId
     */
    val sessionId: String?
        get() = clientConfig?.clientInfo?.sessionId

    /**
     * 获取客户端（懒加载）
     */
    private fun getClient(): StatisticsClient? {
        // Not before initialize: the lazy value would keep its null for good.
        if (clientConfig == null) return null
        // Kotlin's lazy runs ClientFactory on the first call after initialize. If create throws,
        // the lazy stays unset and retries on the next call, and the exception reaches the
        // caller's catch and handleError.
        return clientLazy.value
    }

    /**
     * 客户端创建工厂（懒加载）
     */
    private val clientLazy: Lazy<StatisticsClient?> = lazy(ClientFactory)

    /**
     * 客户端创建工厂类
     */
    private object ClientFactory : () -> StatisticsClient? {
        override fun invoke(): StatisticsClient? {
            val config = clientConfig ?: return null
            // The config supplies both the factory and the arguments it is given.
            return config.clientFactory.create(config)
        }
    }

    /**
     * 异常处理
     */
    fun handleError(e: Throwable) {
        // Errors raised before initialize are silently dropped.
        clientConfig?.errorCallback?.invoke(e)
    }

    /**
     * 初始化统计SDK
     * @param config 统计配置
     */

    fun initialize(config: StatisticsConfig) {

        if (initialized) {
            return
        }

        clientConfig = config
        reportUrl = config.reportUrl
        // The initialized guard means these callbacks are registered at most once.
        config.application.registerActivityLifecycleCallbacks(config.lifecycleCallbacks)

        // Set only after registration succeeds. If registerActivityLifecycleCallbacks throws, a
        // later call can try again.
        initialized = true
        logDebug("DemoStatistics 初始化完成")
    }

    /**
     * 记录调试日志
     * @param msg 日志消息
     */
    fun logDebug(msg: String) {
        // isDebug is false without a config, so nothing is logged before initialize.
        if (isDebug) clientConfig?.logCallback?.invoke(msg)
    }

    @JvmOverloads
    fun sendEvent(
        eventName: String?,
        eventType: String? = "",
        eventId: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            // Argument mapping: eventName goes to page, eventType to pageType and eventId to func.
            getClient()?.sendEvent(
                page = eventName,
                pageType = eventType,
                func = eventId,
                forceReport = forceReport,
                extra = extra,
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * A click or other event: its code, the id of what it concerns, and its name.
     */
    fun trackEvent(eventName: String?, eventType: String?, eventId: String?) {
        // Sends with forceReport false and no extra data.
        sendEvent(eventName, eventType, eventId)
    }

    fun onEvent(eventName: String?, eventType: String?, eventId: String?) {
        sendEvent(eventName, eventType, eventId)
    }

    fun trackActivityEvent(activity: Activity) {
        // Sends with all defaults: no params, empty strings, forceReport false.
        sendActivityEvent(activity)
    }

    fun trackFragmentEvent(fragment: Fragment) {
        sendFragmentEvent(fragment)
    }

    @JvmOverloads
    fun sendActivityEvent(
        activity: Activity,
        params: Map<String, String>? = null,
        eventType: String? = "",
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getClient()?.sendActivityEvent(
                activity,
                params,
                eventType,
                eventId,
                eventName,
                extra = extra,
                forceReport = forceReport,
            )

        } catch (e: Throwable) {
            handleError(e)
        }
    }
}
