/*
 * Keeps one millisecond timestamp, stored as a string under SAVE_TWO_HOUR, to tell whether two
 * hours have passed since it was saved.
 */
package com.ch999.home.view.widget

import com.blankj.utilcode.util.SPUtils
import com.gardevex.mylib.Tools.StringUtils

object TwoHourSaveHelper {
    /**
     * 保存当前时间
     */
    fun saveCurrentTime() {
        SPUtils.getInstance().put(SwitchingAddressPopup.Companion.SAVE_TWO_HOUR, System.currentTimeMillis().toString())
    }

    /**
     * 清空保存的时间
     */
    fun clearSaveTime() {
        SPUtils.getInstance().put(SwitchingAddressPopup.Companion.SAVE_TWO_HOUR, "")
    }

    /**
     * 未保存时间或保存的时间已超过两小时时返回true
     */
    fun isSaveExpired(): Boolean {
        val last = SPUtils.getInstance().getString(SwitchingAddressPopup.Companion.SAVE_TWO_HOUR, "")
        return if (StringUtils.isEmpty(last)) true else try {
            // 2 * 3600 * 1000 = 7,200,000 ms. A saved value that cannot be parsed makes this
            // return false, not true.
            System.currentTimeMillis() - last.toLong() > 2 * 3600 * 1000
        } catch (e: Exception) {
            false
        }
    }
}
