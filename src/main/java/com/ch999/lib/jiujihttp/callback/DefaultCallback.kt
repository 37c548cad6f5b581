/*
 * No-op ResponseCallback, so subclasses override only the steps they need.
 */
package com.ch999.lib.jiujihttp.callback

open class DefaultCallback<T> : ResponseCallback<T> {
    override fun onStart() {}
    override fun onSuccess(data: T) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
    override fun onStop() {}
}
