/*
 * Supplies the client fields attached to statistics events: userId, uuid and cityId are read from
 * BaseInfo again on every access, and the other fields return fixed strings.
 */
package ch999.app.UI.helper

import android.app.Application
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.statistics.filler.BaseClientInfo

class StatisticsInfoFiller(private val application: Application): BaseClientInfo(application) {

    override val gps: String
        get() = ""

    /**
     * A null userId becomes an empty string, so this non-null property never yields null.
     */
    override val userId: String
        get() = BaseInfo.getInstance(application).info.userId ?: ""

    override val uuid: String
        get() = BaseInfo.getInstance(application).info.uuid

    override val cityId: String
        get() = BaseInfo.getInstance(application).info.cityId.toString()

    override val productType: String
        get() = "1"

    override val saasTenant: String
        get() = "10000"

    override val xtenant: String
        get() = "0"

}
