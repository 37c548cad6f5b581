/*
 * Passes each statistics log message, null included, to Logger under the ShopStatistics tag.
 */
package ch999.app.UI.helper

import com.gardevex.mylib.Tools.Logger

object StatisticsLogAction: (String?) -> Unit {

    override fun invoke(message: String?) {
        Logger.log("ShopStatistics", message)
    }

}
