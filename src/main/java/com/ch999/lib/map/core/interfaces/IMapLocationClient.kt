package com.ch999.lib.map.core.interfaces

import android.app.Notification
import android.content.Context
import com.ch999.lib.map.core.data.MapLocationClientOption

/**
 * @desciption 定位客户端
 */
abstract class IMapLocationClient(protected val context: Context) {

    /**
     * 定位参数
     */
    var locationOption = MapLocationClientOption()

    /**
     * 回调接口
     */
    var listener: LocationListener2? = null

    /**
     * 启动定位
     */
    abstract fun startLocation()

    /**
     * 停止定位
     */
    abstract fun stopLocation()

    /**
     * 销毁定位客户端
     */
    abstract fun onDestroy()

    /**
     * 注销定位监听
     */
    abstract fun unRegisterLocationListener()

    /**
     * 设置定位监听
     */
    abstract fun setLocationListener(listener: LocationListener2)

    /**
     * 单次定位
     */
    abstract fun locate(listener: LocationListener2)

    /**
     * 开启后台定位
     * @param notificationId Int 通知栏id
     * @param notification Notification 通知
     */
    abstract fun enableBackgroundLocation(notificationId: Int, notification: Notification)

    /**
     * 关闭后台定位
     * @param removeNotification 是否移除通知栏
     */
    abstract fun disableBackgroundLocation(removeNotification: Boolean)
}
