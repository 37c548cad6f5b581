/*
 * Provides the entry points behind ProductActionCallback's default show and hide methods. They
 * forward to extension handlers with empty bodies, so a callback that does not override onShow or
 * onHide does nothing.
 */
package com.ch999.product.utils

object ProductUiUtils {

    fun invokeOnShow(callback:  ProductActionCallback) {
        // 统一入口
        callback.showDefault(callback)

    }

    fun invokeOnHide(callback: ProductActionCallback) {
        // 统一入口
        callback.hideDefault(callback)

    }

    // 默认实现：空实现
    fun ProductActionCallback.showDefault(callback:  ProductActionCallback) {
    }

    fun ProductActionCallback.hideDefault(callback:  ProductActionCallback) {
    }

}
