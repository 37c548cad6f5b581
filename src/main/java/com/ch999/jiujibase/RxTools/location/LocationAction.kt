/*
 * Single-method interface for an action run with no arguments or result.
 */
package com.ch999.jiujibase.RxTools.location

interface LocationAction {
    fun perform()
}
