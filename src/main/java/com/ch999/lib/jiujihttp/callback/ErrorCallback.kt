/*
 * Single-method error receiver, which ResponseCallback extends together with SuccessCallback.
 */
package com.ch999.lib.jiujihttp.callback

interface ErrorCallback {
    fun onError(e: Throwable)
}
