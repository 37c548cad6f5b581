/*
 * The default onShow and onHide route through ProductUiUtils, whose handlers have empty bodies.
 */
package com.ch999.product.utils

interface  ProductActionCallback {
    fun onShow() = ProductUiUtils.invokeOnShow(this)
    fun onHide() = ProductUiUtils.invokeOnHide(this)
}
