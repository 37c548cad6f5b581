/*
 * Configures event statistics for the application. It builds a path provider from the
 * page_path.json asset, a page tracker for three screen classes, and a config that wires in
 * StatisticsInfoFiller, StatisticsLogAction and ErrorPrinter. It then initializes StatisticsFacade
 * and writes the facade's session id into an app_session cookie.
 */
package ch999.app.UI.helper

import android.app.Application
import ch999.app.UI.View.LoadFragment
import ch999.app.UI.View.MainActivity
import com.ch999.lib.statistics.StatisticsFacade
import com.ch999.lib.statistics.activity.ActivityPageTracker
import com.ch999.lib.statistics.activity.AssetActivityPathProvider
import com.ch999.order.OrderActivity
import com.ch999.util.CookieTools
import app.tracking.StatisticsConfig

object StatisticsInitializer {

    fun initStatistics(application: Application) {
        if ("shop" != "shop") {
            // 仅在指定版本中开启统计
            return
        }

        // The provider is passed to both the tracker and the config, so both resolve page paths
        // from the same asset.
        val pathProvider = AssetActivityPathProvider(application, "page_path.json")

        val activityPageTracker = ActivityPageTracker(
            pathProvider,
            mutableListOf<String>().apply {
                add(MainActivity::class.java.name)
                add(LoadFragment::class.java.name)
                add(OrderActivity::class.java.name)
            },
        )

        val statisticsConfig = StatisticsConfig.Builder(
            application,
            "https://img.shop.example/bigdata/api/general/upload/v1",
            StatisticsInfoFiller(application),
        )
            .setBufferEnabled(false)
            .setPageTrackEnabled(true)
            .setPathProvider(pathProvider)
            .setPageTracker(activityPageTracker)
            .setUploadCount(20)
            .setLogAction(StatisticsLogAction)
            .setErrorHandler(ErrorPrinter)
            .build()

        val facade = StatisticsFacade
        // initialize runs before sessionId is read on the next line, so the cookie carries the
        // session created by this configuration.
        facade.initialize(statisticsConfig)
        CookieTools.setCookie(application, ".shop.example", "app_session=" + facade.sessionId)
    }

}
