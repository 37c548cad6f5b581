/*
 * Saves and reads the user's base info as one object in SpUtil storage, and both methods go
 * through the same fixed key.
 */
package com.ch999.jiujibase.util

import android.content.Context
import com.ch999.jiujibase.data.BaseUserInfoData
import com.gardevex.mylib.utils.SpUtil

object BaseUserInfoCache {

    private const val BASE_USER_INFO_KEY = "baseUserInfoKey"

    @JvmStatic
    fun getBaseUserInfo(context: Context): BaseUserInfoData? {
        val obj = SpUtil.getInstance(context).getObject(BASE_USER_INFO_KEY)
        // A missing entry, or a value stored under the key with any other type, comes back as
        // null.
        return if (obj is BaseUserInfoData) {
            obj
        } else {
            null
        }
    }

    @JvmStatic
    fun saveBaseUserInfo(context: Context, data: BaseUserInfoData?) {
        SpUtil.getInstance(context).putObject(BASE_USER_INFO_KEY, data)
    }
}
