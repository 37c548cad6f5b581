package com.ch999.lib.map.core.interfaces

import android.location.Location

/**
 * The listener given to activate may be null.
 */
interface LocationSource2 {
    /**
     * 激活定位
     * @param listener OnLocationChangedListener?
     */
    fun activate(listener: OnLocationChangedListener?)

    /**
     * 停止定位
     */
    fun deactivate()

    /**
     * 定位回调接口
     */
    interface OnLocationChangedListener {
        /**
         * 位置变化时调用
         *
         * @param location Location?
         */
        fun onLocationChanged(location: Location?)
    }
}
