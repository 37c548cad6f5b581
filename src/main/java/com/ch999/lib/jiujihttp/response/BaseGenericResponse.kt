/*
 * Default response shape holding code, stats, data and two message fields.
 */
package com.ch999.lib.jiujihttp.response

/**
 * @描述　: 通用结果解析类
 */
open class BaseGenericResponse<T> : GenericResponse<T> {

     override val code: Int? = null
    val userMsg: String? = null
    val stats: Int? = null
    override val msg: String? = null
        get(){
            // A non-empty userMsg wins, then the raw msg field, then an empty string when both are
            // null.
            return userMsg?.takeIf { it.isNotEmpty()}?: field?:""
        }
    override val data: T? = null

}
