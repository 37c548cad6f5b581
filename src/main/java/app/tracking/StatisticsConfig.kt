/*
 * Holds everything the statistics need and decides how it is wired together. The builder collects
 * options with defaults, and build() fixes them in an immutable config. The config's clientFactory
 * then turns that config into a StatisticsClient; the default factory passes the upload threshold
 * to the repository and hands the page tracker to the client. Page tracking has two switches, a
 * tracker and pageTrackEnabled, and both must be set for lifecycleCallbacks to be the tracker
 * rather than a no-op.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.ch999.lib.statistics.activity.ActivityPageTracker
import com.ch999.lib.statistics.activity.ActivityPathProvider
import com.ch999.lib.statistics.activity.PagePathTracker
import com.ch999.lib.statistics.filler.ClientInfoFiller
import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import com.ch999.lib.statistics.reporter.HttpReportSender
import com.ch999.lib.statistics.reposiory.StatisticsRepositoryImpl

/**
 * Settings of the statistics: where records are uploaded, who sends them, and how pages are
 * followed. Built with [Builder].
 */
class StatisticsConfig private constructor(
    val application: Application,
    val reportUrl: String,
    val clientInfo: IStatisticsClientInfo,
    val bufferEnabled: Boolean,
    val uploadCount: Int,
    val pageTracker: PagePathTracker?,
    val pageTrackEnabled: Boolean,
    val logCallback: ((String?) -> Unit)?,
    val errorCallback: ((Throwable) -> Unit)?,
    val clientFactory: ClientFactory
) {

    /**
     * Debug output only in debuggable builds.
     */
    val isDebug: Boolean
        get() = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * The page tracker follows the activities only while page tracking is on.
     */
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        pageTracker?.takeIf { pageTrackEnabled } ?: NoPageTracking

    /**
     * Makes the client from the finished config, so a replacement factory sees every option the
     * builder set.
     */
    fun interface ClientFactory {
        fun create(config: StatisticsConfig): StatisticsClient
    }

    /**
     * Records go to a local table and are uploaded [uploadCount] at a time; with the buffer off each
     * record is uploaded as soon as it is stored.
     */
    private object DefaultClientFactory : ClientFactory {
        override fun create(config: StatisticsConfig): StatisticsClient {
            // With the buffer on and the default uploadCount of 20, the threshold is 20. With the
            // buffer off it is 1 whatever uploadCount says: setUploadCount(50) together with
            // setBufferEnabled(false) still gives 1.
            val uploadThreshold = if (config.bufferEnabled) config.uploadCount else 1
            // pageTracker may be null here when neither a tracker nor a path provider was set on
            // the builder.
            return EventTracker(
                ClientInfoFiller(config.clientInfo),
                StatisticsRepositoryImpl(HttpReportSender(), config.application, uploadThreshold),
                config.pageTracker,
                config.pageTrackEnabled
            )
        }
    }

    /**
     * Callbacks that do nothing, used in place of a tracker so lifecycleCallbacks is never null.
     */
    private object NoPageTracking : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Collects the options. The three constructor arguments are required and everything else has a
     * default, so build() can run right after construction.
     */
    class Builder(
        private val application: Application,
        private val reportUrl: String,
        private val clientInfo: IStatisticsClientInfo
    ) {
        /**
         * Defaults: records are buffered and uploaded 20 at a time, page tracking is off, and the
         * default client factory is used.
         */
        private var bufferEnabled = true
        private var uploadCount = 20
        /**
         * A path provider matters only when no tracker is set: build() then wraps it in an
         * ActivityPageTracker, while an explicit tracker wins over it.
         */
        private var pathProvider: ActivityPathProvider? = null
        private var pageTracker: PagePathTracker? = null
        private var pageTrackEnabled = false
        private var logAction: ((String?) -> Unit)? = null
        private var errorHandler: ((Throwable) -> Unit)? = null
        private var clientFactory: ClientFactory = DefaultClientFactory

        /**
         * Each setter returns the builder itself, so calls chain; a later call to the same setter
         * overwrites the earlier value.
         */
        fun setBufferEnabled(bufferEnabled: Boolean) = apply { this.bufferEnabled = bufferEnabled }

        fun setUploadCount(uploadCount: Int) = apply { this.uploadCount = uploadCount }

        fun setPathProvider(pathProvider: ActivityPathProvider) = apply { this.pathProvider = pathProvider }

        fun setPageTracker(pageTracker: PagePathTracker) = apply { this.pageTracker = pageTracker }

        /**
         * Unless this is true, a tracker that was given is still not used for lifecycleCallbacks.
         */
        fun setPageTrackEnabled(pageTrackEnabled: Boolean) = apply { this.pageTrackEnabled = pageTrackEnabled }

        fun setLogAction(logAction: (String?) -> Unit) = apply { this.logAction = logAction }

        fun setErrorHandler(errorHandler: (Throwable) -> Unit) = apply { this.errorHandler = errorHandler }

        fun setClientFactory(clientFactory: ClientFactory) = apply { this.clientFactory = clientFactory }

        /**
         * Without a page tracker of its own, one is made from the path provider.
         */
        fun build(): StatisticsConfig = StatisticsConfig(
            application,
            reportUrl,
            clientInfo,
            bufferEnabled,
            uploadCount,
            pageTracker ?: pathProvider?.let { ActivityPageTracker(it) },
            pageTrackEnabled,
            logAction,
            errorHandler,
            clientFactory
        )
    }
}
