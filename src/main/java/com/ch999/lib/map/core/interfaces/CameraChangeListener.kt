package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.CameraPosition

/**
 * @desciption 相机监听
 */
interface CameraChangeListener {

    /**
     * 位置变化中
     */
    fun onCameraChange(position: CameraPosition?)

    /**
     * 位置变化结束
     */
    fun onCameraChangeFinish(position: CameraPosition?)

}
