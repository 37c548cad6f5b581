package com.ch999.lib.map.core.interfaces

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass

/**
 * 地图管理管理器
 */
interface IMapManager {

    /**
     * 初始化地图模块
     * @param context Context 上下文
     * @return 返回类所有的Class对象
     */
    fun init(context: Context): MapImplClass

}
