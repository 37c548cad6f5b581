/*
 * Contract for a parsed API result: message, status code and payload, all nullable.
 */
package com.ch999.lib.jiujihttp.response

interface GenericResponse<T> {
    val msg: String?
    val code: Int?
    val data: T?
}
